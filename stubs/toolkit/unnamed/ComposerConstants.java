// Stand-in for the UI toolkit's composer constants.
package unnamed;

/**
 * Stand-in for the composer's constants: EMPTY is what rememberedValue returns for a slot that
 * holds nothing yet.
 */
public abstract class ComposerConstants {
    public static final Object EMPTY = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };
}
