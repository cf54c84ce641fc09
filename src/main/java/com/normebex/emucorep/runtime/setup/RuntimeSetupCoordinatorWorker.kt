/*
 * Finishes setup for a downloaded runtime component. It loads the record named by the job input,
 * reads the stored setup plan from that record's install directory and activates the component
 * there. If activation yields a record, that record is saved under RuntimeRecords.LOCK. Any
 * outcome other than ACTIVATED or ALREADY_ACTIVATED writes a Failed state file for the plan and
 * fails the job. writeState checks the counts and writes a properties file beside the plan file,
 * and markFailed fills it in for the Failed phase.
 */
package com.normebex.emucorep.runtime.setup

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.normebex.emucorep.runtime.download.RuntimeDownloadScheduler
import java.io.File
import java.util.Properties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.FailureKind
import unnamed.PersistentRuntimeSetupPlan
import unnamed.PlanPhase
import unnamed.PropertiesFiles
import unnamed.RuntimeComponent
import unnamed.RuntimeLayout
import unnamed.RuntimeRecord
import unnamed.RuntimeRecordStore
import unnamed.RuntimeRecords
import unnamed.SetupStateWriter

class RuntimeSetupCoordinatorWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // A missing id or record fails the job outright, and WorkManager does not retry a failure
        // result.
        val downloadId = inputData.getString(RuntimeDownloadScheduler.KEY_DOWNLOAD_ID)
            ?: return@withContext Result.failure()

        val completed = synchronized(RuntimeRecords.LOCK) {
            RuntimeRecords.findRecord(applicationContext, downloadId)
        } ?: return@withContext Result.failure()

        val layout = RuntimeLayout(File(completed.installDirectory))
        val completedComponent = completed.component

        // The plan id is passed only when its plan file exists, otherwise null is passed. If read
        // returns null, the job fails without writing any state file.
        val plan = RuntimeSetupPlanStore()
            .read(
                layout = layout,
                planId = RuntimeRecords
                    .buildPlanId(completed.component)
                    .takeIf { layout.setupPlanFile(it).isFile },
            ) ?: return@withContext Result.failure()

        val activation = RuntimeComponentActivator.activate(
            layout = layout,
            component = completedComponent,
            sourceDownloadId = completed.id,
        )
        // Activation runs outside the lock; only saving its record is locked.
        synchronized(RuntimeRecords.LOCK) {
            activation.record?.let { activatedRecord ->
                RuntimeRecords.saveRecord(applicationContext, activatedRecord)
            }
        }

        if (activation.activation != ComponentActivation.ACTIVATED &&
            activation.activation != ComponentActivation.ALREADY_ACTIVATED
        ) {
            // A completed count of 0 is valid for any plan that has at least one component.
            markFailed(
                layout = layout,
                plan = plan,
                failure = FailureKind.ACTIVATION_FAILED,
                componentId = completedComponent.componentId,
                completed = 0,
            )
            return@withContext Result.failure()
        }

        Result.success()
    }

    /**
     * Writes the Failed phase with the given component and count. The download byte counters keep
     * their default of 0.
     */
    fun markFailed(
        layout: RuntimeLayout,
        plan: PersistentRuntimeSetupPlan,
        failure: FailureKind,
        componentId: String?,
        completed: Int,
    ) {
        writeState(
            writer = SetupStateWriter(24),
            layout = layout,
            plan = plan,
            phase = PlanPhase.Failed,
            componentId = componentId,
            completed = completed,
            failureCode = failure.name,
        )
    }

    /**
     * Each require throws IllegalArgumentException before any directory or file is touched, so bad
     * input leaves the state file as it was. For example, with three ordered components, completed
     * must be between 0 and 3.
     */
    fun writeState(
        writer: SetupStateWriter,
        layout: RuntimeLayout,
        plan: PersistentRuntimeSetupPlan,
        phase: PlanPhase,
        componentId: String? = null,
        completed: Int,
        downloadedBytes: Long = 0L,
        totalDownloadBytes: Long = 0L,
        failureCode: String? = null,
    ) {
        val planId = plan.id
        val totalComponents = plan.orderedComponentIds.size
        // Stores the WorkManager attempt number of this job, so the file shows which try wrote it.
        val attempt = runAttemptCount
        val updatedAtEpochMillis = System.currentTimeMillis()
        require(totalComponents > 0) { "Setup job must have components" }
        require(completed in 0..totalComponents) { "Invalid completed component count" }
        require(downloadedBytes >= 0L && totalDownloadBytes >= 0L) { "Invalid download progress" }
        require(attempt >= 0) { "Invalid retry attempt" }

        layout.ensureDirectories()
        // The state file sits next to the plan file.
        val stateFile = File(layout.setupPlanFile(planId).parentFile, "$planId.state.properties")
        // componentId and failureCode are left out entirely when null. Every other key is always
        // written, and schema is fixed at 1.
        val properties = Properties()
        properties.setProperty("schema", "1")
        properties.setProperty("planId", planId)
        properties.setProperty("phase", phase.name)
        componentId?.let { id -> properties.setProperty("componentId", id) }
        properties.setProperty("completedComponents", completed.toString())
        properties.setProperty("totalComponents", totalComponents.toString())
        properties.setProperty("downloadedBytes", downloadedBytes.toString())
        properties.setProperty("totalDownloadBytes", totalDownloadBytes.toString())
        properties.setProperty("attempt", attempt.toString())
        failureCode?.let { code -> properties.setProperty("failureCode", code) }
        properties.setProperty("updatedAtEpochMillis", updatedAtEpochMillis.toString())
        PropertiesFiles.writeProperties(stateFile, properties)
    }

    companion object {
        /** Returns the first record installed in [layout] for the same component, version and checksum. */
        @JvmStatic
        fun findMatchingRecord(
            store: RuntimeRecordStore,
            component: RuntimeComponent,
            layout: RuntimeLayout,
        ): RuntimeRecord? = store.records().firstOrNull { record ->
            val recordComponent = record.component
            // installDirectory is compared as a plain string with the canonical path of the layout
            // root, so a record stored under a non-canonical form of the same path does not match.
            // Version must match exactly, while the sha256 comparison ignores case.
            record.installDirectory == layout.root.canonicalPath &&
                recordComponent.componentId == component.componentId &&
                recordComponent.version == component.version &&
                recordComponent.sha256.equals(
                    component.sha256,
                    ignoreCase = true,
                )
        }
    }
}
