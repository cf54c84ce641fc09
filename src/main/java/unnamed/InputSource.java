package unnamed;

/** Where the input of a session binding comes from: ButtonSource, KeySource or AxisSource. */
public interface InputSource {
}
