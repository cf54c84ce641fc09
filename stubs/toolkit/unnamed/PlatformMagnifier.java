// Stand-in for the UI toolkit's platform magnifier.
package unnamed;

/** Stand-in for a magnifier shown over a view by the platform. */
public interface PlatformMagnifier {
}
