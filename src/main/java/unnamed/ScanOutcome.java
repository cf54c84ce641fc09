package unnamed;

/** The outcome of checking the installed runtime: Ready, or blocked by an issue (BlockedState). */
public interface ScanOutcome {
    /** The runtime is installed and usable. */
    final class Ready implements ScanOutcome {
        public static final Ready INSTANCE = new Ready();

        private Ready() {
        }
    }
}
