// Stand-in for the UI toolkit's kind of flow layout overflow.
package unnamed;

/** Stand-in for what a flow layout does with items that do not fit: Clip cuts them off. */
public enum OverflowType {
    Clip
}
