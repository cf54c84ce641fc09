/*
 * Pairs a callback with a per-instance transformer function. pendingKeys and LOCK are static, so
 * every instance shares them.
 */
package unnamed;

import java.util.LinkedHashSet;
import kotlin.jvm.functions.Function1;

public final class CompletionHolder {
    public static final LinkedHashSet pendingKeys = new LinkedHashSet();
    public static final Object LOCK = new Object();
    public final Function1 cache;
    public final Callback callback;

    public CompletionHolder(Callback callback) {
        ValueTransformer transformer = new ValueTransformer(5);
        this.cache = transformer;
        this.callback = callback;
    }
}
