// Stand-in for the UI toolkit's platform paragraph style.
package unnamed;

/** Stand-in for the platform-specific part of a paragraph style: its emoji support setting. */
public final class ParagraphPlatformStyle {
    public final int value;

    public ParagraphPlatformStyle(int value) {
        this.value = value;
    }
}
