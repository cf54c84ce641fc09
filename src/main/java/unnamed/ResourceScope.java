package unnamed;

import kotlin.Lazy;

/**
 * What a background job that opens a resource on first use leaves to its completion handler
 * (DispatchFunction3 kind 9): errorSink tells the user of the failure that ended the job, and
 * resource, once opened, is closed.
 */
public final class ResourceScope {
    public final ResultChannel errorSink;
    public final Lazy resource;

    public ResourceScope(ResultChannel errorSink, Lazy resource) {
        this.errorSink = errorSink;
        this.resource = resource;
    }
}
