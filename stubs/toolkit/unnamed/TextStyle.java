// Stand-in for the UI toolkit's text style.
package unnamed;

import java.util.Objects;

/**
 * Stand-in for a text style: colour (ColorValue.UNSPECIFIED when not set), font size and line height
 * (text units, TextUnit.UNSPECIFIED when not set), font weight and alignment (null when not set).
 */
public final class TextStyle {
    public static final TextStyle DEFAULT = new TextStyle(ColorValue.UNSPECIFIED, TextUnit.UNSPECIFIED, null,
            TextUnit.UNSPECIFIED, null);

    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final long lineHeight;
    public final TextAlignValue textAlign;

    public TextStyle(long color, long fontSize, FontWeight fontWeight, long lineHeight, TextAlignValue textAlign) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.lineHeight = lineHeight;
        this.textAlign = textAlign;
    }

    /** Platform-specific values: none here. */
    public final PlatformStyle platformStyle = null;

    /**
     * style with color, fontSize and fontWeight put over it, each unless its bit of mask (1, 2, 4)
     * marks it not given; the other values the call passes are not kept by this style.
     */
    public static TextStyle copy(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontStyle,
            long letterSpacing, long lineHeight, Object textIndent, int mask) {
        return new TextStyle((mask & 1) != 0 ? style.color : color, (mask & 2) != 0 ? style.fontSize : fontSize,
                (mask & 4) != 0 ? style.fontWeight : fontWeight, style.lineHeight, style.textAlign);
    }

    /** This style with the values other sets put over it. */
    public final TextStyle merge(TextStyle other) {
        return new TextStyle(ColorValue.isSpecified(other.color) ? other.color : color,
                TextUnit.isSpecified(other.fontSize) ? other.fontSize : fontSize,
                other.fontWeight != null ? other.fontWeight : fontWeight,
                TextUnit.isSpecified(other.lineHeight) ? other.lineHeight : lineHeight,
                other.textAlign != null ? other.textAlign : textAlign);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextStyle)) {
            return false;
        }
        TextStyle style = (TextStyle) other;
        return style.color == color && style.fontSize == fontSize && Objects.equals(style.fontWeight, fontWeight)
                && style.lineHeight == lineHeight && Objects.equals(style.textAlign, textAlign);
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, fontSize, fontWeight, lineHeight, textAlign);
    }
}
