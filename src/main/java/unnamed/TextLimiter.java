package unnamed;

/**
 * Limits a text field's input to 192 characters, less what TextFilter drops; StateActionHandler
 * case 2 is its limit, bound to an instance.
 */
public final class TextLimiter {
}
