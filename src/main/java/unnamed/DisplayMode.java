/*
 * Lists the two display modes, Direct and VirtualDesktop.
 */
package unnamed;

public enum DisplayMode {
   Direct,
   VirtualDesktop;
}
