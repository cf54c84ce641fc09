// Stand-in for the function-reference base that the app's method-reference classes extend: the
// real kotlin.jvm.internal.FunctionReferenceImpl, with the constructor argument order the
// decompiled subclasses call it with.
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A Kotlin function reference: arity, the bound receiver (read by subclasses as receiver), the
 * declaring class, the referenced name and JVM signature, and the reference flags. Equality,
 * hashing and toString are the real FunctionReference's, so two references to the same method on
 * the same receiver are equal.
 */
public abstract class FunctionReferenceBase extends FunctionReferenceImpl {
    /** A reference bound to receiver; the subclasses pass flags second. */
    public FunctionReferenceBase(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /** An unbound reference, in the real class's own argument order. */
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
