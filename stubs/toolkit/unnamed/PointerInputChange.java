// Stand-in for the UI toolkit's pointer input change.
package unnamed;

/**
 * Stand-in for the change of one pointer in a pointer event: its position now and before (packed
 * float offsets in the receiving node's coordinates), whether it is pressed now and was before,
 * and whether a handler consumed it. The copies one event gives different nodes share consumption.
 */
public final class PointerInputChange {
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    private final boolean[] consumed;

    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, long previousUptimeMillis,
            long previousPosition, boolean previousPressed, boolean[] consumed) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.consumed = consumed;
    }

    /** This change moved by offset (packed float), sharing its consumption. */
    public final PointerInputChange translated(long offset) {
        return new PointerInputChange(id, uptimeMillis, plus(position, offset), pressed, previousUptimeMillis,
                plus(previousPosition, offset), previousPressed, consumed);
    }

    public final boolean isConsumed() {
        return consumed[0];
    }

    public final void consume() {
        consumed[0] = true;
    }

    public final boolean changedToDown() {
        return !isConsumed() && !previousPressed && pressed;
    }

    public final boolean changedToUp() {
        return !isConsumed() && previousPressed && !pressed;
    }

    public final boolean changedToUpIgnoreConsumed() {
        return previousPressed && !pressed;
    }

    /** How far the pointer moved since the previous event, zero once consumed. */
    public final long positionChange() {
        return isConsumed() ? 0L : positionChangeIgnoreConsumed();
    }

    public final long positionChangeIgnoreConsumed() {
        return Sizes.of(Sizes.width(position) - Sizes.width(previousPosition), Sizes.height(position) - Sizes.height(previousPosition));
    }

    private static long plus(long first, long second) {
        return Sizes.of(Sizes.width(first) + Sizes.width(second), Sizes.height(first) + Sizes.height(second));
    }

    @Override
    public String toString() {
        return "PointerInputChange(id=" + id + ", position=" + Sizes.width(position) + "," + Sizes.height(position) + ", pressed=" + pressed
                + ", previousPressed=" + previousPressed + ", consumed=" + isConsumed() + ")";
    }
}
