// Stand-in for the UI toolkit's platform text style.
package unnamed;

/** Stand-in for the platform-specific part of a text style: its paragraph part. */
public final class PlatformStyle {
    public final ParagraphPlatformStyle paragraph;

    public PlatformStyle(ParagraphPlatformStyle paragraph) {
        this.paragraph = paragraph;
    }
}
