// Stand-in for the UI toolkit's value that a NullableHolder keeps.
package unnamed;

/**
 * Stand-in for the value a NullableHolder keeps, which OnboardingScreens.requireNonNullValue
 * requires to be set. Nothing in the project makes one yet.
 */
public final class ErrorHolder {
}
