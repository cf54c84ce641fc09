// Stand-in for the UI toolkit's float vector converter.
package unnamed;

/** Stand-in for a converter that packs a float into a long. */
public interface FloatPacker {
    long packFloat(float value);
}
