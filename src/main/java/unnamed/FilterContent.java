/*
 * Composes one chip per SortOrder, then one per minimum rating, genre and year, each chosen from
 * the state's fields, and a clear chip last. Every chip goes through chip(), which reads the theme
 * colours and wraps the tap callback in a pill-shaped surface. Tapping only calls back; the chips
 * change only when the owner passes a new CatalogState.
 */
package unnamed;

import com.normebex.emucorep.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The catalog filters' chips in a flow row: the orders, the minimum ratings, the genres and the
 * release years the state offers, then "Clear filters" while a filter is set. A chip shows selected
 * when its value is chosen; tapping a chosen genre, rating or year clears it.
 */
public final class FilterContent implements Function3 {
    /**
     * Minimum-rating chips, shown in this order; the chip's number itself is what onRating
     * receives.
     */
    private static final int[] MINIMUM_RATINGS = {60, 70, 80, 90};
    public final CatalogState state;
    public final Function0 onClear;
    public final Function1 onGenre;
    public final Function1 onYear;
    public final Function1 onRating;
    public final Function1 onSort;

    public FilterContent(CatalogState state, Function0 onClear, Function1 onGenre, Function1 onYear, Function1 onRating,
            Function1 onSort) {
        this.state = state;
        this.onClear = onClear;
        this.onGenre = onGenre;
        this.onYear = onYear;
        this.onRating = onRating;
        this.onSort = onSort;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        // Indexed by SortOrder ordinal, so its order and count must match the enum's declarations;
        // a fifth constant would index past the end.
        int[] sortLabels = {R.string.catalog_sort_relevance, R.string.catalog_sort_rating, R.string.catalog_sort_newest,
                R.string.catalog_sort_title};
        for (SortOrder order : SortOrder.values()) {
            // Unlike the other chips, a sort chip never toggles off: tapping the chosen order
            // passes that order again.
            chip(ResourceKit.string(sortLabels[order.ordinal()], composer), state.sortOrder == order, () -> onSort.invoke(order), composer);
        }
        for (int rating : MINIMUM_RATINGS) {
            // The null check comes first because secondaryFilter is unboxed to compare with the
            // int. For example, with secondaryFilter 80 the 80 chip is selected and tapping it
            // sends null.
            boolean selected = state.secondaryFilter != null && state.secondaryFilter == rating;
            chip(ResourceKit.formatString(R.string.catalog_rating_minimum, new Object[]{rating}, composer), selected,
                    () -> onRating.invoke(selected ? null : rating), composer);
        }
        for (GenreSummary genre : (List<GenreSummary>) state.genres) {
            // Genres are matched by id rather than by object, so a category from an earlier genre
            // list still selects its chip.
            boolean selected = state.category != null && state.category.id == genre.id;
            chip(genre.name, selected, () -> onGenre.invoke(selected ? null : genre), composer);
        }
        for (Integer year : (List<Integer>) state.years) {
            // equals makes a null primaryFilter select no year without a separate null check.
            boolean selected = year.equals(state.primaryFilter);
            chip(String.valueOf(year), selected, () -> onYear.invoke(selected ? null : year), composer);
        }
        // Sort order does not count as a filter, so a non-default order alone shows no clear chip.
        if (state.category != null || state.primaryFilter != null || state.secondaryFilter != null) {
            composer.startReplaceGroup(-1061525046);
            chip(ResourceKit.string(R.string.catalog_filters_clear, composer), false, onClear, composer);
            composer.endGroup(false);
        } else {
            // The empty group under its own key keeps one group at this spot in both branches.
            composer.startReplaceGroup(-1061415303);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }

    /** One rounded chip with label, in secondaryContainer when selected. */
    private static void chip(String label, boolean selected, Function0 onClick, ComposeComposer composer) {
        composer.startGroup(-1427593541, 0, label, null);
        AppColors colors = (AppColors) composer.consume(ColorsLocal.LOCAL_COLORS);
        // A 999 radius turns the chip into a pill. When selected, the border takes the fill colour
        // so no outline shows.
        Surfaces.clickableSurface(onClick, null, true, Shapes.rounded(999.0F), selected ? colors.secondaryContainer : colors.surfaceContainer,
                selected ? colors.onSecondaryContainer : colors.onSurfaceVariant, 0.0F, 0.0F,
                UiKit.borderStroke(1.0F, selected ? colors.secondaryContainer : colors.outlineVariant), null, (Function2) (c, flags) -> {
                    TextKit.text(label, LayoutModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, 14.0F, 8.0F), 0L, 0L, null, 0L, null, 0L,
                            0, false, 1, 0, ((AppTypography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY)).labelLarge, composer, 0,
                            0, 2048 | 16 | 4 | 64 | 4096 | 8192);
                    return Unit.INSTANCE;
                }, composer, 0, 2 | 4);
        composer.endGroup(false);
    }
}
