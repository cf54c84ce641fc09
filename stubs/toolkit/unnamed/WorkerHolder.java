// Stand-in for the work manager's WorkForegroundUpdater (the copy built into the app).
package unnamed;

/** Stand-in for what moves a worker's run to the foreground: the work spec DAO and the processor. */
public final class WorkerHolder {
    public final ActionTarget workSpecDao;
    public final ForegroundProcessor processor;

    public WorkerHolder(ActionTarget workSpecDao, ForegroundProcessor processor) {
        this.workSpecDao = workSpecDao;
        this.processor = processor;
    }
}
