/*
 * Runs one composable call chosen by kind, casting the three untyped captured values to the types
 * that kind's callee expects. invoke works out the changed flags once and hands them only to kinds
 * 5 and 6 and to the default branch; kinds 0 and 1 pass 0 to their callees instead. Every kind
 * other than 0, 1, 5 and 6 reaches the component row.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.normebex.emucorep.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Three captured values, selected by kind. Bodies: 0 the trailer dialog (the video player and a
 * close button), 1 a catalog image tile (the image and, below it, its title). Restart blocks,
 * composing their function again with the caller's changed flags marked as forced: 5 the video
 * player, 6 the catalog info chip and sheet, 13 an onboarding component row.
 */
public final class MultiLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    /**
     * Picks the branch in invoke; the three fields mean different things for each kind, so whoever
     * constructs this must match the values to the kind.
     */
    public final int kind;

    /**
     * Body lambdas start with no changed bits.
     */
    public MultiLambda(Object first, Object second, Object third, int kind) {
        this(first, second, third, 0, kind);
    }

    public MultiLambda(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        // Setting bit 0 on the stored flags marks the recomposition as forced before the update.
        int flags = ChangedFlags.update(changed | 1);
        switch (kind) {
            case 0:
                renderTrailer((String) first, (LifecycleOwner) second, (Function0) third, composer);
                break;
            case 1: {
                String title = (String) second;
                ModifierCompanion base = ModifierCompanion.INSTANCE;
                // A full-width column holding one screenshot, cropped to a 120 dp high strip.
                Surfaces.layoutNode(composer, ColumnLayout.policy(UiKit.TOP, Alignments.START, composer, 0), Sizing.fillMaxWidth(base, 1.0F),
                        () -> {
                            OnboardingScreens.renderGameDisplay((String) first, title, (CatalogRepository) third, CatalogImageKind.Screenshot,
                                    ComposeValue.CROP, Sizing.height(Sizing.fillMaxWidth(base, 1.0F), 120.0F), composer, 0, 0);
                        });
                break;
            }
            case 5:
                OnboardingScreens.renderControlsPanel((String) first, (LifecycleOwner) second, (UiModifier) third, composer, flags);
                break;
            case 6:
                OnboardingScreens.renderInfoDialog((String) first, (String) second, (ComposableBlock) third, composer, flags);
                break;
            // Kind 13 and every unlisted kind land here.
            default:
                OnboardingScreens.renderComponentItem((RuntimeComponent) first, (ComponentPresentation) second, (Float) third, composer,
                        flags);
                break;
        }
        return Unit.INSTANCE;
    }

    /** The video of url in a 300 dp high player on black, with a close button under it. */
    private static void renderTrailer(String url, LifecycleOwner lifecycleOwner, Function0 onDismiss, ComposeComposer composer) {
        ModifierCompanion base = ModifierCompanion.INSTANCE;
        // The children sit 12 dp apart and centred, inside 12 dp of padding on a black card
        // rounded by 20 dp and at most 840 dp wide.
        Surfaces.layoutNode(composer, ColumnLayout.policy(new SpacedArrangement(12.0F, true, new CommonLambda(1)),
                Alignments.CENTER_HORIZONTALLY, composer, 54), LayoutModifiers.padding(
                LayoutModifiers.background(Sizing.widthIn(Sizing.fillMaxWidth(base, 1.0F), 0.0F, 840.0F, 1), ColorValue.BLACK,
                        Shapes.rounded(20.0F)), 12.0F), () -> {
            // The raw url is normalized before it reaches the player.
            OnboardingScreens.renderControlsPanel(OnboardingScreens.normalizeYoutubeUrl(url), lifecycleOwner,
                    Sizing.height(Sizing.fillMaxWidth(base, 1.0F), 300.0F), composer, 0);
            // The close button only calls onDismiss; closing the dialog is left to the caller.
            ControlWidgets.textButton(onDismiss, null, true, null, null, null, null, null, (Function3) (scope, c, flags) -> {
                TextKit.text(ResourceKit.string(R.string.close, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                        0, 262142);
                return Unit.INSTANCE;
            }, composer, 0, 2 | 4);
        });
    }
}
