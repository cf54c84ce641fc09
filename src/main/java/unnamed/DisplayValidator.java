package unnamed;

import kotlin.text.Regex;

/**
 * Checks an X11 display name as the guest's DISPLAY variable takes it: a colon and a display
 * number, for example ":0".
 */
public final class DisplayValidator {
    public static final DisplayValidator INSTANCE = new DisplayValidator();
    private static final Regex DISPLAY_PATTERN = new Regex(":[0-9]{1,5}");

    private DisplayValidator() {
    }

    public final boolean isValid(String display) {
        return DISPLAY_PATTERN.matches(display);
    }
}
