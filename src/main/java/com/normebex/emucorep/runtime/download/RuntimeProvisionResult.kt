package com.normebex.emucorep.runtime.download

import java.io.File

/**
 * How provisioning one component ended: installed, failed for now (the worker retries), or failed
 * for good.
 */
sealed class RuntimeProvisionResult {
    /** The component is installed; token names its directory and the URL it came from. */
    class Downloaded(val token: ProvisionedComponent?) : RuntimeProvisionResult()

    class Transient(val message: String, val failure: RuntimeDownloadFailure?) : RuntimeProvisionResult()

    class Failed(val failure: RuntimeDownloadFailure?, val message: String) : RuntimeProvisionResult()

    /** An installed component directory and the URL its archive was downloaded from. */
    class ProvisionedComponent(val file: File, val url: String)
}
