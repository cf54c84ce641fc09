/*
 * Installs a base runtime in several stages. It checks that the device is supported, prepares the
 * storage layout and loads a manifest, then picks the newest stable component of each needed kind,
 * resolves their dependencies and checks the result. Components that do not already verify are
 * checked against free space and downloaded. If some still fail verification, an import session is
 * staged and run through runtimeStore on the IO dispatcher. Finally every component is verified
 * again, and a record of the install is saved and then activated. Most failures come back as
 * InstallOutcome.Failed with a reason instead of being thrown.
 */
package unnamed

import java.io.IOException
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

/**
 * Of the constructor arguments, install uses contextHolder's context to fetch the manifest,
 * runtimeStore to stage and run imports, downloader to save the finished record, and config's
 * delegate, cast to CanvasImpl, to build the component downloader.
 */
class RuntimeInstaller(
    val contextHolder: Continuation<*>,
    val runtimeStore: CallbackHolder,
    gl1: ActivationStore,
    gl2: ActivationStore,
    val config: CanvasImpl,
    val downloader: CallbackHolder,
) {
    /**
     * Gives wall-clock milliseconds. It is read when an import session is built and again when the
     * installed record is stamped.
     */
    val clockProvider: () -> Long = { System.currentTimeMillis() }
    /**
     * Each call gives a new random UUID string, which becomes the first argument of every
     * ImportSession built here.
     */
    val tagProvider: () -> String = { UUID.randomUUID().toString() }

    /**
     * Success carries the plan id and is returned only after the record has been saved and
     * activated. Every earlier return is a Failed outcome.
     */
    suspend fun install(
        request: InstallRequest
    ): InstallOutcome {

        val device = request.device

        // All issues are collected, but the only thing checked is whether the set is empty, so any
        // issue becomes UnsupportedDevice.
        val supportResult = checkDeviceSupport(device)

        if (supportResult.isNotEmpty()) {

            return InstallOutcome.Failed(
                InstallFailureReason.UnsupportedDevice
            )
        }

        val layout =
            try {
                val resolved = resolveRuntimeLayout(request.storage)
                // The directories must exist before the free-space check, the pending-session
                // write and the record save, because all of them use this layout.
                resolved.ensureDirectories()
                resolved
            } catch (e: SecurityException) {
                return InstallOutcome.Failed(
                    InstallFailureReason.PermissionDenied
                )
            } catch (e: IOException) {
                return InstallOutcome.Failed(
                    InstallFailureReason.StorageUnavailable
                )
            } catch (e: IllegalStateException) {
                return InstallOutcome.Failed(
                    InstallFailureReason.StorageUnavailable
                )
            }

        val manifest =
            try {
                // Any Throwable from the fetch is reported as ComponentsUnavailable, with no
                // further distinction.
                loadManifest()
            } catch (e: Throwable) {
                return InstallOutcome.Failed(
                    InstallFailureReason.ComponentsUnavailable
                )
            }

        // A manifest that reports validation errors is rejected before any component is selected.
        if (manifest.validationErrors().isNotEmpty()) {

            return InstallOutcome.Failed(
                InstallFailureReason.ComponentsUnavailable
            )
        }

        // Only Stable-channel components are considered, grouped by kind so that each kind can be
        // checked for at least one candidate.
        val stableByKind =
            manifest.components
                .filter {

                    it.releaseChannel == ReleaseChannel.Stable
                }
                .groupBy { it.kind }

        val required = BaseRuntimeSelector.required

        // One stable component id per selected kind, or null when a required kind has none
        val selectedIds: Set<String>? =
            if (required.any { stableByKind[it].isNullOrEmpty() }) {

                null

            } else {

                // Required kinds come first, then optional kinds that have stable entries, then
                // GPU-dependent kinds. For example, a device with an Adreno Vulkan device adds
                // Vortek, Dxvk, Vkd3dProton and Turnip, each only where a stable entry exists.
                val kinds =
                    buildSet {
                        addAll(required)

                        for (kind in BaseRuntimeSelector.optional) {
                            if (!stableByKind[kind].isNullOrEmpty()) {
                                add(kind)
                            }
                        }

                        if (device.vulkanDevices.isNotEmpty()) {

                            if (!stableByKind[ComponentKind.Vortek].isNullOrEmpty()) {
                                add(ComponentKind.Vortek)
                            }
                            if (!stableByKind[ComponentKind.Dxvk].isNullOrEmpty()) {
                                add(ComponentKind.Dxvk)
                            }
                            if (!stableByKind[ComponentKind.Vkd3dProton].isNullOrEmpty()) {
                                add(ComponentKind.Vkd3dProton)
                            }

                            // 0x5143 is Qualcomm's Vulkan vendor id
                            if (
                                device.vulkanDevices.any {
                                    it.vendorId == 0x5143 ||
                                            it.name.contains("Adreno", ignoreCase = true)
                                }
                            ) {
                                if (!stableByKind[ComponentKind.Turnip].isNullOrEmpty()) {
                                    add(ComponentKind.Turnip)
                                }
                            }

                        } else {

                            if (!stableByKind[ComponentKind.Virgl].isNullOrEmpty()) {
                                add(ComponentKind.Virgl)
                            }
                        }
                    }

                // getValue cannot fail here, because a kind was only added if its stable list was
                // non-empty. Sorting by descending version and taking the first keeps the highest
                // version, and the LinkedHashSet keeps the order of the kinds.
                kinds.mapTo(LinkedHashSet()) { kind ->
                    stableByKind.getValue(kind)
                        .sortedWith(compareByDescending { it.version })
                        .first()
                        .id
                }
            }

        val setupResult =
            if (selectedIds == null) {

                SetupPlanRejected(
                    listOf("The manifest has no stable base runtime")
                )

            } else {

                // The chosen ids are expanded through the manifest's dependencies into the full
                // set of components to install.
                when (val resolution = resolveDependencies(manifest, selectedIds)) {

                    is Resolved -> {

                        val components = resolution.components

                        val presentKinds =
                            components.mapTo(HashSet()) { it.kind }

                        // Validator issues are combined with one MissingComponentKind for each
                        // required kind absent after resolution. Sorting by name keeps the list in
                        // the same order on every run.
                        val issues =
                            ComponentSetValidator.validate(components) +
                                    buildList {
                                        for (
                                            kind in ComponentSetValidator.requiredKinds
                                                .filter { it !in presentKinds }
                                                .sortedBy { it.name }
                                        ) {
                                            add(MissingComponentKind(kind))
                                        }
                                    }

                        if (issues.isNotEmpty()) {

                            SetupPlanRejected(
                                issues.map { it.toString() }
                            )

                        } else {

                            // The plan id is built from the manifest revision; revision 42 gives
                            // "stable-42".
                            SetupPlanReady(
                                PersistentRuntimeSetupPlan(
                                    "stable-${manifest.revision}",
                                    RuntimeProfile.Recommended,
                                    components.mapTo(LinkedHashSet()) { it.id }
                                ),
                                components
                            )
                        }
                    }

                    is Unresolved ->
                        SetupPlanRejected(
                            resolution.errors.map { it.toString() }
                        )
                }
            }

        // The rejection messages are dropped here, and every rejected plan becomes
        // ComponentsUnavailable.
        val setup =
            when (setupResult) {

                is SetupPlanReady -> setupResult

                is SetupPlanRejected ->
                    return InstallOutcome.Failed(
                        InstallFailureReason.ComponentsUnavailable
                    )
            }

        val root = layout.root

        val index = InstalledComponentIndex.open(root)

        val verifier = ComponentVerifier(ComponentVerifier.DEFAULT)

        // Components whose installed entry already verifies are skipped, both in the space
        // estimate and in the downloads.
        val pending =
            setup.components.filter {

                verifier.verify(it, index.entryFor(it)) !is Verified
            }

        // Saturating sum of archive and unpacked sizes
        var totalBytes = 0L

        for (component in pending) {

            // Each component counts its archive size plus its installed size, capped at
            // Long.MAX_VALUE when the sum would overflow.
            val componentBytes =
                if (Long.MAX_VALUE - component.archiveSize >= component.installedSize) {
                    component.archiveSize + component.installedSize
                } else {
                    Long.MAX_VALUE
                }

            totalBytes = componentBytes + totalBytes
        }

        // Keep at least 64 MiB or 5% of the payload free
        val reservedBytes =
            maxOf(

                67_108_864L,

                totalBytes / 20
            )

        // For 1 GiB of payload, 5% is 53_687_091, which is below the 64 MiB floor, so
        // 1_140_850_688 bytes are needed. For 2 GiB, 5% is 107_374_182, which is above the floor
        // and is reserved instead. The sum is capped at Long.MAX_VALUE.
        val neededBytes =
            if (Long.MAX_VALUE - totalBytes < reservedBytes) {
                Long.MAX_VALUE
            } else {
                totalBytes + reservedBytes
            }

        if (root.usableSpace < neededBytes) {

            return InstallOutcome.Failed(
                InstallFailureReason.InsufficientStorage
            )
        }

        // The downloader gets its own index opened on the same root, separate from the index used
        // for verification.
        val fetcher =
            ComponentDownloader(
                InstalledComponentIndex.open(root),
                config.delegate as CanvasImpl
            )

        for (component in pending) {

            val extension =
                when (component.archiveFormat) {

                    ArchiveFormat.TarZst ->
                        "tar.zst"

                    ArchiveFormat.Zip ->
                        "zip"
                }

            // The target is a relative path built from the id and format; id "core-1" with Zip
            // gives "runtime/base/core-1.zip".
            val file =
                "runtime/base/" +
                        component.id +
                        "." +
                        extension

            // Any unsuccessful download stops the whole install at that component, each result
            // mapping to its own failure reason.
            when (fetcher.download(DownloadRequest(component, file))) {

                is AlreadyInstalled, is Downloaded -> Unit

                DownloadUnavailable ->
                    return InstallOutcome.Failed(
                        InstallFailureReason.ComponentsUnavailable
                    )

                is DownloadCorrupted ->
                    return InstallOutcome.Failed(
                        InstallFailureReason.VerificationFailed
                    )

                is DownloadFailed ->
                    return InstallOutcome.Failed(
                        InstallFailureReason.Unknown
                    )

                DownloadCancelled ->
                    return InstallOutcome.Failed(
                        InstallFailureReason.Cancelled
                    )
            }
        }

        // Every component is verified again after downloading. The import path runs only if at
        // least one still fails, and is skipped entirely otherwise.
        val unverified =
            setup.components.filter {

                verifier.verify(it, index.entryFor(it)) !is Verified
            }

        if (unverified.isNotEmpty()) {

            // Any exception while building the session becomes Unknown.
            val session =
                runCatching {
                    ImportSession(
                        tagProvider(),
                        setup.plan,
                        manifest.revision,
                        request.storage,
                        request.variant,
                        setup.components.map { it.id },
                        clockProvider()
                    )
                }.getOrElse {
                    return InstallOutcome.Failed(
                        InstallFailureReason.Unknown
                    )
                }

            // The pending session is written to the layout before runtimeStore stages it and
            // begins the import. A failure at any of these steps stops the install with a reason
            // based on the exception type.
            try {
                ActivationStore.writePendingSession(layout, session)
                runtimeStore.stageImport(session, manifest)
                runtimeStore.beginImport(session.id)
            } catch (e: SecurityException) {
                return InstallOutcome.Failed(
                    InstallFailureReason.PermissionDenied
                )
            } catch (e: IOException) {
                return InstallOutcome.Failed(
                    InstallFailureReason.StorageUnavailable
                )
            } catch (e: Throwable) {
                return InstallOutcome.Failed(
                    InstallFailureReason.Unknown
                )
            }

            // The import runs on the IO dispatcher. CancellationException is rethrown so that
            // cancelling the caller's coroutine propagates instead of becoming a Failed outcome.
            val importResult =
                try {
                    val sessionId = session.id
                    val onProgress = request.onProgress
                    withContext(Dispatchers.IO) {
                        runtimeStore.runImport(sessionId, onProgress)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    return InstallOutcome.Failed(
                        InstallFailureReason.Unknown
                    )
                }

            when (importResult) {

                ImportCompleted -> Unit

                ImportCancelled ->
                    return InstallOutcome.Failed(
                        InstallFailureReason.Cancelled
                    )

                is ImportFailed -> {

                    // The mapping depends on the position of the reason in its enum, so reordering
                    // that enum changes the outcome. Positions 0 and 1 give VerificationFailed,
                    // and positions beyond 4 throw.
                    val reason =
                        when (importResult.reason.ordinal) {
                            0, 1 -> InstallFailureReason.VerificationFailed
                            2 -> InstallFailureReason.InsufficientStorage
                            3 -> InstallFailureReason.ComponentsUnavailable
                            4 -> InstallFailureReason.Unknown
                            else -> throw NoWhenBranchMatchedException()
                        }

                    return InstallOutcome.Failed(reason)
                }
            }
        }

        // A mismatch on any component returns from install itself, out of the map lambda. The hash
        // is lowercased with Locale.ROOT so its case does not depend on the device locale.
        val installedComponents =
            setup.components.map { component ->

                when (val verification = verifier.verify(component, index.entryFor(component))) {

                    is Verified ->
                        InstalledComponent(
                            component.id,
                            component.kind,
                            component.version,
                            component.sha256.lowercase(Locale.ROOT),
                            verification.file.canonicalPath
                        )

                    is VerificationMismatch ->
                        return InstallOutcome.Failed(
                            InstallFailureReason.VerificationFailed
                        )
                }
            }

        val record =
            InstalledRuntimeRecord(
                setup.plan.id,
                manifest.revision,
                layout.root.canonicalPath,
                request.variant,
                installedComponents,
                clockProvider()
            )

        // The record is saved before it is activated. If saving throws, activation never happens
        // and the exception type picks the failure reason.
        try {
            downloader.saveInstalledRuntime(layout, record)
            ActivationStore.activate(layout, record)
            return InstallOutcome.Success(
                setup.plan.id
            )
        } catch (e: SecurityException) {
            return InstallOutcome.Failed(
                InstallFailureReason.PermissionDenied
            )
        } catch (e: IOException) {
            return InstallOutcome.Failed(
                InstallFailureReason.StorageUnavailable
            )
        } catch (e: Throwable) {
            return InstallOutcome.Failed(
                InstallFailureReason.Unknown
            )
        }
    }

    /**
     * Every failing rule is added, not just the first. For example, SDK 28 with only armeabi-v7a
     * and no Vulkan device yields all three issues.
     */
    private fun checkDeviceSupport(
        device: DeviceProfile
    ): Set<DeviceSupportIssue> {

        return buildSet {

            if (device.sdkLevel < 29) {

                add(
                    DeviceSupportIssue
                        .UnsupportedAndroidVersion
                )
            }

            if (!device.abis.contains("arm64-v8a")) {

                add(
                    DeviceSupportIssue
                        .UnsupportedCpuArchitecture
                )
            }

            if (device.vulkanDevices.isEmpty()) {

                add(
                    DeviceSupportIssue.VulkanUnavailable
                )
            }
        }
    }

    private suspend fun loadManifest(): RuntimeManifest {

        // The context of contextHolder, a Continuation, is what the manifest fetch receives.
        return fetchRuntimeManifest(
            contextHolder.context
        )
    }
}
