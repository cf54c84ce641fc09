/*
 * Singleton property reference for PathEntry's relativePath, named with its JVM getter signature;
 * get reads the field directly from the receiver, which must be a PathEntry or the cast throws.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class RelativePathProperty extends PropertyReference1Impl {
    public static final RelativePathProperty INSTANCE = new RelativePathProperty(PathEntry.class, "relativePath", "getRelativePath()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object receiver) {
        return ((PathEntry) receiver).relativePath;
    }

    public RelativePathProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
