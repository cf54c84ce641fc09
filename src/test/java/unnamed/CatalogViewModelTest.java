/*
 * Drives CatalogViewModel against the bundled games database and asserts on the CatalogState it
 * publishes after each action. Actions return at once and set loading flags, and the queries run
 * on IO threads. Each test therefore acts, then calls await, which pumps the main looper and its
 * clock until a predicate on the state holds. setUp waits for the first page and the genre list,
 * so every test starts from the unfiltered first page.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.function.Predicate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The catalog through CatalogViewModel on the bundled catalog/pc_games.db: first page, search
 * with its typing delay, genre, year and rating filters, sorts, the next page, details.
 */
@RunWith(RobolectricTestRunner.class)
public final class CatalogViewModelTest {
    /**
     * A fresh view model per test, so filters and pages set by one test never carry into another.
     */
    private CatalogViewModel viewModel;

    @Before
    public void setUp() {
        viewModel = new CatalogViewModel(RuntimeEnvironment.getApplication());
        // Waiting for genres as well as for the page matters for tests that look a genre up by
        // name straight after setUp.
        await(state -> !state.loading && !state.genres.isEmpty());
    }

    @Test
    public void firstPageFiltersAndCount() {
        CatalogState state = viewModel.state.getValue();
        // 64 games: a first page of 60, the next one starting there.
        assertEquals(64, state.totalGames);
        assertEquals(60, state.games.size());
        // nextOffset is where the next page starts, so here 64 − 60 leaves 4 games for the second
        // page.
        assertEquals(Integer.valueOf(60), state.nextOffset);
        // Without search text, Relevance orders by rating: Hollow Lantern (88) first.
        assertEquals("Hollow Lantern", state.games.get(0).title);
        assertEquals(9, state.genres.size());
        // The year list starts with 2024, the newest year in this data.
        assertEquals(Integer.valueOf(2024), state.years.get(0));
    }

    @Test
    public void searchWaitsForTypingAndRanksTheExactTitleFirst() {
        // The query has a doubled space and a trailing "!", yet the exact title still ranks first,
        // so the search must tolerate both.
        viewModel.updateQuery("Iron  Valley!");
        // loading turns true at once, before the delayed query has run.
        assertTrue(viewModel.state.getValue().loading);
        // Nothing is queried before the 250 ms delay has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // After 100 ms the list is still the 60-game first page, so no search result has replaced
        // it yet.
        assertEquals(60, viewModel.state.getValue().games.size());
        // await advances the clock past the 250 ms delay, and the search then runs and posts its
        // result.
        CatalogState state = await(current -> !current.loading);
        assertEquals(List.of("Iron Valley", "Shadows of the Iron Valley"), titles(state));
    }

    @Test
    public void genreYearRatingFiltersSortAndClear() {
        GenreSummary strategy = null;
        for (GenreSummary genre : viewModel.state.getValue().genres) {
            // The genre is found by name in the loaded list; selectGenre is handed whatever this
            // loop leaves, null included.
            if (genre.name.equals("Strategy")) strategy = genre;
        }
        viewModel.selectGenre(strategy);
        viewModel.selectSort(SortOrder.Title);
        // One await covers both the genre and the sort change, since it only waits for loading to
        // end.
        CatalogState state = await(current -> !current.loading);
        assertEquals(List.of("Brick City Builders", "Crimson Frontier", "Granite Legion", "Iron Valley", "Ironclad Sea",
                "Star Harbor", "Star Harbor 2", "Tidewater Tactics"), titles(state));

        // Filters add up: Strategy stays selected, and a minimum rating of 80 with the Newest sort
        // leaves four games, newest first.
        viewModel.selectMinimumRating(80);
        viewModel.selectSort(SortOrder.Newest);
        state = await(current -> !current.loading);
        assertEquals(List.of("Tidewater Tactics", "Star Harbor", "Granite Legion", "Crimson Frontier"), titles(state));
        // Each summary carries its genre names; Tidewater Tactics has only Strategy.
        assertEquals(List.of("Strategy"), state.games.get(0).genres);

        // The year narrows the same four games to the one from 2019.
        viewModel.selectYear(2019);
        state = await(current -> !current.loading);
        assertEquals(List.of("Star Harbor"), titles(state));

        viewModel.clearFilters();
        state = await(current -> !current.loading);
        // clearFilters resets the category to null and brings back the full first page.
        assertNull(state.category);
        assertEquals(60, state.games.size());
    }

    @Test
    public void nextPageAppendsWithoutRepeats() {
        List<String> firstPage = titles(viewModel.state.getValue());
        // The page may come back before loadMore returns: a fast query completes without suspending.
        viewModel.loadMore();
        CatalogState state = await(current -> !current.loadingMore);
        List<String> allTitles = titles(state);
        // 64 distinct titles prove the second page added the remaining 4 and repeated none of the
        // first 60.
        assertEquals(64, new HashSet<>(allTitles).size());
        assertEquals(firstPage, allTitles.subList(0, 60));
        // With all 64 loaded, nextOffset becomes null, which marks the last page.
        assertNull(state.nextOffset);
        // The last page loads nothing more.
        viewModel.loadMore();
        // loadMore with no nextOffset does not set loadingMore, so no request starts.
        assertFalse(viewModel.state.getValue().loadingMore);
    }

    @Test
    public void detailsOpenAndClose() {
        // Game id 1 is Star Harbor in the bundled data, as the assertions below show.
        viewModel.openDetails(1L);
        CatalogState state = await(current -> !current.detailsLoading);
        GameDetails details = state.details;
        assertEquals("Star Harbor", details.entry.title);
        assertEquals("c01", details.entry.coverImageId);
        assertEquals(List.of("s011", "s012", "s013"), details.screenshots);
        assertEquals(List.of("vx01trailer"), details.videos);
        assertEquals("Simulation", details.genres.get(0).name);
        // Copying the key set checks the order of the language types, not just which ones are
        // present.
        assertEquals(List.of(LanguageType.Audio, LanguageType.Interface, LanguageType.Subtitles),
                new ArrayList<>(details.languages.keySet()));
        assertEquals("English", details.languages.get(LanguageType.Audio).get(0).name);
        assertEquals("pixelmart", details.storeLinks.get(0).store);

        viewModel.closeDetails();
        // closeDetails takes effect at once, with no await: details are cleared and detailsLoading
        // is false.
        assertNull(viewModel.state.getValue().details);
        assertFalse(viewModel.state.getValue().detailsLoading);
    }

    private static List<String> titles(CatalogState state) {
        List<String> titles = new ArrayList<>();
        for (PcCatalogSummary game : state.games) titles.add(game.title);
        return titles;
    }

    /** Runs the main looper (and its clock) until the state matches; the queries run on IO threads. */
    private CatalogState await(Predicate<CatalogState> condition) {
        // The state is read through getValue on each check, so the newest posted value is the one
        // tested.
        return MainLooperWait.until(viewModel.state::getValue, condition);
    }
}
