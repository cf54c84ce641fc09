/*
 * Maps each Lifecycle.Event ordinal to case 1 for start, 2 for stop, 3 for resume and 4 for pause.
 * Every other event stays 0.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * Switch table mapping {@link LifecycleEvent} constants to case indices.
 */
public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        int[] table = new int[Lifecycle.Event.values().length];
        // Each entry is guarded against NoSuchFieldError, so a Lifecycle.Event without that
        // constant leaves its slot at 0 instead of failing class initialization.
        try {
            table[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LifecycleEvent = table;
    }
}
