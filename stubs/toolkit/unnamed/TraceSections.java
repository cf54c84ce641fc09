// Stand-in for the tracing helpers that the inlined trace calls use.
package unnamed;

/** Stand-in for the class state and label helper of the inlined trace section calls. */
public final class TraceSections {
    /**
     * Read where an inlined TraceCompat call opens or closes a section, so TraceCompat is
     * initialized first; the stand-in needs no initialization.
     */
    public static int state;

    private TraceSections() {
    }

    /** label cut to the 127 characters a trace section name may have. */
    public static String truncatedLabel(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }
}
