// Stand-in for the UI toolkit's surface composables.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the surface composables: a box clipped to shape, filled with color and bordered,
 * whose content takes the content colour (by default one that reads on color); the clickable form
 * calls onClick on a tap while enabled. Elevations are not drawn. Bits of defaults mark parameters
 * not given, by parameter position (bit n for parameter n).
 */
public final class Surfaces {
    private Surfaces() {
    }

    public static void surface(UiModifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Function2 content, ComposeComposer composer, int changed, int defaults) {
        composer.startReplaceGroup(-513881741);
        long resolvedContentColor = (defaults & 8) != 0 ? ContentColorLocal.contentColorFor(color, composer) : contentColor;
        UiModifier decorated = decorate(modifier, shape, color, (defaults & 64) != 0 ? null : border);
        container(composer, decorated, resolvedContentColor, content);
        composer.endGroup(false);
    }

    public static void clickableSurface(Function0 onClick, UiModifier modifier, boolean enabled, Shape shape, long color,
            long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, Object interactionSource,
            Function2 content, ComposeComposer composer, int changed, int defaults) {
        composer.startReplaceGroup(-789752804);
        UiModifier resolvedModifier = (defaults & 2) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        boolean resolvedEnabled = (defaults & 4) != 0 || enabled;
        long resolvedContentColor = (defaults & 32) != 0 ? ContentColorLocal.contentColorFor(color, composer) : contentColor;
        UiModifier decorated = Clickables.clickable(decorate(resolvedModifier, shape, color, (defaults & 256) != 0 ? null : border),
                resolvedEnabled, onClick);
        container(composer, decorated, resolvedContentColor, content);
        composer.endGroup(false);
    }

    /** modifier, then the border, the fill and the clip of a surface. */
    static UiModifier decorate(UiModifier modifier, Shape shape, long color, BorderStroke border) {
        UiModifier bordered = border == null ? modifier : modifier.then(new BorderElement(border.width, border.brush, shape));
        return ShapeModifiers.clip(LayoutModifiers.background(bordered, color, shape), shape);
    }

    /** A box of modifier that passes its minimum size on to content, which takes contentColor. */
    static void container(ComposeComposer composer, UiModifier modifier, long contentColor, Function2 content) {
        layoutNode(composer, BoxLayout.policy(Alignments.TOP_START, true), modifier, () -> {
            composer.startProviders(new PoolEntry[]{ContentColorLocal.LOCAL_CONTENT_COLOR.provides(contentColor)});
            content.invoke(composer, 0);
            composer.endProviders();
        });
    }

    /** A layout node of policy and modifier whose children content emits. */
    public static void layoutNode(ComposeComposer composer, MeasurePolicy policy, UiModifier modifier, Runnable content) {
        composer.startReplaceGroup(1208430224);
        UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(UiNodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, policy);
        Updater.set(UiNodeSetters.SET_LOCALS, composer, composer.currentCompositionLocalScope());
        Updater.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
        content.run();
        composer.endGroup(true);
        composer.endGroup(false);
    }
}
