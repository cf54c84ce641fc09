// Stand-in for the UI toolkit's hit test result.
package unnamed;

/** Stand-in for the result a hit test fills; the stand-in runtime records no semantics hits in it. */
public final class HitResults {
}
