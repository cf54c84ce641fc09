package unnamed;

/** What a session binding sends to the game: KeyTarget, KeyCodeTarget or AxisTargetBinding. */
public interface InputTarget {
}
