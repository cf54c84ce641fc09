// Stand-in for the toolkit's pager fling behaviour.
package unnamed;

/** Stand-in for the pager fling behaviour that turns a scroll delta into a target page. */
public final class PageScrollHandler {
    public final PagerState pagerState;

    public PageScrollHandler(PagerState pagerState) {
        this.pagerState = pagerState;
    }
}
