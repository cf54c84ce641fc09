package unnamed;

import android.content.Context;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's settings store. settings holds the current settings, from the defaults on, and is one
 * flow for the whole process, so every view model's store sees the same settings. The root collects
 * it to apply the language and theme and to decide between onboarding and the shell.
 */
public final class StateMachine {
    private static final MutableStateFlow SHARED_SETTINGS = StateFlowKt.MutableStateFlow(new AppSettings());

    public final MutableStateFlow settings;

    /** context is the app whose settings these are. */
    public StateMachine(Context context) {
        context.getClass();
        this.settings = SHARED_SETTINGS;
    }
}
