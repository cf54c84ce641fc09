// Stand-in for the UI toolkit's intrinsic size kinds (IntrinsicSize).
package unnamed;

/** Stand-in for the intrinsic size a modifier sizes its content to: the minimum or the maximum. */
public enum IntrinsicSpec {
    Min,
    Max
}
