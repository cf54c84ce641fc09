package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of the onboarding steps, selected by kind: 10 the controls step, 11 the summary
 * and 12 the device step. Each composes its step again with the caller's arguments and its changed
 * flags, marked as forced.
 */
public final class StepRestart implements Function2 {
    public final int changed;
    public final int kind;
    public final Object value;
    public final Object callback;

    public StepRestart(int changed, int kind, Object value, Object callback) {
        this.changed = changed;
        this.kind = kind;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ComposeComposer c = (ComposeComposer) composer;
        int f = ChangedFlags.update(changed | 1);
        switch (kind) {
            case 10:
                OnboardingScreens.renderControlsStep((ControlsState) value, (Function1) callback, c, f);
                break;
            case 11:
                OnboardingScreens.renderSetupSummary((ComponentsState) value, (Function0) callback, c, f);
                break;
            default:
                OnboardingScreens.renderDeviceStep((DeviceCheck) value, (Function0) callback, c, f);
                break;
        }
        return Unit.INSTANCE;
    }
}
