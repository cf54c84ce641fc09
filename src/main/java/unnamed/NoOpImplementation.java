/*
 * An empty class implementing Marker; it adds no members or behavior.
 */
package unnamed;

public final class NoOpImplementation implements Marker {
}
