package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The Downloads screen's shared widgets: the screen frame (header), the card (scaffold), the
 * filled button and the download button's label.
 */
public final class UiComponents {
    /** The download button's label ("install"), LambdaDispatcher case 21. */
    public static final ComposableBlock DOWNLOAD_BUTTON_CONTENT = new ComposableBlock(-1414781436, new LambdaDispatcher(21), false);

    private UiComponents() {
    }

    /** An elevated card; the arguments are the card's. */
    public static final void scaffold(UiModifier modifier, Shape shape, CardColors colors, Object elevation, Function3 content,
            ComposeComposer composer, int changed, int defaults) {
        Cards.elevatedCard(modifier, shape, colors, elevation, content, composer, changed, defaults);
    }

    /** A filled button; the arguments are the button's. */
    public static final void button(Function0 onClick, UiModifier modifier, boolean enabled, Shape shape, Object colors, Object elevation,
            BorderStroke border, PaddingValues contentPadding, Function3 content, ComposeComposer composer, int changed, int defaults) {
        ControlWidgets.filledButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults);
    }

    /**
     * A screen: the title bar of titleRes (with a back button when onBack is given), then one
     * scrolling column with the description of descriptionRes and the items content adds to a
     * list scope. The unnamed arguments are not used (the caller passes them as defaults).
     */
    public static final void header(int titleRes, int descriptionRes, Object third, Object fourth, Function0 onBack, Object sixth,
            Function1 content, ComposeComposer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1260356271);
        AppTypography typography = (AppTypography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY);
        AppColors colors = AnimationKit.colors(composer);
        String title = MatrixUtils.stringResource(titleRes, composer);
        String description = MatrixUtils.stringResource(descriptionRes, composer);
        Surfaces.layoutNode(composer, ColumnLayout.policy(Arrangements.top, Alignments.START, composer, 0), Sizing.FILL_MAX_SIZE, () -> {
            DurationOps2.titleBar(title, null, onBack, null, null, null, null, composer, 0, 0);
            LibraryScreen.renderColumn(composer, () -> {
                TextKit.text(description, null, colors.onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.bodyMedium,
                        composer, 0, 0, 0x3FFFE & ~(2 | 4 | 131072));
                ListScope scope = new ListScope();
                content.invoke(scope);
                scope.render(composer);
            });
        });
        composer.endGroup(false);
    }
}
