package unnamed;

/** Why a component install failed, as a Failed outcome carries it. */
public interface FailureReason {
}
