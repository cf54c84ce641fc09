/*
 * Eight quality levels, from UNKNOWN and SMALL up to HIGH_RES, plus DEFAULT.
 */
package unnamed;

public enum VideoQuality {
   UNKNOWN,
   SMALL,
   MEDIUM,
   LARGE,
   HD720,
   HD1080,
   HIGH_RES,
   DEFAULT;
}
