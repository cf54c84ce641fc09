// Stand-in for the UI toolkit's internal singleton marker.
package unnamed;

/** Stand-in for an internal marker object, told apart by identity. */
public final class SingletonValue {
}
