package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Bound reference to the size of one list, read as a no-argument function (a pager's page
 * count); each call reads the size anew.
 */
public final class ListSizeReference extends FunctionReferenceBase implements Function0 {
    public ListSizeReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }

    @Override
    public final Object invoke() {
        return ((List) this.receiver).size();
    }
}
