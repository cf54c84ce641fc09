package unnamed;

/** The source of a session binding that is a controller axis, read inverted when inverted is set. */
public final class AxisSource implements InputSource {
    public final AxisKey axis;
    public final boolean inverted;

    public AxisSource(AxisKey axis, boolean inverted) {
        this.axis = axis;
        this.inverted = inverted;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof AxisSource && ((AxisSource) other).axis == axis && ((AxisSource) other).inverted == inverted;
    }

    @Override
    public final int hashCode() {
        return axis.hashCode() * 31 + Boolean.hashCode(inverted);
    }

    @Override
    public final String toString() {
        return "AxisSource(axis=" + axis + ", inverted=" + inverted + ")";
    }
}
