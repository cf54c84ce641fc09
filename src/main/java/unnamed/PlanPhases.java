package unnamed;

/**
 * The setup plan phase a component download's status stands for, as the setup coordinator writes
 * it into the plan's state file. A completed download still has its files checked, so it stands
 * for VerifyingActivation; a paused one waits to be resumed, as a queued one does.
 */
public final class PlanPhases {
    private PlanPhases() {
    }

    public static PlanPhase fromStatus(DownloadStatus status) {
        switch (status) {
            case Queued:
            case Paused:
                return PlanPhase.Queued;
            case Downloading:
                return PlanPhase.Downloading;
            case WaitingForNetwork:
                return PlanPhase.WaitingForNetwork;
            case Verifying:
                return PlanPhase.Verifying;
            case Installing:
                return PlanPhase.Installing;
            case Completed:
                return PlanPhase.VerifyingActivation;
            case Failed:
                return PlanPhase.Failed;
            default:
                return PlanPhase.Cancelled;
        }
    }
}
