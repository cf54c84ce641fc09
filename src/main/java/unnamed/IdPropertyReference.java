/*
 * Reflective property reference for the id field of GameEntry, exposed as one shared instance. get
 * reads the field directly from the cast receiver.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IdPropertyReference extends PropertyReference1Impl {

    public static final IdPropertyReference INSTANCE = new IdPropertyReference(GameEntry.class, "id", "getId()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object receiver) {
        // A receiver of any other type throws ClassCastException.
        return ((GameEntry) receiver).id;
    }

    public IdPropertyReference(Class clazz, String propertyName, String getterSignature, int flags) {
        super(clazz, propertyName, getterSignature, flags);
    }
}
