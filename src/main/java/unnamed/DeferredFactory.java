/*
 * Zero-argument factory over a SourceProvider whose output depends on variant.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredFactory implements Function0 {
    public final int variant;
    public final SourceProvider remoteSource;

    public DeferredFactory(SourceProvider sourceProvider, int variant) {
        this.variant = variant;
        this.remoteSource = sourceProvider;
    }

    @Override
    public final Object invoke() {
        // Variant 0 creates an empty DeferredResult, hands it to the source for delivery and
        // returns it straight away. Any other value wraps the provider in a FlowWrapper.
        int i = this.variant;
        switch (i) {
            case 0:
                SourceProvider sourceProvider = this.remoteSource;
                DeferredResult deferredResult = new DeferredResult();
                sourceProvider.source().deliverTo(deferredResult);
                return deferredResult;
            default:
                return new FlowWrapper(new SourceWrapper(6, this.remoteSource));
        }
    }
}
