/*
 * Pairs an animation object with a packed start size. Two instances are equal when they hold the
 * same animation object by identity and PackedSize.areEqual accepts their sizes. hashCode and
 * toString are built from the same two fields.
 */
package unnamed;

public final class AnimData
{
    public final Animatable anim;
    /**
     * This field is mutable and feeds hashCode, so changing it while the object sits in a
     * hash-based collection makes later lookups miss the entry.
     */
    public long startSize;

    public AnimData(final Animatable anim, final long startSize) {
        super();
        this.anim = anim;
        this.startSize = startSize;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof AnimData)) {
                return false;
            }
            final AnimData animData = (AnimData)o;
            if (this.anim != animData.anim) {
                return false;
            }
            if (!PackedSize.areEqual(this.startSize, animData.startSize)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.startSize) + this.anim.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "AnimData(anim=" + this.anim + ", startSize=" + PackedSize.format(this.startSize) + ")";
    }
}
