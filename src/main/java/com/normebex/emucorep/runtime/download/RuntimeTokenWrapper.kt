package com.normebex.emucorep.runtime.download

import java.io.File

/**
 * What a finished download left behind, as its record keeps it: the installed component
 * directory and the URL it was downloaded from.
 */
data class RuntimeTokenWrapper(
    @JvmField val path: File?,
    @JvmField val url: String?,
)
