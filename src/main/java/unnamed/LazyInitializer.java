/*
 * Function0 that, depending on kind, either calls reportFullyDrawn or builds and returns an object
 * from the held yf instance. Kind 1 passes a new kind-0 instance into the object it builds, giving
 * that object a way to trigger reportFullyDrawn. Kind 4 also hands its result to the main thread
 * on API 33 and above. Kinds outside 0 to 4 take the default branch.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LazyInitializer implements Function0 {
    public final int kind;
    public final yf activity;

    public LazyInitializer(yf activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        yf activity = this.activity;
        Object view;
        switch (kind) {
            case 0:
                activity.reportFullyDrawn();
                view = Unit.INSTANCE;
                break;
            case 1:
                view = new zv0(activity.j, new LazyInitializer(activity, 0));
                break;
            case 2: {
                lf0 store = new lf0();
                // The new store is passed to d on the result of a() before it is returned.
                activity.a().d(store);
                view = store;
                break;
            }
            case 3: {
                Application app = activity.getApplication();
                // The extras are null when there is no intent.
                Bundle args = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
                view = new jr2(app, activity, args);
                break;
            }
            case 4: {
                f12 initializer = new f12(new tz(activity, 0));
                if (Build.VERSION.SDK_INT >= 33) {
                    // Only on API 33 and above: on the main looper the initializer is handed to
                    // e.a directly; on any other thread a g8 task with the same two instances is
                    // posted to the main looper. Either way it is returned at once.
                    boolean sameThread = Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper());
                    if (!sameThread) {
                        new Handler(Looper.getMainLooper()).post(new g8(2, activity, initializer));
                    } else {
                        activity.e.a(new vz(initializer, activity));
                    }
                }

                view = initializer;
                break;
            }
            default:
                view = be1.N(activity);
                break;
        }

        Object value = view;
        return value;
    }
}
