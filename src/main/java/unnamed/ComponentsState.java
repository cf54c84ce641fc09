package unnamed;

import java.util.List;

/**
 * The first-run setup's state: the step shown, the device check, the storages offered (StorageOption)
 * and the one chosen, the controls, the components to install, where applying stands and why it
 * failed.
 */
public final class ComponentsState {
    public final SetupStep step;
    public final DeviceCheck device;
    public final List storageTargets;
    public final RuntimeStorageTarget selectedStorage;
    public final ControlsState controls;
    public final PlanPhaseInfo components;
    public final SetupPhase setupPhase;
    public final SetupFailure failure;

    public ComponentsState(SetupStep step, DeviceCheck device, List storageTargets, RuntimeStorageTarget selectedStorage,
            ControlsState controls, PlanPhaseInfo components, SetupPhase setupPhase, SetupFailure failure) {
        this.step = step;
        this.device = device;
        this.storageTargets = storageTargets;
        this.selectedStorage = selectedStorage;
        this.controls = controls;
        this.components = components;
        this.setupPhase = setupPhase;
        this.failure = failure;
    }

    /**
     * Each set bit of keep keeps that field of state, counted in constructor order from bit 0 (step)
     * to bit 7 (failure); a clear bit takes the argument instead. The offered storages (bit 2) never
     * change and have no argument. For example, 126 moves to a step and clears the failure.
     */
    public static final ComponentsState copy(ComponentsState state, SetupStep step, DeviceCheck device,
            RuntimeStorageTarget selectedStorage, ControlsState controls, PlanPhaseInfo components, SetupPhase setupPhase,
            SetupFailure failure, int keep) {
        return new ComponentsState(
                (keep & 1) != 0 ? state.step : step,
                (keep & 2) != 0 ? state.device : device,
                state.storageTargets,
                (keep & 8) != 0 ? state.selectedStorage : selectedStorage,
                (keep & 16) != 0 ? state.controls : controls,
                (keep & 32) != 0 ? state.components : components,
                (keep & 64) != 0 ? state.setupPhase : setupPhase,
                (keep & 128) != 0 ? state.failure : failure);
    }

    /** Back is offered after the first step, except while the setup is being applied. */
    public final boolean canGoBack() {
        return this.step != SetupStep.Welcome && this.setupPhase != SetupPhase.Applying;
    }

    /**
     * Next needs a supported device on the device step and a chosen storage on the storage step;
     * the components step is the last and applies instead.
     */
    public final boolean canContinue() {
        switch (this.step) {
            case Device:
                return this.device.status == SupportState.Supported;
            case Storage:
                return this.selectedStorage != null;
            case Components:
                return false;
            default:
                return true;
        }
    }

    /** Next, as the step dispatcher asks it. */
    public final boolean canIncrease() {
        return canContinue();
    }

    /** Back, as the step dispatcher asks it. */
    public final boolean canDecrease() {
        return canGoBack();
    }

    /** Apply needs the components found, on the components step, while nothing is being applied. */
    public final boolean canApply() {
        return this.step == SetupStep.Components && this.components.state == AvailabilityStatus.Available
                && this.setupPhase != SetupPhase.Applying;
    }

    /** Apply, as the view model asks it. */
    public final boolean isReady() {
        return canApply();
    }

    @Override
    public final String toString() {
        return "ComponentsState(step=" + this.step + ", device=" + this.device + ", storageTargets=" + this.storageTargets
                + ", selectedStorage=" + this.selectedStorage + ", controls=" + this.controls + ", components=" + this.components
                + ", setupPhase=" + this.setupPhase + ", failure=" + this.failure + ")";
    }
}
