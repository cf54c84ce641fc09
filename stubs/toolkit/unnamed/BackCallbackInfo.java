// Stand-in for the identity of a back handler's callback.
package unnamed;

/** Stand-in for what identifies a back handler: its composition key hash and the owner it found. */
public final class BackCallbackInfo {
    public final long keyHash;
    public final Object owner;

    public BackCallbackInfo(long keyHash, Object owner) {
        this.keyHash = keyHash;
        this.owner = owner;
    }
}
