// Stand-in for the UI toolkit's Android view node factory.
package unnamed;

import android.content.Context;
import android.view.View;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the factory of a node that shows an Android view: makes the view with factory and
 * a layout node that measures it with the node's constraints; the host view shows it as its child
 * at the node's bounds.
 */
public final class ViewFactory implements Function0 {
    private final Context context;
    private final Function1 factory;

    public ViewFactory(Context context, Function1 factory, CompositionContext parent, Object saveableRegistry, int compositeKeyHash,
            View ownerView) {
        this.context = context;
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        LayoutNode node = new LayoutNode();
        node.view = (View) factory.invoke(context);
        node.measurePolicy = new ViewMeasurePolicy(node.view);
        return node;
    }

    /** Measures the view within the constraints; it has no children of its own in the tree. */
    static final class ViewMeasurePolicy implements MeasurePolicy {
        private final View view;

        ViewMeasurePolicy(View view) {
            this.view = view;
        }

        @Override
        public MeasureResult measure(MeasureContext scope, List measurables, long constraints) {
            view.measure(spec(DurationValue.minWidth(constraints), DurationValue.maxWidth(constraints)),
                    spec(DurationValue.minHeight(constraints), DurationValue.maxHeight(constraints)));
            return scope.layout(DurationValue.constrainWidth(constraints, view.getMeasuredWidth()),
                    DurationValue.constrainHeight(constraints, view.getMeasuredHeight()), Collections.emptyMap(), placementScope -> Unit.INSTANCE);
        }

        private static int spec(int min, int max) {
            if (min == max) {
                return View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.EXACTLY);
            }
            return max == DurationValue.INFINITY ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    : View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.AT_MOST);
        }
    }
}
