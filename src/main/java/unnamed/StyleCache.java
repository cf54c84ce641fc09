/*
 * Returns the column policy for an arrangement and an alignment during composition. The top and
 * start pair always gets the shared DefaultStyle; any other pair gets a policy remembered in the
 * composer and rebuilt when either argument changes.
 */
package unnamed;

public abstract class StyleCache {
    public static final ColumnPolicy DefaultStyle = new ColumnPolicy(Arrangements.top, Alignments.START);

    public static final ColumnPolicy rememberStyle(Arranger arrangement, HorizontalAlignment scale, ComposeComposer composer, int flags) {
        Object style;
        if (arrangement.equals(Arrangements.top) && scale.equals(Alignments.START)) {
            // The two branches open groups with different keys, so the composer keeps their
            // remembered slots apart.
            composer.startReplaceGroup(-1446604504);
            composer.endGroup(false);
            style = DefaultStyle;
        } else {
            composer.startReplaceGroup(-1446550657);
            // flags holds three bits per argument: bits 1 to 3 for the arrangement and bits 4 to 6
            // for the alignment. Example for the arrangement: with flags 4, (4 & 6) == 4, so it
            // counts as changed without asking the composer. With flags 0, (0 ^ 6) is 6, which is
            // greater than 4, so composer.changed decides. With flags 2, (2 ^ 6) is 4, not greater
            // than 4, and (2 & 6) is 2, so it counts as unchanged.
            int changed = ((flags & 14 ^ 6) > 4 && composer.changed(arrangement) || (flags & 6) == 4 ? 1 : 0) | (((flags & 112 ^ 48) > 32 && composer.changed(scale) || (flags & 48) == 32 ? 1 : 0));
            Object obj = composer.rememberedValue();
            // A new policy is built and stored when either argument changed or nothing has been
            // remembered in this slot yet.
            if (changed != 0 || obj == ComposerConstants.EMPTY) {
                obj = new ColumnPolicy(arrangement, scale);
                composer.updateRememberedValue(obj);
            }

            style = (ColumnPolicy) obj;
            composer.endGroup(false);
        }

        return (ColumnPolicy) style;
    }
}
