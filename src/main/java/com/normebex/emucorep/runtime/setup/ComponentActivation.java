package com.normebex.emucorep.runtime.setup;

/**
 * How activating a downloaded component ended. Only ACTIVATED and ALREADY_ACTIVATED count as
 * success.
 */
public enum ComponentActivation {
    ACTIVATED,
    ALREADY_ACTIVATED,
    INVALID_COMPONENT
}
