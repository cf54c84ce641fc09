/*
 * Runs one runtime setup plan as the body of a WorkManager worker. It loads the core plan named in
 * the work input, reads the stored plan properties from the runtime layout and checks them against
 * the core plan's manifest, then handles each listed component in the stored order. A component
 * that already validates on disk is only recorded as done. Otherwise an acquisition record is
 * started, reused or retried, then polled every 500 ms until its status settles. Progress goes to
 * state files through the worker's writeState and to a foreground notification. Failures go
 * through markFailed and return a failed Result, while cancellation is rethrown.
 */
package unnamed

import android.app.NotificationChannel
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import com.normebex.emucorep.R
import com.normebex.emucorep.runtime.setup.RuntimeSetupCoordinatorWorker
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Implements the suspend function type itself, so an instance can be passed wherever a suspend
 * (CoroutineScope) -> Result block is expected; all its inputs come from the wrapped worker.
 */
class RuntimeSetupCoroutine(
    val worker: RuntimeSetupCoordinatorWorker
) : suspend (CoroutineScope) -> ListenableWorker.Result {

    override suspend fun invoke(scope: CoroutineScope): ListenableWorker.Result {
        val context = worker.applicationContext
        val planId = worker.inputData.getString("runtime_setup_plan_id") ?: ""
        // A missing core plan ends the work before any layout is opened, so no failure state is
        // written for it.
        val corePlan = PlanRepository(context).find(planId) ?: return ListenableWorker.Result.failure()

        // Opening the layout and creating its directories is wrapped so an I/O error becomes a
        // plain failure Result instead of an exception leaving the worker.
        val openResult = runCatching {
            val opened = RuntimeLayout(File(corePlan.storage.absolutePath))
            opened.ensureDirectories()
            opened
        }
        if (openResult.exceptionOrNull() != null) {
            return ListenableWorker.Result.failure()
        }
        val layout = openResult.getOrThrow()

        // A failing lookup of the plan file and an absent file both give null here, which reaches
        // the failure check below.
        val rawPlan = runCatching { layout.setupPlanFile(planId) }.getOrNull()
        val properties = if (rawPlan != null) PropertiesFiles.readProperties(rawPlan) else null

        // Any missing key, bad number or unknown enum name throws inside runCatching and yields
        // null; a missing key returns null from getProperty, and calls such as split or toLong on
        // it then throw.
        val persistentRuntimeSetupPlan = if (properties != null) {
            runCatching {
                with(properties) {
                    val version = getProperty("schema")?.toInt()
                    // Only schema 1 is accepted, so an absent or different schema rejects the
                    // stored plan.
                    require(version == 1)
                    val rawIds = getProperty("componentIds").split(',')
                    // Blank entries are dropped, so "a,,b," yields [a, b]; the ordered list and
                    // the profile set are built from the same filtered ids.
                    val componentIds = rawIds.filter { str -> !str.isBlank() }
                    PersistentRuntimeSetupPlan(
                        getProperty("id"),
                        RuntimeProfile(
                            getProperty("profileId"),
                            ProfileMode.valueOf(getProperty("mode")),
                            componentIds.toSet()
                        ),
                        getProperty("manifestRevision").toLong(),
                        RuntimeStorageTarget(
                            Platform.valueOf(getProperty("storageKind")),
                            getProperty("storagePath")
                        ),
                        ControlsMode.valueOf(getProperty("controlsMode")),
                        ArrayList(componentIds),
                        getProperty("createdAtEpochMillis").toLong()
                    )
                }
            }.getOrNull()
        } else {
            null
        }

        if (persistentRuntimeSetupPlan == null) {
            return ListenableWorker.Result.failure()
        }

        val list = persistentRuntimeSetupPlan.orderedComponentIds
        // The stored plan is usable only if it was made against the same manifest revision and its
        // ordered list covers exactly the profile's id set; only sets are compared, so a repeated
        // id in the list still passes.
        if (corePlan.manifest.revision != persistentRuntimeSetupPlan.manifestRevision ||
            list.toSet() != persistentRuntimeSetupPlan.profile.componentIds
        ) {
            worker.markFailed(layout, persistentRuntimeSetupPlan, FailureKind.ComponentValidation, null, 0)
            return ListenableWorker.Result.failure()
        }
        val list2 = corePlan.manifest.components
        // Indexes manifest components by id; a later component with the same id replaces the
        // earlier one.
        val linkedHashMap = LinkedHashMap<String, RuntimeComponent>()
        val iterator = list2.iterator()
        while (iterator.hasNext()) {
            val component = iterator.next()
            linkedHashMap[component.componentId] = component
        }

        // Resolves ids in the plan's order, not the manifest's, so setup follows the plan; any id
        // absent from the manifest fails the whole run.
        val arrayList = ArrayList<RuntimeComponent>()
        val iterator2 = list.iterator()
        while (iterator2.hasNext()) {
            val str2 = iterator2.next() as String
            val component2 = linkedHashMap[str2]
            if (component2 == null) {
                worker.markFailed(layout, persistentRuntimeSetupPlan, FailureKind.ComponentValidation, null, 0)
                return ListenableWorker.Result.failure()
            }
            arrayList.add(component2)
        }

        val notificationHelper = NotificationHelper(context, 1)
        val string = context.getString(R.string.runtime_setup_channel_name)
        // Creating a channel whose id already exists is accepted by the platform, so this can run
        // on every attempt.
        val sdkNotificationChannel = NotificationChannel("runtime_setup", string, 2)
        sdkNotificationChannel.setDescription(context.getString(R.string.runtime_setup_channel_description))
        notificationHelper.notificationManager.createNotificationChannel(sdkNotificationChannel)

        val h = persistentRuntimeSetupPlan.id.hashCode()
        val notification = notificationHelper.buildSetupNotification(persistentRuntimeSetupPlan, 0)
        // The notification id keeps the low 14 bits of the plan id's hash, so it lies in
        // 50000..66383 even for a negative hash; a hash of -1 masks to 16383 and gives 66383.
        val foregroundInfo = ForegroundInfo(50000 + (h and 16383), notification, 1)
        worker.setForeground(foregroundInfo)

        val componentAcquisitionCoordinator = RuntimeRecordStore(context)
        val activationStore = SetupStateWriter(24)
        val componentValidator = ComponentValidator(ComponentValidator.VARIANT_4)
        try {
            for ((i, component3) in arrayList.withIndex()) {
                // Checked before each component so a stopped worker does not begin another
                // acquisition.
                if (worker.isStopped) {
                    throw CancellationException("Setup stopped")
                }
                val storage = RuntimeStorage(layout.root)
                // A component whose file already validates skips acquisition; its state is written
                // with progress i + 1, counting it as finished.
                if (componentValidator.validateComponent(component3, storage.getComponentFile(component3)) is ValidResult) {
                    worker.writeState(
                        activationStore,
                        layout,
                        persistentRuntimeSetupPlan,
                        PlanPhase.VerifyingActivation,
                        component3.componentId,
                        i + 1
                    )
                    notificationHelper.showSetupNotification(persistentRuntimeSetupPlan, i + 1)
                    continue
                }

                val existing = RuntimeSetupCoordinatorWorker.findMatchingRecord(
                    componentAcquisitionCoordinator,
                    component3,
                    layout
                )
                // The status ordinal picks the action: no record or ordinal 8 starts a new
                // acquisition, ordinals 0 to 4 resume the existing record, and 5, 6 or 7 retry it
                // and re-read it by id, which gives null if it is gone.
                var acquisition = when (existing?.status?.ordinal) {
                    null, 8 -> componentAcquisitionCoordinator.start(component3, layout.root)
                    0, 1, 2, 3, 4 -> existing
                    5 -> {
                        val previous = existing!!
                        componentAcquisitionCoordinator.retry(previous.id)
                        componentAcquisitionCoordinator.records().firstOrNull { it.id == previous.id }
                    }

                    6, 7 -> {
                        val previous = existing!!
                        val str3 = previous.id
                        componentAcquisitionCoordinator.retry(str3)
                        componentAcquisitionCoordinator.records().firstOrNull { it.id == previous.id }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }

                // Poll the acquisition until it reaches a state that ends this component.
                while (true) {
                    if (worker.isStopped) {
                        throw CancellationException("Setup stopped")
                    }
                    val tracked = acquisition
                    // The record is re-read by id on each pass because the store holds the current
                    // progress; a record that is missing, including a null acquisition, fails the
                    // run at index i.
                    val sm3 = componentAcquisitionCoordinator.records().firstOrNull { it.id == tracked?.id }
                    if (sm3 == null) {
                        worker.markFailed(layout, persistentRuntimeSetupPlan, FailureKind.Unknown, component3.componentId, i)
                        return ListenableWorker.Result.failure()
                    }
                    acquisition = sm3
                    val qmStateU = PlanPhases.fromStatus(sm3.status)
                    // Writes downloaded bytes against the component's declared size, and adds a
                    // failure label only when the status is Failed.
                    worker.writeState(
                        activationStore,
                        layout,
                        persistentRuntimeSetupPlan,
                        qmStateU,
                        component3.componentId,
                        i,
                        sm3.downloadedBytes,
                        component3.sizeBytes,
                        if (sm3.status == DownloadStatus.Failed) "ComponentValidation" else null
                    )
                    // Ordinal 6 moves on to the next component only after the file validates
                    // again; 7 fails the run, 2 and 8 end the whole run with success at once, and
                    // any other status waits 500 ms and polls again.
                    when (sm3.status.ordinal) {
                        2, 8 -> return ListenableWorker.Result.success()
                        6 -> {
                            if (componentValidator.validateComponent(component3, storage.getComponentFile(component3)) !is ValidResult) {
                                worker.markFailed(
                                    layout,
                                    persistentRuntimeSetupPlan,
                                    FailureKind.ComponentValidation,
                                    component3.componentId,
                                    i
                                )
                                return ListenableWorker.Result.failure()
                            }
                            notificationHelper.showSetupNotification(persistentRuntimeSetupPlan, i + 1)
                            break
                        }

                        7 -> return ListenableWorker.Result.failure()
                        else -> delay(500)
                    }
                }
            }

            // Complete is written with the full count as progress, so three components give 3.
            worker.writeState(
                activationStore,
                layout,
                persistentRuntimeSetupPlan,
                PlanPhase.Complete,
                null,
                arrayList.size
            )
            notificationHelper.showSetupNotification(persistentRuntimeSetupPlan, arrayList.size)
            return ListenableWorker.Result.success()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Any other error is recorded as FailureKind.Unknown at index 0 with no component id,
            // including the NoWhenBranchMatchedException thrown for an unlisted status.
            worker.markFailed(layout, persistentRuntimeSetupPlan, FailureKind.Unknown, null, 0)
            return ListenableWorker.Result.failure()
        }
    }
}
