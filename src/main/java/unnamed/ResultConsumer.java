package unnamed;

/**
 * Kind 0 offers a packed offset to the sink. Every other kind submits an event built from the
 * client.
 */
public final class ResultConsumer implements Action {
    public final int kind;
    public final ResultSink consumer;

    public ResultConsumer(ResultSink sink, int kind) {
        this.kind = kind;
        this.consumer = sink;
    }

    @Override
    public final Object accept(Object requestData) {
        switch (this.kind) {
            case 0:
                this.consumer.offer(((Offset2) requestData).packed, ImageSupport.DEFAULT);
                return UnitValue.INSTANCE;
            case 1: {
                PromiseState client = (PromiseState) requestData;
                // The event is built from the client before consume is called on it.
                this.consumer.submit(EventConverters.toEvent(client, false));
                client.consume();
                return UnitValue.INSTANCE;
            }
            default: {
                PromiseState client = (PromiseState) requestData;
                this.consumer.submit(EventConverters.toEvent(client, false));
                client.consume();
                return UnitValue.INSTANCE;
            }
        }
    }
}
