// Stand-in for the UI toolkit's text composable.
package unnamed;

/**
 * Stand-in for the text composable: a layout node showing text with the given style, the values
 * given in the call over it, in the content colour where neither sets a colour. Bits of defaults mark parameters not given: 2 modifier, 4 color, 16
 * font size, 64 font weight, 1024 alignment, 4096 overflow, 8192 soft wrap, 16384 maximum lines,
 * 131072 style.
 */
public final class TextKit {
    private TextKit() {
    }

    public static void text(String text, UiModifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            TextAlignValue textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            ComposeComposer composer, int changed, int changed1, int defaults) {
        UiModifier resolvedModifier = (defaults & 2) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        TextStyle baseStyle = (defaults & 131072) != 0 || style == null ? TextStyle.DEFAULT : style;
        TextStyle resolved = baseStyle.merge(new TextStyle((defaults & 4) != 0 ? ColorValue.UNSPECIFIED : color,
                (defaults & 16) != 0 ? TextUnit.UNSPECIFIED : fontSize, (defaults & 64) != 0 ? null : fontWeight,
                (defaults & 2048) != 0 ? TextUnit.UNSPECIFIED : lineHeight, (defaults & 1024) != 0 ? null : textAlign));
        if (!ColorValue.isSpecified(resolved.color)) {
            resolved = resolved.merge(new TextStyle(ContentColorLocal.current(composer), TextUnit.UNSPECIFIED, null, TextUnit.UNSPECIFIED, null));
        }
        TextElement element = new TextElement(text, resolved, (defaults & 4096) != 0 ? 1 : overflow,
                (defaults & 8192) != 0 || softWrap, (defaults & 16384) != 0 || maxLines <= 0 ? Integer.MAX_VALUE : maxLines);
        composer.startReplaceGroup(-1186827422);
        UiModifier materialized = ModifierMaterializer.materialize(composer, resolvedModifier.then(element));
        TextKit.emitLeafNode(materialized, composer);
        composer.endGroup(false);
    }

    /** Emits one childless layout node that shows what its modifier draws (a text or a text field). */
    static void emitLeafNode(UiModifier materialized, ComposeComposer composer) {
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(UiNodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, LayoutNode.STACK_POLICY);
        Updater.set(UiNodeSetters.SET_LOCALS, composer, composer.currentCompositionLocalScope());
        Updater.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
        composer.endGroup(true);
    }
}
