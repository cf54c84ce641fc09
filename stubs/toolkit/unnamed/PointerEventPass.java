// Stand-in for the UI toolkit's pointer event pass.
package unnamed;

/**
 * Stand-in for the passes of a pointer event: Initial from the root down to the hit node, Main
 * back up, Final down again.
 */
public enum PointerEventPass {
    Initial,
    Main,
    Final
}
