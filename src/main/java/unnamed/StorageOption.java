package unnamed;

/**
 * One storage the setup offers: where the runtime would go and the text shown beside its path.
 */
public final class StorageOption {
    public final RuntimeStorageTarget target;
    public final String name;

    public StorageOption(RuntimeStorageTarget target, String name) {
        this.target = target;
        this.name = name;
    }

    @Override
    public final String toString() {
        return "StorageOption(target=" + this.target + ", name=" + this.name + ")";
    }
}
