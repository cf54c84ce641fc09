// Stand-in for the key a callback modifier node asks its provider with.
package unnamed;

/** Stand-in for the key a CallbackNode passes to its provider. */
public class ContextKey {
}
