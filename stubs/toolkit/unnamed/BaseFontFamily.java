// Stand-in for the UI toolkit's system font family.
package unnamed;

/** Stand-in for a font family the platform provides by name, such as sans-serif. */
public abstract class BaseFontFamily {
}
