/*
 * Implements Marker with no state or behavior of its own.
 */
package unnamed;

/**
 * Empty marker
 */
public final class EmptyMarker implements Marker {

  public EmptyMarker() { }

}
