package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument method reference bound to a receiver. Only case 3 is built: the game session's
 * surface size callback, which takes the width and then the height.
 */
public final class TwoArgumentMethodReference extends FunctionReferenceBase implements Function2 {
    public final int caseIndex;

    public TwoArgumentMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, flags, owner, receiver, name, signature);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object width, Object height) {
        ((WinePrefixViewModel) this.receiver).onSurfaceSizeChanged(((Number) width).intValue(), ((Number) height).intValue());
        return Unit.INSTANCE;
    }
}
