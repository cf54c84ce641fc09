// Stand-in for a UI toolkit composable that shows an animation spec.
package unnamed;

/** Stand-in for an object whose composable Content shows spec. */
public interface SpecPreview {
    void Content(VectorizedFloatSpec spec, ComposeComposer composer, int changed);
}
