/*
 * A host contract covering item count, content, root, parent host and listener, plus invalidate,
 * layout and release calls.
 */
package unnamed;

public interface ViewHost extends DensityConverter {
    int getItemCount();

    void invalidateContent();

    ViewContent getContent();

    void setListener(ViewListener listener);

    RootView getRoot();

    ViewHost getParentHost();

    void release();

    void requestLayout();
}
