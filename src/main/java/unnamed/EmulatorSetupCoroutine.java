/*
 * Runs one of ten unrelated background jobs, chosen by caseIndex and fed a single input object.
 * The jobs start a process, run a callback, probe device support into three different state flows,
 * load the game library JSON, decode a cover bitmap, pick recommended runtime components and
 * combine two values. invoke builds a fresh instance through create, which casts the input to the
 * type its case expects, then calls invokeSuspend with Unit. invokeSuspend returns each case's
 * result directly. The three device probes share one set of requirement checks and a
 * compare-and-set retry loop for publishing state.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Result;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.builders.SetBuilder;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.ByteStreamsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;

public final class EmulatorSetupCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * The case's input, held as Object and cast to the type its case needs in create and
     * invokeSuspend.
     */
    public final Object input;
    /**
     * Values 0 to 8 match the switch cases; any other value runs the default settings probe, and
     * create maps that default to 9.
     */
    public final int caseIndex;

    public EmulatorSetupCoroutine(Object input, Continuation completion, int i) {
        super(2, completion);
        this.caseIndex = i;
        this.input = input;
    }

    /**
     * Each call runs on a new instance from create, so this object acts as a template; cases 2, 6
     * and the default drop invokeSuspend's result and return Unit, and the rest return it.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                return ((EmulatorSetupCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 1:
                return ((EmulatorSetupCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 2:
                ((EmulatorSetupCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 3:
                return ((EmulatorSetupCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 4:
                return ((EmulatorSetupCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 5:
                return ((EmulatorSetupCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 6:
                ((EmulatorSetupCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            // Case 7 is the only one whose first argument is a Boolean rather than a
            // CoroutineScope; a null here fails on unboxing, and the value is otherwise unused
            // because create ignores its second argument.
            case 7:
                ((Boolean) obj).booleanValue();

                return ((EmulatorSetupCoroutine) create((Continuation) obj2, (Boolean) obj)).invokeSuspend(unit);
            case 8:
                return ((EmulatorSetupCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            default:
                ((EmulatorSetupCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * The obj argument is never read; the cast on input throws ClassCastException when the input
     * does not fit the case, such as a String with caseIndex 0.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.caseIndex) {
            case 0:
                return new EmulatorSetupCoroutine((ProcessSpec) this.input, continuation, 0);
            case 1:
                return new EmulatorSetupCoroutine((Function0) this.input, continuation, 1);
            case 2:
                return new EmulatorSetupCoroutine((Flusher) this.input, continuation, 2);
            case 3:
                return new EmulatorSetupCoroutine((GameLibraryStore) this.input, continuation, 3);
            case 4:
                return new EmulatorSetupCoroutine((RuntimePaths) this.input, continuation, 4);
            case 5:
                return new EmulatorSetupCoroutine((String) this.input, continuation, 5);
            case 6:
                return new EmulatorSetupCoroutine((InputDeviceViewModel) this.input, continuation, 6);
            case 7:
                return new EmulatorSetupCoroutine((Application) this.input, continuation, 7);
            case 8:
                return new EmulatorSetupCoroutine((CombineRequest) this.input, continuation, 8);
            default:
                return new EmulatorSetupCoroutine((SettingsViewModel) this.input, continuation, 9);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every case first calls throwOnFailure, so a failed resume result is rethrown before any
        // work; all exceptions, checked ones included, leave through the catch at the end.
        try {
            Unit unit = Unit.INSTANCE;
            // Shared by the three probe cases: sdkInt below 29, no arm64-v8a ABI and an empty
            // Vulkan device list each add one of these issues.
            DeviceIssue vulkanUnavailable = DeviceIssue.VulkanUnavailable;
            DeviceIssue unsupportedCpuArchitecture = DeviceIssue.UnsupportedCpuArchitecture;
            DeviceIssue unsupportedAndroidVersion = DeviceIssue.UnsupportedAndroidVersion;
            switch (this.caseIndex) {
                case 0: {
                    ResultKt.throwOnFailure(obj);
                    // Standard error is merged into standard output, so the returned Process has
                    // one stream to read.
                    ProcessBuilder redirectErrorStream = new ProcessBuilder(((ProcessSpec) this.input).command).directory(new File(((ProcessSpec) this.input).directory)).redirectErrorStream(true);
                    Map<String, String> environmentMap = redirectErrorStream.environment();
                    // The inherited environment is cleared first, so the child sees exactly the
                    // spec's entries and none of this process's variables.
                    environmentMap.clear();

                    environmentMap.putAll(((ProcessSpec) this.input).environment);

                    // A checked IOException from start passes through the outer catch unwrapped.
                    return redirectErrorStream.start();
                }
                case 1:
                    ResultKt.throwOnFailure(obj);
                    return ((Function0) this.input).invoke();
                case 2: {
                    ResultKt.throwOnFailure(obj);
                    MutableStateFlow mutableStateFlow = ((Flusher) this.input).state;
                    ResultSource resultGettable = ((Flusher) this.input).source;
                    Object snapshotResult;
                    // A throwing source is captured as a Result.Failure, so both paths below can
                    // test one value.
                    try {
                        snapshotResult = resultGettable.get();
                    } catch (Throwable th) {
                        snapshotResult = new Result.Failure(th);
                    }
                    if (!(snapshotResult instanceof Result.Failure)) {
                        DeviceSnapshot deviceSnapshot = (DeviceSnapshot) snapshotResult;

                        SetBuilder setBuilder = new SetBuilder();
                        if (deviceSnapshot.sdkInt < 29) {
                            setBuilder.add(unsupportedAndroidVersion);
                        }
                        if (!deviceSnapshot.abis.contains("arm64-v8a")) {
                            setBuilder.add(unsupportedCpuArchitecture);
                        }
                        if (deviceSnapshot.vulkanDevices.isEmpty()) {
                            setBuilder.add(vulkanUnavailable);
                        }
                        Set frozen = FileChecks.freeze(setBuilder);

                        // Compare-and-set retry: the state is reread and the copy rebuilt until no
                        // other writer changed the flow in between. Example: sdkInt 28 with
                        // arm64-v8a and one Vulkan device yields one issue, so the status is
                        // Unsupported; with no issues it is Ready.
                        while (true) {
                            Object value = mutableStateFlow.getValue();
                            DownloadsState probeState = (DownloadsState) value;

                            ProbeStatus status = frozen.isEmpty() ? ProbeStatus.Ready : ProbeStatus.Unsupported;

                            if (mutableStateFlow.compareAndSet(value, DownloadsState.copy(probeState, status, null, null, null, null, null, 62))) {
                                break;
                            }
                        }
                    }
                    // Has a throwable only when the source threw, and then the status becomes
                    // Failed through the same retry loop.
                    if (ResultUtils.exceptionOrNull(snapshotResult) != null) {
                        Object value2;
                        do {
                            value2 = mutableStateFlow.getValue();
                        } while (!mutableStateFlow.compareAndSet(value2, DownloadsState.copy((DownloadsState) value2, ProbeStatus.Failed, null, null, null, null, null, 62)));
                    }
                    return unit;
                }
                case 3: {
                    ResultKt.throwOnFailure(obj);
                    File file = ((GameLibraryStore) this.input).libraryFile;
                    // A missing library file is not an error; the result is an empty list.
                    if (file.isFile()) {
                        JSONObject jSONObject;
                        FileInputStream fileInputStream = new FileInputStream(file);

                        try {
                            // The buffer starts at the larger of 8192 bytes and the stream's
                            // available() estimate, and copyTo reads in 8192-byte chunks until end
                            // of stream.
                            ByteArrayOutputStream outputStream = new ByteArrayOutputStream(Math.max(8192, fileInputStream.available()));
                            ByteStreamsKt.copyTo(fileInputStream, outputStream, 8192);
                            String str = new String(outputStream.toByteArray(), Charsets.UTF_8);

                            jSONObject = new JSONObject(str);
                        } catch (Throwable th) {
                            // Close the stream while keeping the original failure
                            try {
                                throw th;
                            } finally {
                                CloseUtils.closeFinally(fileInputStream, th);
                            }
                        }
                        // Closed here on success; the failure path closes it in the catch above,
                        // so each path closes the stream.
                        fileInputStream.close();

                        // Only schema 1 and 2 are accepted; any other value logs a warning and
                        // returns null, unlike the empty list for a missing file, and a missing
                        // schema key throws JSONException.
                        int schema = jSONObject.getInt("schema");
                        if (schema < 1 || schema >= 3) {
                            Logger2.warn("Unsupported PC library schema");
                            return null;
                        }
                        JSONArray jSONArray = jSONObject.getJSONArray("entries");
                        ArrayList arrayList = new ArrayList(jSONArray.length());
                        for (int i = 0; i < jSONArray.length(); i++) {
                            JSONObject jSONObject2 = jSONArray.getJSONObject(i);

                            // Required fields use getString or getLong and throw JSONException
                            // when absent, and each enum field goes through valueOf, which throws
                            // IllegalArgumentException for an unknown name; either failure aborts
                            // the whole load rather than skipping the entry.
                            arrayList.add(new GameEntry(jSONObject2.getString("id"), jSONObject2.getString("title"), InstallKind.valueOf(jSONObject2.getString("kind")), jSONObject2.getString("sourceUri"), jSONObject2.getString("sourceDisplayName"), GameLibraryStore.getOptionalLong(jSONObject2, "sourceSizeBytes"), SourceKind.valueOf(jSONObject2.getString("mediaType")), GameLibraryStore.getOptionalString(jSONObject2, "executableUri"), GameLibraryStore.getOptionalString(jSONObject2, "executableDisplayName"), CpuArchitecture.valueOf(jSONObject2.getString("executableArchitecture")), GameInstallState.valueOf(jSONObject2.getString("availability")), jSONObject2.getLong("importedAtEpochMillis"), GameLibraryStore.getOptionalLong(jSONObject2, "lastPlayedAtEpochMillis"), MetadataState.valueOf(jSONObject2.getString("metadataState")), GameLibraryStore.getOptionalLong(jSONObject2, "catalogGameId"), GameLibraryStore.getOptionalString(jSONObject2, "coverPath"), GameLibraryStore.getOptionalLong(jSONObject2, "metadataResolvedAtEpochMillis"), GameLibraryStore.getOptionalString(jSONObject2, "installedExecutablePath")));
                        }
                        return arrayList;
                    }
                    return EmptyList.INSTANCE;
                }
                case 4:
                    ResultKt.throwOnFailure(obj);
                    return (RuntimePaths) this.input;
                case 5: {
                    ResultKt.throwOnFailure(obj);
                    String str2 = (String) this.input;
                    // Null comes back when the path is null, does not name a regular file, or
                    // BitmapFactory cannot decode it, which decodeFile reports by returning null.
                    if (str2 != null) {
                        File file2 = new File(str2);
                        if (!file2.isFile()) {
                            file2 = null;
                        }
                        if (file2 != null) {
                            Bitmap bitmapDecodeFile = BitmapFactory.decodeFile(file2.getAbsolutePath());
                            if (bitmapDecodeFile != null) {
                                return new ImagePainter(bitmapDecodeFile);
                            }
                        }
                    }
                    return null;
                }
                case 6: {
                    ResultKt.throwOnFailure(obj);
                    MutableStateFlow mutableStateFlow2 = ((InputDeviceViewModel) this.input).uiState;
                    ResultSource resultGettable2 = ((InputDeviceViewModel) this.input).signalBus;
                    Object snapshotResult2;
                    try {
                        snapshotResult2 = resultGettable2.get();
                    } catch (Throwable th) {
                        snapshotResult2 = new Result.Failure(th);
                    }
                    if (!(snapshotResult2 instanceof Result.Failure)) {
                        DeviceSnapshot deviceSnapshot2 = (DeviceSnapshot) snapshotResult2;
                        List list2 = deviceSnapshot2.vulkanDevices;
                        List list = deviceSnapshot2.abis;
                        ((InputDeviceViewModel) this.input).pendingJob = deviceSnapshot2;
                        SetBuilder setBuilder2 = new SetBuilder();
                        if (deviceSnapshot2.sdkInt < 29) {
                            setBuilder2.add(unsupportedAndroidVersion);
                        }
                        if (!list.contains("arm64-v8a")) {
                            setBuilder2.add(unsupportedCpuArchitecture);
                        }
                        if (list2.isEmpty()) {
                            setBuilder2.add(vulkanUnavailable);
                        }
                        SetBuilder frozen2 = FileChecks.freeze(setBuilder2);

                        Object value3;
                        ComponentsState componentsState;
                        SupportState supportState;
                        String deviceName;
                        String primaryAbi;
                        String gpuName;
                        LinkedHashSet linkedHashSet;
                        // The whole DeviceCheck, including device name and requirement set, is
                        // rebuilt on each retry of this loop.
                        do {
                            value3 = mutableStateFlow2.getValue();
                            componentsState = (ComponentsState) value3;
                            supportState = frozen2.isEmpty() ? SupportState.Supported : SupportState.Unsupported;
                            // Manufacturer and model are joined with a space after blank parts are
                            // dropped, so a blank manufacturer with model M1 gives M1 with no
                            // leading space.
                            Iterable nameParts = InfoBase.listOf(new String[]{Build.MANUFACTURER, Build.MODEL});
                            ArrayList nonBlankParts = new ArrayList();
                            for (Object part : nameParts) {
                                if (!StringChecks.isBlank((String) part)) {
                                    nonBlankParts.add(part);
                                }
                            }
                            deviceName = ListUtils.joinToString(nonBlankParts, " ", null, null, null, 62);
                            String str3 = (String) ListUtils.firstOrNull(list);
                            // An empty ABI list gives an empty string, while no Vulkan device
                            // gives a null GPU name.
                            primaryAbi = str3 == null ? "" : str3;
                            VulkanDeviceInfo vulkanDeviceInfo = (VulkanDeviceInfo) ListUtils.firstOrNull(list2);
                            gpuName = vulkanDeviceInfo != null ? vulkanDeviceInfo.name : null;
                            linkedHashSet = new LinkedHashSet();
                            for (DeviceIssue issue : (Iterable<DeviceIssue>) frozen2) {
                                // Issues map by ordinal: 0 to AndroidVersion, 1 to CpuArchitecture
                                // and 2 to Vulkan; any other ordinal goes to noWhenBranch, and the
                                // state is not updated.
                                int ordinal = issue.ordinal();
                                DeviceRequirement requirement;
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            Unreachable.noWhenBranch();
                                            return null;
                                        }
                                        requirement = DeviceRequirement.Vulkan;
                                    } else {
                                        requirement = DeviceRequirement.CpuArchitecture;
                                    }
                                } else {
                                    requirement = DeviceRequirement.AndroidVersion;
                                }
                                linkedHashSet.add(requirement);
                            }
                        } while (!mutableStateFlow2.compareAndSet(value3, ComponentsState.copy(componentsState, null, new DeviceCheck(supportState, deviceName, primaryAbi, gpuName, linkedHashSet), null, null, null, null, null, 253)));
                    }
                    // When reading the snapshot failed, a DeviceCheck from its int constructor is
                    // written instead, through the same retry loop.
                    if (ResultUtils.exceptionOrNull(snapshotResult2) != null) {
                        Object value5;
                        do {
                            value5 = mutableStateFlow2.getValue();
                        } while (!mutableStateFlow2.compareAndSet(value5, ComponentsState.copy((ComponentsState) value5, null, new DeviceCheck(30), null, null, null, null, null, 253)));
                    }
                    return unit;
                }
                case 7: {
                    ResultKt.throwOnFailure(obj);
                    // Components that pass PredicateLambda(15) are grouped by type in a
                    // LinkedHashMap, and each list keeps manifest order.
                    List components = RuntimeManifestFetch.fetchRuntimeManifest((Application) this.input).components;
                    Sequence adapter = CollectionsKt.asSequence(components);
                    PredicateLambda predicate = new PredicateLambda(15);
                    Sequence sequence = SequencesKt.filter(adapter, predicate);
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    Iterator sequenceIterator = sequence.iterator();
                    while (sequenceIterator.hasNext()) {
                        Object obj3 = sequenceIterator.next();
                        ComponentType componentType = ((RuntimeComponent) obj3).type;
                        Object arrayList2 = linkedHashMap.get(componentType);
                        if (arrayList2 == null) {
                            arrayList2 = new ArrayList();
                            linkedHashMap.put(componentType, arrayList2);
                        }
                        ((List) arrayList2).add(obj3);
                    }
                    Iterable iterable = ComponentTypes.all;
                    ArrayList arrayList3 = new ArrayList(CollectionUtils.sizeOf(iterable));
                    // Walks every type in ComponentTypes.all, not just the types present, so the
                    // result holds one component per type in that order, taking the first one
                    // flagged recommended.
                    for (ComponentType componentType2 : (Iterable<ComponentType>) iterable) {
                        List list5 = (List) linkedHashMap.get(componentType2);
                        if (list5 != null) {
                            RuntimeComponent recommendedComponent = null;
                            for (Object candidate : list5) {
                                if (((RuntimeComponent) candidate).recommended) {
                                    recommendedComponent = (RuntimeComponent) candidate;
                                    break;
                                }
                            }
                            if (recommendedComponent != null) {
                                arrayList3.add(recommendedComponent);
                                continue;
                            }
                        }
                        // A type with no components or no recommended one is logged and makes the
                        // whole result null, never a partial list; if the second of three types
                        // has only unrecommended entries, the loop stops there.
                        Logger2.logMissing(componentType2, "Recommended runtime component is unavailable: ");
                        arrayList3 = null;
                        break;
                    }
                    return arrayList3;
                }
                case 8: {
                    ResultKt.throwOnFailure(obj);
                    CombineRequest request = (CombineRequest) this.input;
                    // The combined value is stored on the request as well as returned.
                    return request.result = Combiner.combine(request.first, request.second);
                }
                default: {
                    ResultKt.throwOnFailure(obj);
                    MutableStateFlow mutableStateFlow3 = ((SettingsViewModel) this.input).uiState;
                    ResultSource resultGettable3 = ((SettingsViewModel) this.input).listenerSet;
                    Object snapshotResult3;
                    try {
                        snapshotResult3 = resultGettable3.get();
                    } catch (Throwable th) {
                        snapshotResult3 = new Result.Failure(th);
                    }
                    if (!(snapshotResult3 instanceof Result.Failure)) {
                        DeviceSnapshot deviceSnapshot3 = (DeviceSnapshot) snapshotResult3;
                        List list6 = deviceSnapshot3.abis;
                        List list7 = deviceSnapshot3.vulkanDevices;
                        int i3 = deviceSnapshot3.sdkInt;
                        SetBuilder set3 = new SetBuilder();
                        if (i3 < 29) {
                            set3.add(unsupportedAndroidVersion);
                        }
                        if (!list6.contains("arm64-v8a")) {
                            set3.add(unsupportedCpuArchitecture);
                        }
                        if (list7.isEmpty()) {
                            set3.add(vulkanUnavailable);
                        }
                        Set setBuilderFreeze = FileChecks.freeze(set3);

                        VulkanDeviceInfo vulkanDeviceInfo2 = (VulkanDeviceInfo) ListUtils.firstOrNull(list7);
                        Context context = ((SettingsViewModel) this.input).context;
                        while (true) {
                            Object value6 = mutableStateFlow3.getValue();
                            SettingsUiState settingsUiState = (SettingsUiState) value6;
                            DeviceStatus deviceSummary = settingsUiState.deviceStatus;
                            CheckStatus supportLevel = setBuilderFreeze.isEmpty() ? CheckStatus.Supported : CheckStatus.Unsupported;
                            Iterable listOf = InfoBase.listOf(new String[]{Build.MANUFACTURER, Build.MODEL});

                            ArrayList nonBlankParts = new ArrayList();
                            for (Object part : listOf) {
                                if (!StringChecks.isBlank((String) part)) {
                                    nonBlankParts.add(part);
                                }
                            }
                            String strJoinToString$default2 = ListUtils.joinToString(nonBlankParts, " ", null, null, null, 62);
                            // Release and API level, so release 10 with sdkInt 29 gives "10 (API
                            // 29)".
                            String str5 = Build.VERSION.RELEASE + " (API " + i3 + ")";
                            String str6 = (String) ListUtils.firstOrNull(list6);
                            String str7 = str6 == null ? "" : str6;
                            // All ABIs are joined with ListUtils' default arguments, beside the
                            // first ABI alone or an empty string.
                            String strJoinToString$default3 = ListUtils.joinToString(list6, null, null, null, null, 63);
                            String str8 = vulkanDeviceInfo2 != null ? vulkanDeviceInfo2.name : null;
                            // apiVersion is split by the Vulkan version packing: major from bit 22
                            // up, minor from the next 10 bits, patch from the low 12. Example:
                            // 4206592 is 1 << 22 plus 3 << 12, giving 1.3.0.
                            String strFormat = vulkanDeviceInfo2 != null ? String.valueOf(vulkanDeviceInfo2.apiVersion >>> 22) + "." + String.valueOf((vulkanDeviceInfo2.apiVersion >>> 12) & 1023) + "." + String.valueOf(vulkanDeviceInfo2.apiVersion & 4095) : null;
                            int size = list7.size();
                            String str9 = deviceSnapshot3.socName;
                            long memoryBytes = deviceSnapshot3.memoryBytes;

                            DeviceStatus deviceSummaryCreate = DeviceStatus.copy(deviceSummary, supportLevel, strJoinToString$default2, str5, str7, strJoinToString$default3, str8, strFormat, size, str9, Long.valueOf(memoryBytes), 0, 0, 0, 7168);

                            // SystemVulkan is offered whenever a Vulkan device exists; Turnip also
                            // needs the first device to have vendor id 20803 or a name containing
                            // the given string ignoring case, plus a matching subdirectory under
                            // runtime/components in the app's files directory.
                            boolean z = vulkanDeviceInfo2 != null;
                            boolean z2 = vulkanDeviceInfo2 != null && (vulkanDeviceInfo2.vendorId == 20803 || StringChecks.containsIgnoreCase(vulkanDeviceInfo2.name, "Adreno", true));
                            File contextDirectory = new File(context.getFilesDir(), "runtime/components");
                            SetBuilder setBuilder3 = new SetBuilder();
                            // Both option sets always start with Automatic; the other entries
                            // depend on which component directories exist at the time of the
                            // check.
                            setBuilder3.add(GraphicsDriver.Automatic);
                            if (z) {
                                setBuilder3.add(GraphicsDriver.SystemVulkan);
                            }
                            if (z2 && LaunchPlanning.hasSubdirectoryMatching(contextDirectory, "turnip")) {
                                setBuilder3.add(GraphicsDriver.Turnip);
                            }
                            if (LaunchPlanning.hasSubdirectoryMatching(contextDirectory, "virgl")) {
                                setBuilder3.add(GraphicsDriver.Virgl);
                            }
                            if (LaunchPlanning.hasSubdirectoryMatching(contextDirectory, "angle")) {
                                setBuilder3.add(GraphicsDriver.Angle);
                            }
                            SetBuilder setFreeze = FileChecks.freeze(setBuilder3);
                            SetBuilder setBuilder4 = new SetBuilder();
                            setBuilder4.add(Direct3dWrapper.Automatic);
                            if (LaunchPlanning.hasSubdirectoryMatching(contextDirectory, "dxvk")) {
                                setBuilder4.add(Direct3dWrapper.Dxvk);
                            }
                            if (LaunchPlanning.hasSubdirectoryMatching(contextDirectory, "vkd3d")) {
                                setBuilder4.add(Direct3dWrapper.Vkd3dProton);
                            }
                            // WineD3d is checked against two directory names passed together.
                            if (LaunchPlanning.hasSubdirectoryMatching(contextDirectory, "wined3d", "wine")) {
                                setBuilder4.add(Direct3dWrapper.WineD3d);
                            }
                            SetBuilder setFreeze2 = FileChecks.freeze(setBuilder4);
                            // Device status and both option sets are published in one
                            // compare-and-set, and the directory checks run again on each retry.
                            if (mutableStateFlow3.compareAndSet(value6, SettingsUiState.copy(settingsUiState, null, null, null, deviceSummaryCreate, new ModeSelection(setFreeze, setFreeze2), null, false, false, 927))) {
                                break;
                            }
                        }
                    }
                    // On a failed snapshot the device status gets CheckStatus.Unavailable through
                    // the same retry loop.
                    if (ResultUtils.exceptionOrNull(snapshotResult3) != null) {
                        Object value7;
                        do {
                            value7 = mutableStateFlow3.getValue();
                        } while (!mutableStateFlow3.compareAndSet(value7, SettingsUiState.copy((SettingsUiState) value7, null, null, null, DeviceStatus.copy(((SettingsUiState) value7).deviceStatus, CheckStatus.Unavailable, null, null, null, null, null, null, 0, null, null, 0, 0, 0, 8190), null, null, false, false, 991)));
                    }
                    return unit;
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw here only satisfies the compiler, and the
            // original throwable propagates as is, checked or not.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so nothing is
        // checked at runtime and the throwable keeps its real type.
        throw (T) thrown;
    }
}
