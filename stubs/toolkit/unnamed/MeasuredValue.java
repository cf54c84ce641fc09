// Stand-in for the value a callback modifier node measures with.
package unnamed;

/** Stand-in for the value a CallbackNode's provider gives; compared with equals. */
public class MeasuredValue {
}
