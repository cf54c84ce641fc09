package unnamed;

/**
 * Where a failure is reported; StateActionTask case 7 is report, bound to a sink.
 */
public interface ErrorSink {
    /** Takes error, which ended the work that reports it. */
    void report(Throwable error);
}
