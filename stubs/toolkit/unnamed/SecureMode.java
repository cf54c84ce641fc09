// Stand-in for the UI toolkit's secure flag policy of popup and dialog windows.
package unnamed;

/**
 * Stand-in for whether a popup window is secure (no screenshots, no non-secure displays):
 * inherited from the window it belongs to, always on, or always off.
 */
public enum SecureMode {
    Inherit,
    SecureOn,
    SecureOff
}
