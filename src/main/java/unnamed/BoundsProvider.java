/*
 * Contract for something that exposes integer left, top, right and bottom edges plus an emptiness
 * check.
 */
package unnamed;

public interface BoundsProvider {
    int getLeft();

    int getTop();

    boolean isEmpty();

    int getRight();

    int getBottom();
}
