package unnamed;

/** The target of a session binding that is a gamepad axis of the game. */
public final class AxisTargetBinding implements InputTarget {
    public final AxisId axis;

    public AxisTargetBinding(AxisId axis) {
        this.axis = axis;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof AxisTargetBinding && ((AxisTargetBinding) other).axis == axis;
    }

    @Override
    public final int hashCode() {
        return axis.hashCode();
    }

    @Override
    public final String toString() {
        return "AxisTargetBinding(axis=" + axis + ")";
    }
}
