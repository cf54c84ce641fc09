/*
 * Wraps a BaseResolver and forwards each resolve, contains, keys and get call to it unchanged,
 * returning its results as is. The Options passed in are only stored in a field, and none of the
 * shown methods read them.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class DelegatingHandle implements BaseResolver {
    public final BaseResolver delegate;
    public final Options options;

    public DelegatingHandle(BaseResolver baseResolver, Options options) {
        this.delegate = baseResolver;
        this.options = options;
    }

    @Override // unnamed.Resolver
    public Resolution resolve(String str, Function0 actionCallback) {
        return this.delegate.resolve(str, actionCallback);
    }

    @Override // unnamed.Resolver
    public boolean contains(Object obj) {
        return this.delegate.contains(obj);
    }

    @Override // unnamed.Resolver
    public Map keys() {
        return this.delegate.keys();
    }

    @Override // unnamed.Resolver
    public Object get(String str) {
        return this.delegate.get(str);
    }
}
