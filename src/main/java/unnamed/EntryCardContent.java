/*
 * Composes a catalog card body from a PcCatalogSummary: a full-width column with the cover image
 * on top and, below it, a padded inner column holding the title and a facts line. Colors and
 * typography are read from composition locals at the start of invoke. The facts text is built
 * before any layout so that it can decide whether its text call runs at all.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Body of a catalog entry card (kind 0): the cover, then the title on up to two lines and the
 * release year and rating. Compact cards have a lower cover.
 */
public final class EntryCardContent implements Function2 {
    public final int kind;
    public final PcCatalogSummary entry;
    public final CatalogRepository repository;
    public final boolean compact;

    public EntryCardContent(int kind, PcCatalogSummary entry, CatalogRepository repository, boolean compact) {
        this.kind = kind;
        this.entry = entry;
        this.repository = repository;
        this.compact = compact;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        AppColors colors = (AppColors) composer.consume(ColorsLocal.LOCAL_COLORS);
        AppTypography typography = (AppTypography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY);
        ModifierCompanion base = ModifierCompanion.INSTANCE;
        // The year and rating are joined here: year 1998 and rating 4.5 give "1998 • ★ 4.5",
        // rating alone gives "★ 4.5" because the bullet is added only after earlier text, and
        // neither gives an empty string, so no facts line is drawn.
        StringBuilder facts = new StringBuilder();
        if (entry.releaseYear != null) {
            facts.append(entry.releaseYear);
        }
        if (entry.rating != null) {
            facts.append(facts.length() > 0 ? " • " : "").append("★ ").append(entry.rating);
        }
        Surfaces.layoutNode(composer, ColumnLayout.policy(UiKit.TOP, Alignments.START, composer, 0), Sizing.fillMaxWidth(base, 1.0F), () -> {
            OnboardingScreens.renderGameDisplay(entry.coverImageId, entry.title, repository, CatalogImageKind.Cover, ComposeValue.CROP,
                    Sizing.height(Sizing.fillMaxWidth(base, 1.0F), compact ? 150.0F : 200.0F), composer, 0, 0);
            Surfaces.layoutNode(composer, ColumnLayout.policy(new SpacedArrangement(4.0F, true, new CommonLambda(1)), Alignments.START,
                    composer, 6), LayoutModifiers.padding(Sizing.fillMaxWidth(base, 1.0F), 12.0F), () -> {
                TextKit.text(entry.title, null, 0L, 0L, FontWeights.SEMI_BOLD, 0L, null, 0L, 2, false, 2, 0, typography.titleSmall, composer,
                        0, 0, 2048 | 16 | 4 | 8192);
                // The group key differs depending on whether facts is empty, so the composer
                // treats the shown and absent facts line as different groups; endGroup closes the
                // group on both paths.
                composer.startReplaceGroup(facts.length() > 0 ? -2000457395 : -2000457396);
                if (facts.length() > 0) {
                    TextKit.text(facts.toString(), null, colors.onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            typography.bodySmall, composer, 0, 0, 30800);
                }
                composer.endGroup(false);
            });
        });
        return Unit.INSTANCE;
    }
}
