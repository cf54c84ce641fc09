package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.UUID;
import kotlin.text.Regex;

/**
 * DXVK configuration files of a game: the one generated in the prefix and the game's own
 * dxvk.conf, in which the app keeps only its managed frame-limit block.
 */
public final class DxvkConfigs {
    /** The app's managed frame-limit block in a dxvk.conf, with the line break that ends it. */
    public static final Regex configKey = new Regex("(?s)# BEGIN EMUCOREP FRAME LIMIT\n.*?# END EMUCOREP FRAME LIMIT\n?");

    /** name resolved inside directory; a path that leaves it is refused. */
    public static File resolveInside(File directory, String name) {
        return RuntimeLayout.resolveInside(directory, name);
    }

    /** Replaces file with text (UTF-8), written beside it first so that it is never seen half written. */
    public static void writeConfig(File file, String text) throws IOException {
        File temporary = new File(file.getParentFile(), "." + file.getName() + "." + UUID.randomUUID() + ".tmp");
        try {
            Files.write(temporary.toPath(), text.getBytes(StandardCharsets.UTF_8));
            Files.move(temporary.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } finally {
            temporary.delete();
        }
    }
}
