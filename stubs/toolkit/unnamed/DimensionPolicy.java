// Stand-in for the UI toolkit's fling behaviour of a dimension.
package unnamed;

/** Stand-in for a policy giving a dimension from two values and a packed size. */
public interface DimensionPolicy {
    float measureWithWeight(float first, float second, long size);
}
