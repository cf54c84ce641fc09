/*
 * Enum with two constants, Live and NextLaunch, in that declaration order.
 */
package unnamed;

public enum UpdateApplyMode {
    Live,
    NextLaunch;
}
