/*
 * Two size modes, Compact and Full, whose ordinals 0 and 1 follow declaration order.
 */
package unnamed;

public enum SizeMode {
    Compact,
    Full;
}
