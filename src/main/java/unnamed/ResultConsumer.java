/*
 * Kind picks how an argument reaches the ResultSink. Kind 0 offers the packed offset of an Offset2
 * with ImageSupport.DEFAULT. Every other kind converts a PromiseState to an event, submits it, and
 * then consumes the PromiseState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultConsumer implements Function1 {
    public final int kind;
    public final ResultSink consumer;

    public ResultConsumer(ResultSink sink, int kind) {
        this.kind = kind;
        this.consumer = sink;
    }

    @Override
    public final Object invoke(Object requestData) {
        switch (this.kind) {
            case 0:
                this.consumer.offer(((Offset2) requestData).packed, ImageSupport.DEFAULT);
                return Unit.INSTANCE;
            case 1: {
                PromiseState client = (PromiseState) requestData;
                this.consumer.submit(EventConverters.toEvent(client, false));
                // consume runs only after submit, so the event is built from the state before it
                // is consumed.
                client.consume();
                return Unit.INSTANCE;
            }
            default: {
                PromiseState client = (PromiseState) requestData;
                this.consumer.submit(EventConverters.toEvent(client, false));
                client.consume();
                return Unit.INSTANCE;
            }
        }
    }
}
