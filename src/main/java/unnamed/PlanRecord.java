package unnamed;

/** A setup plan as PlanRepository keeps it: where its runtime is stored and the manifest it was made from. */
public final class PlanRecord {
    public final RuntimeStorageTarget storage;
    public final RuntimeManifest manifest;

    public PlanRecord(RuntimeStorageTarget storage, RuntimeManifest manifest) {
        this.storage = storage;
        this.manifest = manifest;
    }
}
