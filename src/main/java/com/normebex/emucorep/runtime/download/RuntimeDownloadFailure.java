package com.normebex.emucorep.runtime.download;

/**
 * Why a component download did not finish. RETRYING marks a failure the worker retries; the
 * others end the download, and their names are stored as the record's failure code.
 */
public enum RuntimeDownloadFailure {
    RETRYING,
    NETWORK_FAILED,
    INVALID_COMPONENT,
    VERIFICATION_FAILED,
    UNSAFE_ARCHIVE,
    INVALID_STRUCTURE,
    VALIDATION_FAILED,
    ACTIVATION_FAILED
}
