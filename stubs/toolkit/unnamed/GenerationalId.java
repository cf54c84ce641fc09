// Stand-in for the work manager's WorkGenerationalId (the copy built into the app, read by field).
package unnamed;

/** Stand-in for a work spec id together with the generation of the spec it names. */
public final class GenerationalId {
    public final String workSpecId;
    public final int generation;

    public GenerationalId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }
}
