package unnamed;

/** Every entry was written and the archive matched its declared file count and size. */
public final class ExtractSuccess implements ExtractResult {
    public static final ExtractSuccess INSTANCE = new ExtractSuccess();

    private ExtractSuccess() {
    }

    @Override
    public String toString() {
        return "ExtractSuccess";
    }
}
