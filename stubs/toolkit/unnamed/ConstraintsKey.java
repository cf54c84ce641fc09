// Stand-in for the animation toolkit's enter/exit graphics layer block.
package unnamed;

/** Stand-in for the graphics layer setup an enter/exit node applies; compared with equals. */
public class ConstraintsKey {
}
