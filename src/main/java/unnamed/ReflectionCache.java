/*
 * Static slots for a reflected hidden Method and a checked flag, plus an API-27-or-newer flag
 * computed once at class load.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class ReflectionCache {
    public static Method hiddenMethod;
    public static boolean hiddenApiChecked;
    public static final boolean IS_API_27;

    static {
        IS_API_27 = Build.VERSION.SDK_INT >= 27;
    }
}
