/*
 * Builds a lookup table from ModeKind ordinal to a case number from 1 to 9, sized to the enum;
 * slots not assigned stay 0. Each store sits in its own NoSuchFieldError handler, so one failing
 * store leaves the others in place.
 */
package unnamed;

public abstract class ModeKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$ModeKind;

    static {
        int[] map = new int[ModeKind.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[7] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[8] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[6] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ModeKind = map;
    }
}
