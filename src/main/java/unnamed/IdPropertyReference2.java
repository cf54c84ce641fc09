/*
 * A property reference to the id of a GameEntry, shared through INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IdPropertyReference2 extends PropertyReference1Impl {
    public static final IdPropertyReference2 INSTANCE = new IdPropertyReference2(GameEntry.class, "id", "getId()Ljava/lang/String;", 0);

    public IdPropertyReference2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object obj) {
        // Reads the field directly. An argument that is not a GameEntry throws ClassCastException.
        return ((GameEntry) obj).id;
    }
}
