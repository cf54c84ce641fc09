// Stand-in for androidx.compose.foundation.interaction.PressInteraction (Press and Cancel).
package unnamed;

/**
 * A press begun at pressPosition (a packed offset); Cancel reports that press ended without a click.
 */
public final class PressInteraction implements Interaction {
    public final long pressPosition;

    public PressInteraction(long pressPosition) {
        this.pressPosition = pressPosition;
    }

    /** The end, without a click, of press. */
    public static final class Cancel implements Interaction {
        public final PressInteraction press;

        public Cancel(PressInteraction press) {
            this.press = press;
        }
    }
}
