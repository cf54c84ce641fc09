package unnamed;

/** Identifies a key a control can be bound to, such as a keyboard key by its key code (KeyboardKey). */
public interface KeyIdentifier {
}
