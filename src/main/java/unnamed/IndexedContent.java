/*
 * Renders the apply button's content from the setup phase read on each call; the spinner and the
 * text sit in separate groups.
 */
package unnamed;

import com.normebex.emucorep.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Button label of the onboarding footer's apply button (kind 12): a spinner while the setup is
 * applied, "Retry" after a failure, "Install" otherwise.
 */
public final class IndexedContent implements Function3 {
    public final int kind;
    public final ComponentsState state;

    public IndexedContent(int kind, ComponentsState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        // The group key depends on the phase, so switching between spinner and text replaces the
        // group instead of reusing its slots.
        composer.startReplaceGroup(state.setupPhase == SetupPhase.Applying ? 1104581230 : 1104581231);
        if (state.setupPhase == SetupPhase.Applying) {
            Progress.circular(Sizing.size(ModifierCompanion.INSTANCE, 18.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 6, 58);
        } else {
            // Failed gets the retry label; any other phase besides Applying gets the install
            // label.
            int labelRes = state.setupPhase == SetupPhase.Failed ? R.string.onboarding_retry : R.string.runtime_download_install;
            TextKit.text(ResourceKit.string(labelRes, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    262142);
        }
        composer.endGroup(false);
        return Unit.INSTANCE;
    }
}
