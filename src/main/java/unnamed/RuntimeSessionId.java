/*
 * String wrapper with value equality: equals and hashCode follow the wrapped value. toString
 * formats it as RuntimeSessionId(value=...) through the static describe helper, which also works
 * on a bare string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RuntimeSessionId {

    public final String value;

    public RuntimeSessionId(String value) {
        this.value = value;
    }

    public static String describe(String value) {
        return StringHelpers.concat("RuntimeSessionId(value=", value, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof RuntimeSessionId) && Intrinsics.areEqual(this.value, ((RuntimeSessionId) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return describe(this.value);
    }
}
