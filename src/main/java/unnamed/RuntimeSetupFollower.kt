@file:JvmName("RuntimeSetupFollower")

package unnamed

import android.app.Application
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.normebex.emucorep.runtime.download.RuntimeDownloadScheduler
import com.normebex.emucorep.runtime.setup.RuntimeSetupCoordinatorWorker
import com.normebex.emucorep.runtime.setup.RuntimeSetupPlanStore
import java.io.File
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Applies the first-run setup in target's runtime layout: writes the setup plan each component's
 * download belongs to and enqueues the downloads, has the setup coordinator activate each one that
 * finishes, shows their progress as the setup job every 500 ms, and once every component is
 * activated saves the runtime profile as the active one and the runtime in the settings. Returns
 * null when the setup is done, otherwise why it failed.
 */
suspend fun runRuntimeSetup(viewModel: InputDeviceViewModel, target: RuntimeStorageTarget, state: ComponentsState): SetupFailure? {
    val context = viewModel.getApplication<Application>()
    val layout = FileLocator.locate(target)
    val components = state.components.items.map { it as RuntimeComponent }
    val ids = ArrayList(components.map { it.componentId })
    val profileId = UUID.randomUUID().toString()
    val revision: Long
    try {
        layout.ensureDirectories()
        revision = fetchRuntimeManifest(context).revision
        val profile = RuntimeProfile(profileId, ProfileMode.Recommended, LinkedHashSet(ids))
        for (component in components) {
            RuntimeSetupPlanStore().write(layout, PersistentRuntimeSetupPlan(RuntimeRecords.buildPlanId(component), profile, revision,
                target, state.controls.mode, ids, System.currentTimeMillis()))
            RuntimeDownloadScheduler.enqueue(context, component, layout.root)
        }
    } catch (e: SecurityException) {
        return SetupFailure.PermissionDenied
    } catch (e: IOException) {
        return SetupFailure.StorageUnavailable
    }
    val activating = HashSet<String>()
    while (true) {
        val records = ids.map { RuntimeRecords.findRecord(context, it) }
        for (record in records) {
            if (record != null && record.state == RecordState.READY_FOR_INSTALL && activating.add(record.id)) {
                WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.Builder(RuntimeSetupCoordinatorWorker::class.java)
                    .setInputData(Data.Builder().putString(RuntimeDownloadScheduler.KEY_DOWNLOAD_ID, record.id).build()).build())
            }
        }
        // Components count as done in plan order, as the components step shows them.
        val completed = records.indexOfFirst { it?.state != RecordState.COMPLETED }.let { if (it < 0) ids.size else it }
        val current = records.getOrNull(completed)
        val failure = when {
            records.any { it == null || it.state == RecordState.FAILED } -> SetupFailure.ComponentsUnavailable
            components.any { activationFailed(layout, RuntimeRecords.buildPlanId(it)) } -> SetupFailure.VerificationFailed
            else -> null
        }
        val phase = when {
            failure != null -> PlanPhase.Failed
            current == null -> PlanPhase.Complete
            else -> PlanPhases.fromStatus(current.status)
        }
        showJob(viewModel.uiState, RuntimeSetupJobSnapshot(profileId, phase, current?.id, completed, ids.size,
            current?.downloadedBytes ?: 0L, current?.totalDownloadBytes ?: 0L, 0, failure?.name, System.currentTimeMillis()))
        if (failure != null) return failure
        if (current == null) break
        delay(500)
    }
    try {
        val roots = components.map {
            ComponentRoot(it.componentId, it.componentId, it.version, it.type, File(layout.components, it.installDirectory).canonicalPath)
        }
        ActivationStore.activate(layout, InstalledRuntimeProfile(profileId, revision, layout.root.canonicalPath, state.controls.mode,
            ArrayList(roots), System.currentTimeMillis()))
    } catch (e: IOException) {
        return SetupFailure.StorageUnavailable
    }
    StateMachine(context).edit(RuntimeTaskContinuation(profileId, target, null, 4))
    return null
}

/** Whether the setup coordinator recorded a failed activation in the plan's state file. */
private fun activationFailed(layout: RuntimeLayout, planId: String): Boolean =
    PropertiesFiles.readProperties(File(layout.jobs, "$planId.state.properties"))?.getProperty("phase") == PlanPhase.Failed.name

private fun showJob(uiState: MutableStateFlow<*>, job: RuntimeSetupJobSnapshot) {
    val flow = uiState as MutableStateFlow<Any?>
    while (true) {
        val current = flow.value as ComponentsState
        val updated = ComponentsState.copy(current, null, null, null, null, PlanPhaseInfo.copy(current.components, job), null, null, 223)
        if (flow.compareAndSet(current, updated)) break
    }
}
