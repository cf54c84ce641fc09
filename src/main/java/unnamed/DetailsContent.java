/*
 * Lays out the details card as a column with three parts: a top row holding the cover and a
 * weighted text column, then the optional description, then a flow row of screenshot tiles
 * followed by video buttons. The text pieces are built before anything is composed: the facts line
 * joins the release year and the rating, and the genre names are collected in order. The body only
 * writes the two states: clicking a tile stores its index in galleryIndex, and clicking a video
 * stores its link in selectedLink.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Body of the catalog details card: the cover beside the title, release year, rating and genres;
 * the description; the screenshots as tiles that open the gallery at their index; and one button
 * per video that opens it in the trailer dialog (through selectedLink).
 */
public final class DetailsContent implements Function2 {
    public final float outerPadding;
    public final float innerPadding;
    public final GameDetails details;
    public final MutableState galleryIndex;
    public final CatalogRepository repository;
    public final float tileWidth;
    public final MutableState selectedLink;
    public final float coverHeight;
    public final boolean compact;

    public DetailsContent(float outerPadding, float innerPadding, GameDetails details, MutableState galleryIndex,
            CatalogRepository repository, float tileWidth, MutableState selectedLink, float coverHeight, boolean compact) {
        this.outerPadding = outerPadding;
        this.innerPadding = innerPadding;
        this.details = details;
        this.galleryIndex = galleryIndex;
        this.repository = repository;
        this.tileWidth = tileWidth;
        this.selectedLink = selectedLink;
        this.coverHeight = coverHeight;
        this.compact = compact;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        AppColors colors = (AppColors) composer.consume(ColorsLocal.LOCAL_COLORS);
        AppTypography typography = (AppTypography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY);
        ModifierCompanion base = ModifierCompanion.INSTANCE;
        GameSummary entry = details.entry;
        StringBuilder facts = new StringBuilder();
        if (entry.releaseYear != null) {
            facts.append(entry.releaseYear);
        }
        // The separator is added only when a year came before the rating: a year of 2004 and a
        // rating of 4.5 give "2004 • ★ 4.5", and a rating alone gives "★ 4.5". With neither, facts
        // stays empty and its line is skipped.
        if (entry.rating != null) {
            facts.append(facts.length() > 0 ? " • " : "").append("★ ").append(entry.rating);
        }
        // Genre names keep the order of details.genres and are later joined with " • "; an empty
        // list hides the genre line.
        List<String> genreNames = new ArrayList<>();
        for (GenreSummary genre : details.genres) {
            genreNames.add(genre.name);
        }
        // The outer column fills the width, is inset by outerPadding on every side and puts
        // innerPadding between its children: the top row, the description and the flow row.
        Surfaces.layoutNode(composer, ColumnLayout.policy(new SpacedArrangement(innerPadding, true, new CommonLambda(1)), Alignments.START,
                composer, 6), LayoutModifiers.padding(Sizing.fillMaxWidth(base, 1.0F), outerPadding), () -> {
            Surfaces.layoutNode(composer, RowLayout.policy(new SpacedArrangement(innerPadding, true, new CommonLambda(1)), Alignments.TOP,
                    composer, 54), Sizing.fillMaxWidth(base, 1.0F), () -> {
                // The cover's width is three quarters of coverHeight, so a height of 200 gives a
                // 150 by 200 box. The image is cropped to fill that box and clipped to corners of
                // 14 in the compact layout, 18 otherwise.
                OnboardingScreens.renderGameDisplay(entry.coverImageId, entry.title, repository, CatalogImageKind.Cover, ComposeValue.CROP,
                        ShapeModifiers.clip(Sizing.size(base, coverHeight * 0.75F, coverHeight), Shapes.rounded(compact ? 14.0F : 18.0F)),
                        composer, 0, 0);
                // With weight 1, the text column takes whatever width the row has left beside the
                // cover.
                Surfaces.layoutNode(composer, ColumnLayout.policy(new SpacedArrangement(6.0F, true, new CommonLambda(1)), Alignments.START,
                        composer, 6), new LayoutWeightElement(1.0F, true), () -> {
                    TextKit.text(entry.title, null, 0L, 0L, FontWeights.BOLD, 0L, null, 0L, 0, false, 0, 0, typography.headlineSmall,
                            composer, 0, 0, 30740);
                    // Each optional line uses a different replace-group key for each branch, so
                    // the composer treats showing and hiding the line as separate groups instead
                    // of reusing one slot.
                    composer.startReplaceGroup(facts.length() > 0 ? 650411771 : 650411772);
                    if (facts.length() > 0) {
                        TextKit.text(facts.toString(), null, colors.onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                typography.bodyMedium, composer, 0, 0, 30800);
                    }
                    composer.endGroup(false);
                    composer.startReplaceGroup(!genreNames.isEmpty() ? 650411773 : 650411774);
                    if (!genreNames.isEmpty()) {
                        TextKit.text(String.join(" • ", genreNames), null, colors.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                typography.labelLarge, composer, 0, 0, 30800);
                    }
                    composer.endGroup(false);
                });
            });
            // A null or empty description emits no text; the group key again depends on the
            // branch.
            boolean hasDescription = details.description != null && !details.description.isEmpty();
            composer.startReplaceGroup(hasDescription ? 650411775 : 650411776);
            if (hasDescription) {
                TextKit.text(details.description, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.bodyMedium, composer, 0, 0,
                        30804);
            }
            composer.endGroup(false);
            ArrayList<String> screenshots = details.screenshots;
            ComposeRuntime.flowRow(null, new SpacedArrangement(10.0F, true, new CommonLambda(1)),
                    new SpacedArrangement(10.0F, true, new CommonLambda(1)), null, 0, 0, (Function3) (scope, c, flags) -> {
                        // shown copies index because the click lambda needs an effectively final
                        // value; for example, the tile at position 2 sets galleryIndex to 2.
                        for (int index = 0; index < screenshots.size(); index++) {
                            int shown = index;
                            // Each tile's group is keyed by its screenshot URL, so when the list
                            // changes the composer can match tiles by URL instead of by position.
                            composer.startGroup(-1902170118, 0, screenshots.get(index), null);
                            OnboardingScreens.renderGameDescription(screenshots.get(index), entry.title, repository, tileWidth, () -> {
                                galleryIndex.setValue(shown);
                                return Unit.INSTANCE;
                            }, composer, 0);
                            composer.endGroup(false);
                        }
                        // The video buttons follow the screenshots in the same flow row, and each
                        // one's group is keyed by its link.
                        for (String video : details.videos) {
                            composer.startGroup(-1901836241, 0, video, null);
                            ControlWidgets.outlinedButton(() -> {
                                selectedLink.setValue(video);
                                return Unit.INSTANCE;
                            }, null, true, null, null, null, null, (Function3) (row, inner, innerFlags) -> {
                                // The label shows the link after normalizeYoutubeUrl, with a play
                                // mark in front; the raw link, not the normalized one, is what
                                // goes into selectedLink.
                                TextKit.text("▶ " + OnboardingScreens.normalizeYoutubeUrl(video), null, 0L, 0L, null, 0L, null, 0L, 0, false, 1,
                                        0, null, composer, 0, 0, 2048 | 16 | 4 | 64 | 4096 | 8192 | 131072);
                                return Unit.INSTANCE;
                            }, composer, 0, 2 | 4 | 64);
                            composer.endGroup(false);
                        }
                        return Unit.INSTANCE;
                    }, composer, 0, 57);
        });
        return Unit.INSTANCE;
    }
}
