// Stand-in for the UI toolkit's pager state.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the state of a pager: the page it shows (a state, so composition reading it follows
 * it), within 0 and the count pageCount gives. Scrolling to a page shows it at once.
 */
public final class PagerState {
    private final MutableState currentPage;
    private final Function0 pageCount;

    public PagerState(int initialPage, Function0 pageCount) {
        this.pageCount = pageCount;
        this.currentPage = StateFactory.mutableStateOf(initialPage);
    }

    public int currentPage() {
        return (Integer) currentPage.getValue();
    }

    public int pageCount() {
        return (Integer) pageCount.invoke();
    }

    /** page kept within the pages there are. */
    public int coercePage(int page) {
        return Math.max(0, Math.min(page, pageCount() - 1));
    }

    /** The stand-in measures no pages, so a page has no size and a fling changes no page. */
    public int pageSize() {
        return 0;
    }

    /** Where a fling sends the pager; setting it shows that page (kept within the pages there are) at once. */
    public final TargetPage targetPage = new TargetPage();

    /** The page a fling settles on. */
    public final class TargetPage {
        public void set(int page) {
            currentPage.setValue(coercePage(page));
        }
    }

    /** Shows page (kept within the pages there are); completes at once. */
    public Object scrollToPage(int page, float pageOffsetFraction, Continuation continuation) {
        currentPage.setValue(coercePage(page));
        return Unit.INSTANCE;
    }
}
