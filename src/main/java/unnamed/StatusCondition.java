/*
 * A no-argument function over a td3 owner, chosen by kind. Kind 0 is true when owner.d's value
 * differs from owner.c(), owner.g.g() is not Long.MIN_VALUE, or owner.h holds true; any other kind
 * returns owner.b().
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class StatusCondition implements Function0 {
    public final int kind;
    public final td3 owner;

    public StatusCondition(td3 owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override // unnamed.aw0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(!Intrinsics.areEqual(this.owner.d.getValue(), this.owner.c()) || this.owner.g.g() != Long.MIN_VALUE || ((Boolean) this.owner.h.getValue()).booleanValue());
            default:
                return this.owner.b();
        }
    }
}
