/*
 * One callback class serves three popup hooks, chosen by variant. Variant 0 receives layout
 * coordinates and pushes their parent's coordinates to the popup. Variant 1 stores a new content
 * size and only then recomputes the position, so placement uses that size. Any other variant runs
 * a Function0 on the popup's handler thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PopupLambda extends Lambda implements Function1 {
    public final int variant;
    public final PopupWindowView popup;

    public PopupLambda(PopupWindowView popup, int variant) {
        super(1);
        this.variant = variant;
        this.popup = popup;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                NodeCoordinates parentCoordinates = ((NodeCoordinates) obj).parentCoordinates();
                parentCoordinates.getClass();
                this.popup.updateParentCoordinates(parentCoordinates);
                break;
            case 1:
                PackedSize size = (PackedSize) obj;
                long packedValue = size.packedValue;
                this.popup.setPopupContentSize_fhxjrPA(size);
                this.popup.updatePosition();
                break;
            default:
                Function0 actionCallback = (Function0) obj;
                Handler handler = this.popup.getHandler();
                Looper looper = handler != null ? handler.getLooper() : null;
                // Runs inline when already on the handler's looper, otherwise posts it. With no
                // handler, it runs inline only on a thread without a looper; otherwise nothing
                // happens.
                if (looper == Looper.myLooper()) {
                    actionCallback.invoke();
                } else {
                    Handler handler2 = this.popup.getHandler();
                    if (handler2 != null) {
                        handler2.post(new CallbackRunnable(5, actionCallback));
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
