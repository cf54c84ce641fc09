package unnamed;

/** The state of a result; a StableResult carries a rank that SuspendLambdaImpl variant 7 compares. */
public interface ResultState {
}
