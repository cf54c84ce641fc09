package com.normebex.emucorep.runtime.setup

import java.util.LinkedHashSet
import java.util.Properties
import unnamed.ControlsMode
import unnamed.PersistentRuntimeSetupPlan
import unnamed.Platform
import unnamed.ProfileMode
import unnamed.PropertiesFiles
import unnamed.RuntimeLayout
import unnamed.RuntimeProfile
import unnamed.RuntimeStorageTarget

/**
 * Reads setup plans from a runtime layout's jobs directory: schema-1 properties with id,
 * profileId, mode, componentIds (comma-separated, in install order), manifestRevision,
 * storageKind, storagePath, controlsMode and createdAtEpochMillis; write saves them so.
 */
class RuntimeSetupPlanStore {
    /** The plan named planId, or null when planId is null or the plan is missing or unreadable. */
    fun read(layout: RuntimeLayout, planId: String?): PersistentRuntimeSetupPlan? {
        if (planId == null) return null
        val properties = PropertiesFiles.readProperties(layout.setupPlanFile(planId)) ?: return null
        return runCatching {
            with(properties) {
                require(getProperty("schema") == "1")
                val componentIds = getProperty("componentIds").split(',').filter { !it.isBlank() }
                PersistentRuntimeSetupPlan(
                    getProperty("id"),
                    RuntimeProfile(
                        getProperty("profileId"),
                        ProfileMode.valueOf(getProperty("mode")),
                        componentIds.toCollection(LinkedHashSet()),
                    ),
                    getProperty("manifestRevision").toLong(),
                    RuntimeStorageTarget(Platform.valueOf(getProperty("storageKind")), getProperty("storagePath")),
                    ControlsMode.valueOf(getProperty("controlsMode")),
                    ArrayList(componentIds),
                    getProperty("createdAtEpochMillis").toLong(),
                )
            }
        }.getOrNull()
    }

    /** Saves plan in the layout's jobs directory under its id, as read reads it. */
    fun write(layout: RuntimeLayout, plan: PersistentRuntimeSetupPlan) {
        val properties = Properties()
        properties.setProperty("schema", "1")
        properties.setProperty("id", plan.id)
        properties.setProperty("profileId", plan.profile.id)
        properties.setProperty("mode", plan.profile.mode.name)
        properties.setProperty("componentIds", plan.orderedComponentIds.joinToString(","))
        properties.setProperty("manifestRevision", plan.manifestRevision.toString())
        properties.setProperty("storageKind", plan.storage.kind.name)
        properties.setProperty("storagePath", plan.storage.absolutePath)
        properties.setProperty("controlsMode", plan.controlsMode.name)
        properties.setProperty("createdAtEpochMillis", plan.createdAtEpochMillis.toString())
        PropertiesFiles.writeProperties(layout.setupPlanFile(plan.id), properties)
    }
}
