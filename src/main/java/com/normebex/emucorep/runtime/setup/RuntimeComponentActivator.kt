package com.normebex.emucorep.runtime.setup

import java.io.File
import unnamed.ComponentValidator
import unnamed.DownloadStatus
import unnamed.RecordState
import unnamed.RuntimeComponent
import unnamed.RuntimeLayout
import unnamed.RuntimeRecord
import unnamed.ValidResult

/**
 * Confirms a downloaded component in a runtime layout: the component installed under its
 * install directory must validate against its manifest entry. A valid component gets a completed
 * record for its download.
 */
object RuntimeComponentActivator {
    /** The record to save, if any, and how the activation ended. */
    class Result(val record: RuntimeRecord?, val activation: ComponentActivation)

    fun activate(layout: RuntimeLayout, component: RuntimeComponent, sourceDownloadId: String): Result {
        val directory = File(layout.components, component.installDirectory)
        val validation = ComponentValidator.VARIANT_4.validateComponent(component, directory)
        if (validation !is ValidResult) {
            return Result(null, ComponentActivation.INVALID_COMPONENT)
        }
        val record = RuntimeRecord(
            id = sourceDownloadId,
            component = component,
            installDirectory = layout.root.canonicalPath,
            state = RecordState.COMPLETED,
            status = DownloadStatus.Completed,
            token = null,
        )
        return Result(record, ComponentActivation.ACTIVATED)
    }
}
