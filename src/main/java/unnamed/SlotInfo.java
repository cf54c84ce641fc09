/*
 * Describes a slot's index, offset, size, count and alignment, and composes content.
 */
package unnamed;

public interface SlotInfo {
    int getIndex();

    float getOffset();

    Alignment getAlignment();

    Object compose(int i, CoroutineStepLambda content);

    int getCount();

    float getSize();
}
