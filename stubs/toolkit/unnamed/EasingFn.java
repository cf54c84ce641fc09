// Stand-in for the UI toolkit's easing.
package unnamed;

/** Stand-in for an easing: maps a fraction of an animation's duration to a fraction of its change. */
public interface EasingFn {
    float transform(float fraction);
}
