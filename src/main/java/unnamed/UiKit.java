package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The onboarding, catalog and session screens' constant composables (button labels, the welcome
 * icon, the applying and loading cards, the search icon), with the toolkit arrangements, insets,
 * border and dialog their callers take from here.
 */
public final class UiKit {
    public static final StandardArrangement CENTER = Arrangements.center;
    public static final StandardArrangement TOP = Arrangements.top;
    public static final WindowInsetsSpec SYSTEM_BARS = WindowInsetsSpec.SYSTEM_BARS;
    public static final WindowInsetsSpec DISPLAY_CUTOUT = WindowInsetsSpec.DISPLAY_CUTOUT;
    public static final ComposableBlock RETRY_DEVICE_LABEL = new ComposableBlock(1823071935, new ContentRenderer(7), false);
    public static final ComposableBlock RETRY_FAILED_LABEL = new ComposableBlock(1436917542, new ContentRenderer(8), false);
    public static final ComposableBlock RETRY_UNAVAILABLE_LABEL = new ComposableBlock(-2098313811, new ContentRenderer(9), false);
    public static final ComposableBlock BACK_LABEL = new ComposableBlock(-1218063187, new ContentRenderer(10), false);
    public static final ComposableBlock NEXT_LABEL = new ComposableBlock(-1651404979, new ContentRenderer(11), false);
    /** A game pad icon, 56 dp, centred in the welcome step's badge. */
    public static final ComposableBlock WELCOME_ICON = new ComposableBlock(-520343101, (Function2) (c, changed) -> {
        ComposeComposer composer = (ComposeComposer) c;
        Surfaces.layoutNode(composer, BoxLayout.policy(Alignments.CENTER, false), Sizing.FILL_MAX_SIZE,
                () -> IconKit.icon(Icons.gamepad(), null, Sizing.size(ModifierCompanion.INSTANCE, 56.0F), ColorValue.UNSPECIFIED, composer,
                        432, 0));
        return Unit.INSTANCE;
    }, false);
    /** A spinner centred in the card shown while the setup is applied. */
    public static final ComposableBlock APPLYING_CONTENT = new ComposableBlock(1302960313, (Function2) (c, changed) -> {
        ComposeComposer composer = (ComposeComposer) c;
        Surfaces.layoutNode(composer, BoxLayout.policy(Alignments.CENTER, false),
                LayoutModifiers.padding(Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 18.0F),
                () -> Progress.circular(Sizing.size(ModifierCompanion.INSTANCE, 28.0F), 0L, 0.0F, 0L, 0, 0.0F, composer, 6, 62));
        return Unit.INSTANCE;
    }, false);
    /** A spinner centred in the catalog's loading card. */
    public static final ComposableBlock LOADING_CARD_CONTENT = new ComposableBlock(-1350622606, (Function2) (c, changed) -> {
        ComposeComposer composer = (ComposeComposer) c;
        Surfaces.layoutNode(composer, BoxLayout.policy(Alignments.CENTER, false), Sizing.FILL_MAX_SIZE,
                () -> Progress.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63));
        return Unit.INSTANCE;
    }, false);
    /** The magnifying glass at the start of the catalog's search field. */
    public static final ComposableBlock SEARCH_ICON = new ComposableBlock(1739367582, (Function2) (c, changed) -> {
        IconKit.icon(Icons.search(), null, null, ColorValue.UNSPECIFIED, (ComposeComposer) c, 48, 4);
        return Unit.INSTANCE;
    }, false);

    private UiKit() {
    }

    public static UiModifier windowInsetsPadding(UiModifier modifier, WindowInsetsSpec insets) {
        return WindowInsetsSpec.windowInsetsPadding(modifier, insets);
    }

    public static BorderStroke borderStroke(float width, long color) {
        return new BorderStroke(width, new BrushValue(color));
    }

    public static void dialog(Function0 onDismiss, DialogOptions options, Function2 content, ComposeComposer composer, int changed) {
        Dialogs.dialog(onDismiss, options, content, composer, changed);
    }
}
