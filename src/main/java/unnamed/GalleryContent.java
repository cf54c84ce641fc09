/*
 * A full-screen black box stacks two children at its top start: the pager of screenshots, then a
 * half-transparent bar drawn over the pager's top edge. The pager's current page drives both the
 * bar's position counter and what the save button saves. The fitted image for each page comes from
 * OnboardingScreens.renderGameDisplay through repository.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

import com.normebex.emucorep.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Body of the screenshot gallery dialog: the screenshots in a pager on black, fitted to the screen,
 * under a bar with a close button, the game's title, the page position and a button saving the shown one to Pictures.
 */
public final class GalleryContent implements Function2 {
    public final PagerState pager;
    public final ArrayList screenshots;
    public final String title;
    public final CatalogRepository repository;
    public final Function0 onDismiss;
    public final ScopeRef coroutineScope;
    public final Context context;

    public GalleryContent(PagerState pager, ArrayList screenshots, String title, CatalogRepository repository, Function0 onDismiss,
            ScopeRef coroutineScope, Context context) {
        this.pager = pager;
        this.screenshots = screenshots;
        this.title = title;
        this.repository = repository;
        this.onDismiss = onDismiss;
        this.coroutineScope = coroutineScope;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        // This same fill modifier sizes the box, the pager and every page's image, so each
        // screenshot is fitted to the whole dialog.
        FillModifier fillMaxSize = Sizing.FILL_MAX_SIZE;
        Surfaces.layoutNode(composer, BoxLayout.policy(Alignments.TOP_START, false), LayoutModifiers.background(fillMaxSize, ColorValue.BLACK,
                ControlWidgets.RECTANGLE), () -> {
            // The pager hands each page index to the lambda, which picks that entry of screenshots
            // as the image id.
            SaveableKit.horizontalPager(pager, fillMaxSize, null, null, null, null, false, null, null, null,
                    (Function4) (scope, page, c, flags) -> {
                        OnboardingScreens.renderGameDisplay((String) screenshots.get((Integer) page), title, repository,
                                CatalogImageKind.Screenshot, ComposeValue.FIT, fillMaxSize, (ComposeComposer) c, 0, 0);
                        return Unit.INSTANCE;
                    }, composer, 0);
            // Pages count from 0, so the first of five screenshots reads "1 / 5".
            String position = (pager.currentPage() + 1) + " / " + screenshots.size();
            // Because the bar comes after the pager in the box, it is drawn on top of it, and its
            // 50% black keeps the white icons and text readable over bright screenshots.
            Surfaces.layoutNode(composer, RowLayout.policy(new SpacedArrangement(8.0F, true, new CommonLambda(1)), Alignments.CENTER_VERTICALLY,
                    composer, 54), LayoutModifiers.background(LayoutModifiers.padding(Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F),
                    8.0F), ColorValue.withAlpha(0.5F, ColorValue.BLACK), ControlWidgets.RECTANGLE), () -> {
                ControlWidgets.iconButton(onDismiss, null, true, null, null, null, (Function2) (c, flags) -> {
                    IconKit.icon(Icons.close(), ResourceKit.string(R.string.close, composer), null, ColorValue.WHITE, composer, 0, 4);
                    return Unit.INSTANCE;
                }, composer, 0, 2 | 4 | 32);
                // Weight 1 gives the title all the width the other three items leave, pushing the
                // counter and the save button to the end of the bar.
                TextKit.text(title, new LayoutWeightElement(1.0F, true), ColorValue.WHITE, 0L, FontWeights.SEMI_BOLD, 0L, null, 0L, 2, false,
                        1, 0, ((AppTypography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY)).titleMedium, composer, 0, 0,
                        2048 | 16 | 8192);
                TextKit.text(position, null, ColorValue.WHITE, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        ((AppTypography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY)).labelLarge, composer, 0, 0, 30800);
                // Saves the shown screenshot to Pictures (CatalogCoverCoroutine case 3).
                ControlWidgets.iconButton(() -> {
                    // The page is read when the button is tapped, not when the bar was composed,
                    // so the save always gets the screenshot showing at that moment.
                    CoroutineBuilders.launch(coroutineScope, null, null,
                            new CatalogCoverCoroutine(screenshots.get(pager.currentPage()), repository, title, null, 3), 3);
                    return Unit.INSTANCE;
                }, null, true, null, null, null, (Function2) (c, flags) -> {
                    IconKit.icon(Icons.download(), null, null, ColorValue.WHITE, composer, 0, 4);
                    return Unit.INSTANCE;
                }, composer, 0, 2 | 4 | 32);
            });
        });
        return Unit.INSTANCE;
    }
}
