/*
 * Creates pool entries for values, flagging each one by whether its value is null, and exposes as
 * its pool a provider built once from the constructor's action.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EntryFactory extends EntryFactoryBase {

    public final CallbackProvider provider;

    public EntryFactory(Function1 action) {
        super(new Options(12));
        this.provider = new CallbackProvider(action);
    }

    @Override // unnamed.EntryFactoryBase
    public final PoolEntry createEntry(Object obj) {
        return new PoolEntry(this, obj, obj == null, null, true);
    }

    @Override // unnamed.EntryFactoryBase
    public final Provider getPool() {
        return this.provider;
    }
}
