package unnamed;

/** A file that could not be read or is not a Windows executable. */
public final class UnknownArchitecture implements ArchitectureResult {
    public static final UnknownArchitecture INSTANCE = new UnknownArchitecture();

    private UnknownArchitecture() {
    }

    @Override
    public String toString() {
        return "UnknownArchitecture";
    }
}
