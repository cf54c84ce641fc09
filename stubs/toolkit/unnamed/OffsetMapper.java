// Stand-in for the toolkit's offset mapping between coordinate spaces.
package unnamed;

/** Stand-in for a mapping of packed positions from one coordinate space to another. */
public abstract class OffsetMapper {
    public long origin;
    public float scale;

    public abstract long mapOffset(long origin, long position, float scale);
}
