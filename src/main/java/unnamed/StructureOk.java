package unnamed;

/** Nothing the component type needs is missing. */
public final class StructureOk implements ComponentStructureResult {
    public static final StructureOk INSTANCE = new StructureOk();

    private StructureOk() {
    }

    @Override
    public String toString() {
        return "StructureOk";
    }
}
