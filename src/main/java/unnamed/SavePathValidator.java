package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;
import kotlin.text.Regex;

public abstract class SavePathValidator {
    public static final Regex validIdPattern = new Regex("[A-Za-z0-9][A-Za-z0-9._-]{0,63}");

    public static String sanitizeSavePath(String path, boolean allowEmpty) {
        if (StringChecks.contains(path, '\u0000')) {
            Logger2.fail("Save path contains a null character");
            return null;
        }
        if (StringChecks.startsWith(path, '/') || StringChecks.startsWith(path, '\\')) {
            Logger2.fail("Save path must be relative");
            return null;
        }
        if (Pattern.compile("^[A-Za-z]:").matcher(path).find()) {
            Logger2.fail("Save path must not contain a drive prefix");
            return null;
        }
        String trimmed = StringChecks.trim(path.replace('\\', '/'), '/');
        if (trimmed.length() == 0) {
            if (allowEmpty) {
                return "";
            }
            Logger2.fail("Save path must not be empty");
            return null;
        }
        List segments = StringChecks.split(trimmed, new char[]{'/'}, 6);
        if (!segments.isEmpty()) {
            Iterator it = segments.iterator();
            while (it.hasNext()) {
                String segment = (String) it.next();
                if (segment.length() == 0 || segment.equals(".") || segment.equals("..")) {
                    Logger2.fail("Save path contains an unsafe segment");
                    return null;
                }
            }
        }
        if (!segments.isEmpty()) {
            Iterator it2 = segments.iterator();
            while (it2.hasNext()) {
                if (StringChecks.contains((String) it2.next(), ':')) {
                    Logger2.fail("Save path contains an invalid segment");
                    return null;
                }
            }
        }
        return ListUtils.joinToString(segments, "/", null, null, null, 62);
    }

    public static void checkSaveLocation(SaveLocation location) {
        String id = location.id;
        if (!SavePathValidator.validIdPattern.matches(id)) {
            Logger2.fail("Invalid save location id");
            return;
        }
        sanitizeSavePath(location.path, location instanceof SaveLocation);
    }
}
