package com.normebex.emucorep.runtime.setup

import java.util.LinkedHashSet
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
 * storageKind, storagePath, controlsMode and createdAtEpochMillis.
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
}
