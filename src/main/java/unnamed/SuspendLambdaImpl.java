/*
 * Runs one of many small coroutine bodies picked by variant. invoke calls create to build a fresh
 * instance for the given receiver and continuation, then runs that instance's invokeSuspend with
 * Unit. create copies target and argument into the new instance, except for variants 5, 6, 7 and
 * 21, whose target is the receiver handed to invoke. invokeSuspend rethrows any failure it is
 * given, does the variant's work and returns its value; Throwables that escape a body leave
 * through sneakyThrow unchanged. variant, argument and target are the only state.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Result;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.text.Regex;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.JobKt;
import kotlin.jvm.internal.Intrinsics;

// Holds the suspend lambdas of several callers; the variant selects which body runs.
public final class SuspendLambdaImpl extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * Picks the body in all three switches; 0 to 21 have their own cases, and any other value goes
     * to the default branch, which create rebuilds as 22.
     */
    public final int variant;
    /**
     * Captured value for the body, set once in a constructor; its type depends on variant, e.g. a
     * String for 0, 1, 4, 16 and 18, or a MutableState for 12, 13, 15 and 20.
     */
    public final Object argument;
    /**
     * Object the body acts on; set by the four-argument constructor, or after construction by
     * create for variants 5, 6, 7 and 21, where it is the receiver passed to invoke.
     */
    public Object target;

    /**
     * Leaves target null; create sets it immediately afterwards for the receiver-based variants 5,
     * 6, 7 and 21.
     */
    public SuspendLambdaImpl(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.argument = obj;
    }

    /**
     * Used when the target is known at capture time; create calls it to copy this instance's
     * target and argument into a new one.
     */
    public SuspendLambdaImpl(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ((SuspendLambdaImpl) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((SuspendLambdaImpl) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 2:
                return ((SuspendLambdaImpl) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 3:
                ((SuspendLambdaImpl) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 4:
                ((SuspendLambdaImpl) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            // Receiver here is a StateHolder3 rather than a CoroutineScope; create stores it as
            // the new instance's target.
            case 5:
                ((SuspendLambdaImpl) create((Continuation) obj2, (StateHolder3) obj)).invokeSuspend(unit);
                return unit;
            case 6:
                return ((SuspendLambdaImpl) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            // Receiver is a ResultState; the body compares it with argument, so its value is
            // returned.
            case 7:
                return ((SuspendLambdaImpl) create((Continuation) obj2, (ResultState) obj)).invokeSuspend(unit);
            case 8:
                ((SuspendLambdaImpl) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 9:
                ((SuspendLambdaImpl) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 10:
                ((SuspendLambdaImpl) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 11:
                ((SuspendLambdaImpl) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 12:
                ((SuspendLambdaImpl) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 13:
                ((SuspendLambdaImpl) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 14:
                return ((SuspendLambdaImpl) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 15:
                ((SuspendLambdaImpl) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 16:
                ((SuspendLambdaImpl) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 17:
                ((SuspendLambdaImpl) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 18:
                ((SuspendLambdaImpl) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 19:
                ((SuspendLambdaImpl) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 20:
                ((SuspendLambdaImpl) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 21:
                return ((SuspendLambdaImpl) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            default:
                return ((SuspendLambdaImpl) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        int i = this.variant;
        Object obj2 = this.argument;
        switch (i) {
            case 0:
                return new SuspendLambdaImpl((WineRuntimeSessions) this.target, (String) obj2, continuation, 0);
            case 1:
                return new SuspendLambdaImpl((CallbackHolder) this.target, (String) obj2, continuation, 1);
            case 2:
                return new SuspendLambdaImpl((DestinationViewModel) this.target, (AppSettings) obj2, continuation, 2);
            case 3:
                return new SuspendLambdaImpl((PlanSource) this.target, (Function0) obj2, continuation, 3);
            case 4:
                return new SuspendLambdaImpl((DownloadController) this.target, (String) obj2, continuation, 4);
            case 5:
                // Receiver-based variants ignore this.target: obj, the receiver from invoke,
                // becomes the new target.
                SuspendLambdaImpl suspendLambdaImpl = new SuspendLambdaImpl((ConfigRequest) obj2, continuation, 5);
                suspendLambdaImpl.target = obj;
                return suspendLambdaImpl;
            case 6:
                SuspendLambdaImpl suspendLambdaImpl2 = new SuspendLambdaImpl((Acquirer) obj2, continuation, 6);
                suspendLambdaImpl2.target = obj;
                return suspendLambdaImpl2;
            case 7:
                SuspendLambdaImpl suspendLambdaImpl3 = new SuspendLambdaImpl((ResultState) obj2, continuation, 7);
                suspendLambdaImpl3.target = obj;
                return suspendLambdaImpl3;
            case 8:
                return new SuspendLambdaImpl((ArrayList) this.target, (Flusher) obj2, continuation, 8);
            case 9:
                return new SuspendLambdaImpl((Function0) this.target, (Flusher) obj2, continuation, 9);
            case 10:
                return new SuspendLambdaImpl((Toggle) this.target, (Notifier) obj2, continuation, 10);
            case 11:
                return new SuspendLambdaImpl((WinePrefixViewModel) this.target, (GameEntry) obj2, continuation, 11);
            case 12:
                return new SuspendLambdaImpl((SessionController) this.target, (MutableState) obj2, continuation, 12);
            case 13:
                return new SuspendLambdaImpl((WinePrefixViewModel) this.target, (MutableState) obj2, continuation, 13);
            case 14:
                return new SuspendLambdaImpl((WinePrefixViewModel) this.target, (RuntimePaths) obj2, continuation, 14);
            case 15:
                return new SuspendLambdaImpl((ListViewModel) this.target, (MutableState) obj2, continuation, 15);
            case 16:
                return new SuspendLambdaImpl((ResultChannel) this.target, (String) obj2, continuation, 16);
            case 17:
                return new SuspendLambdaImpl((ResultChannel) this.target, (Exception) obj2, continuation, 17);
            case 18:
                return new SuspendLambdaImpl((ErrorChannel) this.target, (String) obj2, continuation, 18);
            case 19:
                return new SuspendLambdaImpl((ErrorChannel) this.target, (Exception) obj2, continuation, 19);
            case 20:
                return new SuspendLambdaImpl((InputDeviceViewModel) this.target, (MutableState) obj2, continuation, 20);
            case 21:
                SuspendLambdaImpl suspendLambdaImpl4 = new SuspendLambdaImpl((Function2) obj2, continuation, 21);
                suspendLambdaImpl4.target = obj;
                return suspendLambdaImpl4;
            default:
                // Any variant above 21 is rebuilt as 22, so it keeps landing in the default
                // branches of all three switches.
                return new SuspendLambdaImpl((ShareRecord) this.target, (ShareArgs) obj2, continuation, 22);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The outer catch rethrows the same Throwable unchecked, so checked exceptions from file
        // calls such as getCanonicalFile leave the method unchanged.
        try {
            switch (this.variant) {
                case 0: {
                    ResultKt.throwOnFailure(obj);
                    WineRuntimeSessions wineRuntimeSessions = (WineRuntimeSessions) this.target;
                    String str = (String) this.argument;
                    Regex key = WineRuntimeSessions.SESSION_NAME_PATTERN;
                    wineRuntimeSessions.resumeSession(str);
                    return Unit.INSTANCE;
                }
                case 1: {
                    ResultKt.throwOnFailure(obj);
                    // Looks up the plan by the id in argument; a missing plan, an unbuildable
                    // path, an unreadable file or any bad field all end in a null snapshot instead
                    // of an exception.
                    PlanRepository planRepository = (PlanRepository) ((CallbackHolder) this.target).repository;
                    String str2 = (String) this.argument;
                    PlanRecord find = planRepository.find(str2);
                    Object planState = null;
                    if (find != null) {
                        RuntimeLayout locate = FileLocator.locate(find.storage);
                        Object stateFile;
                        try {
                            // The state file lies beside the setup plan file and is named after
                            // the id, e.g. id abc gives abc.state.properties in that plan's
                            // folder.
                            stateFile = new File(locate.setupPlanFile(str2).getParentFile(), str2.concat(".state.properties"));
                        } catch (Throwable th) {
                            // A failure while building the path is kept as a Result failure and
                            // mapped to null below, so nothing is read.
                            stateFile = new Result.Failure(th);
                        }
                        File file3 = (File) (stateFile instanceof Result.Failure ? null : stateFile);
                        if (file3 != null) {
                            // A null Properties skips parsing and leaves planState null.
                            Properties read = PropertiesFiles.readProperties(file3);
                            if (read != null) {
                                Object parsed;
                                try {
                                    String property = read.getProperty("schema");
                                    // Only schema 1 is accepted; a missing or different schema
                                    // throws inside the try and the whole snapshot becomes null.
                                    if (property == null || Integer.parseInt(property) != 1) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    String property2 = read.getProperty("planId");
                                    // Each getClass call throws NullPointerException when its
                                    // required property is absent, which the catch turns into a
                                    // null result; componentId and failureCode are allowed to be
                                    // null.
                                    property2.getClass();
                                    String property3 = read.getProperty("phase");
                                    property3.getClass();
                                    // valueOf throws on an unknown phase name, and the number
                                    // parses throw on non-numeric text; both also end in null.
                                    PlanPhase valueOf = PlanPhase.valueOf(property3);
                                    String property4 = read.getProperty("componentId");
                                    String property5 = read.getProperty("completedComponents");
                                    property5.getClass();
                                    int parseInt = Integer.parseInt(property5);
                                    String property6 = read.getProperty("totalComponents");
                                    property6.getClass();
                                    int parseInt2 = Integer.parseInt(property6);
                                    String property7 = read.getProperty("downloadedBytes");
                                    property7.getClass();
                                    long parseLong = Long.parseLong(property7);
                                    String property8 = read.getProperty("totalDownloadBytes");
                                    property8.getClass();
                                    long parseLong2 = Long.parseLong(property8);
                                    String property9 = read.getProperty("attempt");
                                    property9.getClass();
                                    int parseInt3 = Integer.parseInt(property9);
                                    String property10 = read.getProperty("failureCode");
                                    String property11 = read.getProperty("updatedAtEpochMillis");
                                    property11.getClass();
                                    // Fields map one to one from the properties, e.g.
                                    // completedComponents=3 and totalComponents=5 give 3 and 5 in
                                    // that order.
                                    parsed = new RuntimeSetupJobSnapshot(property2, valueOf, property4, parseInt, parseInt2, parseLong, parseLong2, parseInt3, property10, Long.parseLong(property11));
                                } catch (Throwable th2) {
                                    parsed = new Result.Failure(th2);
                                }
                                if (!(parsed instanceof Result.Failure)) {
                                    planState = parsed;
                                }
                            }
                        }
                    }
                    return (RuntimeSetupJobSnapshot) planState;
                }
                case 2: {
                    ResultKt.throwOnFailure(obj);
                    // Decides whether the runtime named by the settings is fully installed; a
                    // missing id, platform or path, no active state, or any thrown error gives
                    // false.
                    ValidationLock validationLock = ((DestinationViewModel) this.target).validationLock;
                    AppSettings componentRef = (AppSettings) this.argument;
                    // These null checks sit outside the inner try, so a null lock or settings
                    // reaches the outer catch and is rethrown instead of giving false.
                    validationLock.getClass();
                    componentRef.getClass();
                    Object valid;
                    try {
                        valid = Boolean.FALSE;
                        String str3 = componentRef.id;
                        if (str3 != null) {
                            Platform platform = componentRef.platform;
                            if (platform != null) {
                                String str4 = componentRef.absolutePath;
                                if (str4 != null) {
                                    RuntimeLayout locate2 = FileLocator.locate(new RuntimeStorageTarget(platform, str4));
                                    InstalledRuntimeProfile loadActiveState = ActivationStore.loadActiveState(locate2);
                                    if (loadActiveState != null) {
                                        ArrayList arrayList = loadActiveState.components;
                                        Path path = locate2.components.getCanonicalFile().toPath();
                                        boolean installed = false;
                                        // The active state must have the requested id, its storage
                                        // root must resolve to the same canonical folder as the
                                        // located layout, and it must list at least one component.
                                        if (loadActiveState.id.equals(str3)
                                                && Intrinsics.areEqual(new File(loadActiveState.storageRoot).getCanonicalFile(), locate2.root.getCanonicalFile())
                                                && !arrayList.isEmpty()) {
                                            // Exactly one root file system and one Wine root must be present
                                            ArrayList systemRoots = new ArrayList<>();
                                            int size = arrayList.size();
                                            for (int index = 0; index < size; index++) {
                                                Object item = arrayList.get(index);
                                                ComponentType type = ((ComponentRoot) item).type;
                                                if (type == ComponentType.RootFileSystem || type == ComponentType.Wine) {
                                                    systemRoots.add(item);
                                                }
                                            }
                                            // Exactly two matching entries are required, e.g. one
                                            // RootFileSystem and one Wine give size 2.
                                            if (systemRoots.size() == 2) {
                                                boolean rootsUsable = true;
                                                int rootCount = systemRoots.size();
                                                for (int index = 0; index < rootCount; index++) {
                                                    // Each of those roots must pass FileChecks.isUsable;
                                                    // the first failure ends the loop with rootsUsable
                                                    // false.
                                                    if (!FileChecks.isUsable(new File(((ComponentRoot) systemRoots.get(index)).path))) {
                                                        rootsUsable = false;
                                                        break;
                                                    }
                                                }
                                                if (rootsUsable) {
                                                    // Every component must be a directory strictly inside the components folder
                                                    installed = true;
                                                    // This pass covers every listed component, not only
                                                    // the two roots.
                                                    for (int index = 0; index < size; index++) {
                                                        File canonicalFile = new File(((ComponentRoot) arrayList.get(index)).path).getCanonicalFile();
                                                        // Paths are canonicalised before comparing, so links
                                                        // cannot place a component outside; e.g.
                                                        // components/wine passes, while the components
                                                        // folder itself or a plain file fails.
                                                        if (!canonicalFile.isDirectory()
                                                                || !canonicalFile.toPath().startsWith(path)
                                                                || Intrinsics.areEqual(canonicalFile.toPath(), path)) {
                                                            installed = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // installed stays false unless every check above passed,
                                        // and it is used only when an active state was found.
                                        valid = installed;
                                    }
                                }
                            }
                        }
                    } catch (Throwable th3) {
                        // Errors such as an IOException from getCanonicalFile become a Result
                        // failure, which the return maps to false.
                        valid = new Result.Failure(th3);
                    }
                    return ((Boolean) (valid instanceof Result.Failure ? Boolean.FALSE : valid)).booleanValue();
                }
                case 3:
                    ResultKt.throwOnFailure(obj);
                    // The callback runs only when the source currently has a plan.
                    if (((PlanSource) this.target).plan != null) {
                        ((Function0) this.argument).invoke();
                    }
                    return Unit.INSTANCE;
                case 4: {
                    ResultKt.throwOnFailure(obj);
                    DownloadController downloadController = (DownloadController) this.target;
                    String str5 = (String) this.argument;
                    MutableStateFlow mutableStateFlow = downloadController._state;
                    // Restarts only while loading or when the key differs; e.g. key a, not
                    // loading, argument a does nothing, while argument b cancels and relaunches.
                    if (((SettingsState) mutableStateFlow.getValue()).loading || !Intrinsics.areEqual(((SettingsState) mutableStateFlow.getValue()).key, str5)) {
                        Job job = downloadController.job;
                        if (job != null) {
                            // The old job is cancelled before its reference is overwritten by the
                            // launch below.
                            job.cancel(null);
                        }
                        // Resets state to a fresh SettingsState carrying the new key before the
                        // loader starts.
                        mutableStateFlow.setValue(new SettingsState(str5, null, false, null, 126));
                        // Keeps the launched job in downloadController.job so the next change of
                        // key can cancel it.
                        downloadController.job = CoroutineBuilders.launch(ViewModelKt.getViewModelScope(downloadController), null, null, new CatalogCoverCoroutine(downloadController, str5, null, 5), 3);
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    StateHolder3 preferences = (StateHolder3) this.target;
                    ResultKt.throwOnFailure(obj);
                    // Builds the request, encodes it and stores it in the holder under
                    // KeyFactory.KEY.
                    preferences.put(KeyFactory.KEY, ConfigStore.encode(((ConfigRequest) this.argument).build()));
                    return Unit.INSTANCE;
                }
                case 6: {
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.target;
                    Acquirer acquirer = (Acquirer) this.argument;
                    // Takes and clears the previous job atomically, then launches a new task that
                    // is handed that job.
                    Job previous = (Job) acquirer.holder.getAndSet(null);
                    AtomicReference atomicReference = acquirer.holder;
                    Job launched = CoroutineBuilders.launch(coroutineScope, null, null, new TaskRunner(previous, acquirer, null, 17), 3);
                    // Publishes the new job only if the slot is still empty; if another caller
                    // filled it in between, returns false without storing the launched job, and it
                    // retries only when compareAndSet fails while the slot reads null.
                    while (!atomicReference.compareAndSet(null, launched)) {
                        if (atomicReference.get() != null) {
                            return Boolean.FALSE;
                        }
                    }
                    return Boolean.TRUE;
                }
                case 7: {
                    ResultKt.throwOnFailure(obj);
                    ResultState resultState = (ResultState) this.target;
                    boolean z3 = resultState instanceof StableResult;
                    // True only when target is a StableResult whose rank is at most argument's,
                    // e.g. ranks 2 and 3 give true, 3 and 2 false; argument is cast only after the
                    // instanceof check succeeds.
                    return Boolean.valueOf(z3 && ((StableResult) resultState).rank <= ((StableResult) (ResultState) this.argument).rank);
                }
                case 8: {
                    ResultKt.throwOnFailure(obj);
                    ArrayList arrayList2 = (ArrayList) this.target;
                    Flusher flusher = (Flusher) this.argument;
                    int size = arrayList2.size();
                    // Writes every component through the sink with the shared buffer, then flushes
                    // once after the loop.
                    for (int index = 0; index < size; index++) {
                        flusher.sink.write((RuntimeComponent) arrayList2.get(index), flusher.buffer);
                    }
                    flusher.flush();
                    return Unit.INSTANCE;
                }
                case 9:
                    ResultKt.throwOnFailure(obj);
                    ((Function0) this.target).invoke();
                    ((Flusher) this.argument).flush();
                    return Unit.INSTANCE;
                case 10:
                    ResultKt.throwOnFailure(obj);
                    // Listeners are notified only while the toggle is enabled.
                    if (((Toggle) this.target).enabled) {
                        Notifier.notifyListeners((Notifier) this.argument);
                    }
                    return Unit.INSTANCE;
                case 11:
                    ResultKt.throwOnFailure(obj);
                    ((WinePrefixViewModel) this.target).selectGame((GameEntry) this.argument);
                    return Unit.INSTANCE;
                case 12:
                    ResultKt.throwOnFailure(obj);
                    // With the menu open, an active controller releases its hold and deactivates
                    // its token; with the menu closed, a running stage makes it attach again.
                    if (((GameSessionState) ((MutableState) this.argument).getValue()).menuOpen) {
                        SessionController sessionController = (SessionController) this.target;
                        if (sessionController.active) {
                            if (sessionController.attached) {
                                Token token = sessionController.token;
                                // The identity check under the lock clears GuardLock.token only
                                // while it still holds this controller's token, leaving any other
                                // token in place.
                                synchronized (GuardLock.lock) {
                                    if (GuardLock.token == token) {
                                        GuardLock.token = null;
                                    }
                                }
                                sessionController.attached = false;
                            }
                            // Runs whenever the controller is active, attached or not, so its
                            // token is always deactivated in that case.
                            sessionController.token.active = false;
                        }
                    } else if (((GameSessionState) ((MutableState) this.argument).getValue()).stage instanceof RunningStage) {
                        ((SessionController) this.target).attach();
                    }
                    return Unit.INSTANCE;
                case 13:
                    ResultKt.throwOnFailure(obj);
                    ((WinePrefixViewModel) this.target).renderSurface.surface.emit(((GameSessionState) ((MutableState) this.argument).getValue()).keyboardOpen);
                    return Unit.INSTANCE;
                case 14: {
                    ResultKt.throwOnFailure(obj);
                    // Collects the canonical paths of the prefix listing into an insertion-ordered
                    // set in lower case, so /x/Game and /x/game become one entry.
                    FileListing fileListing = ((WinePrefixViewModel) this.target).getFileListing();
                    String str6 = ((RuntimePaths) this.argument).winePrefix;
                    File file4 = new File(str6);
                    fileListing.getClass();
                    Iterable list = FileListing.list(file4);
                    Collection linkedHashSet = new LinkedHashSet<>();
                    for (File file : (Iterable<File>) list) {
                        String canonicalPath = file.getCanonicalPath();
                        canonicalPath.getClass();
                        // Locale.ROOT keeps the lowercasing independent of the device language.
                        Locale locale = Locale.ROOT;
                        String lowerCase = canonicalPath.toLowerCase(locale);
                        lowerCase.getClass();
                        linkedHashSet.add(lowerCase);
                    }
                    return linkedHashSet;
                }
                case 15: {
                    ResultKt.throwOnFailure(obj);
                    ValueState uiState = (MutableState) this.argument;
                    // A refresh starts only when no remote drivers are listed and no catalog load
                    // is running.
                    if (((GpuDriverUiState) uiState.getValue()).remoteGpuDrivers.isEmpty() && !((GpuDriverUiState) uiState.getValue()).gpuDriverCatalogLoading) {
                        ((ListViewModel) this.target).refresh();
                    }
                    return Unit.INSTANCE;
                }
                case 16:
                    ResultKt.throwOnFailure(obj);
                    ((ResultChannel) this.target).send((String) this.argument);
                    return Unit.INSTANCE;
                case 17:
                    ResultKt.throwOnFailure(obj);
                    ((ResultChannel) this.target).send(new Result.Failure((Exception) this.argument));
                    return Unit.INSTANCE;
                case 18:
                    ResultKt.throwOnFailure(obj);
                    ((ErrorChannel) this.target).send((String) this.argument);
                    return Unit.INSTANCE;
                case 19:
                    ResultKt.throwOnFailure(obj);
                    ((ErrorChannel) this.target).send(new Result.Failure((Exception) this.argument));
                    return Unit.INSTANCE;
                case 20: {
                    ResultKt.throwOnFailure(obj);
                    ValueState uiState2 = (MutableState) this.argument;
                    // Applies the storage selection only on the Components step with components
                    // Available, setup Idle and no components job; getValue is read again for each
                    // check.
                    if (((ComponentsState) uiState2.getValue()).step == SetupStep.Components && ((ComponentsState) uiState2.getValue()).components.state == AvailabilityStatus.Available && ((ComponentsState) uiState2.getValue()).setupPhase == SetupPhase.Idle && ((ComponentsState) uiState2.getValue()).components.job == null) {
                        ((InputDeviceViewModel) this.target).applyStorageSelection();
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    ResultKt.throwOnFailure(obj);
                    // Runs the lambda on the scope's dispatcher and blocks the calling thread
                    // until its job ends, then returns its value or throws its failure.
                    CoroutineContext coroutineContext = ((CoroutineScope) this.target).getCoroutineContext();
                    ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
                    CoroutineContext.Element element = coroutineContext.get(key);
                    // getClass throws if the context has no interceptor, and the cast then
                    // requires that interceptor to be a CoroutineDispatcher.
                    element.getClass();
                    CoroutineDispatcher dispatcher = (CoroutineDispatcher) element;
                    // A new Job with no parent is handed to the body and polled below to know when
                    // it has finished.
                    JobSupport job = (JobSupport) JobKt.Job(null);
                    CoroutineStart start = CoroutineStart.UNDISPATCHED;
                    ComposableCoroutine composableCoroutine = new ComposableCoroutine(job, (Function2) this.argument, null, 0);
                    CoroutineContext newCoroutineContext = CoroutineContextKt.newCoroutineContext(EmptyContext.INSTANCE, dispatcher);
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    // Dispatchers.Default is added only when no interceptor is present; here the
                    // dispatcher was just added, so the context is kept as is.
                    CoroutineContext context = newCoroutineContext != defaultDispatcher && newCoroutineContext.get(key) == null
                            ? newCoroutineContext.plus(defaultDispatcher)
                            : newCoroutineContext;
                    AbstractCoroutine coroutine = new StandaloneCoroutine(context, true);
                    // UNDISPATCHED starts the body at once on the current thread, up to its first
                    // suspension.
                    coroutine.start(start, coroutine, composableCoroutine);
                    // Blocks on the dispatcher until the job completes, retrying after interrupts
                    while (job.getState$kotlinx_coroutines_core() instanceof Incomplete) {
                        try {
                            // Lets the checked InterruptedException be caught below
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            // runBlocking on the same dispatcher waits through JoinBlocker; an
                            // InterruptedException just repeats the wait while the job is still
                            // incomplete.
                            BuildersKt.runBlocking(dispatcher, new JoinBlocker(job, null, 12));
                        } catch (InterruptedException interrupted) {
                            continue;
                        }
                    }
                    Object state = job.getState$kotlinx_coroutines_core();
                    if (!(state instanceof Incomplete)) {
                        if (state instanceof CompletedExceptionally) {
                            // A job that ended with an exception rethrows its cause from this
                            // call.
                            throw ((CompletedExceptionally) state).cause;
                        }
                        // unboxState unwraps the completed value stored in the job's state.
                        return JobSupportKt.unboxState(state);
                    }
                    // The loop exits only once the state is complete, so this line is a guard.
                    Logger2.illegalState("This job has not completed yet");
                    return null;
                }
                default: {
                    ResultKt.throwOnFailure(obj);
                    // Scans the argument's file with its options using the record's scanner and
                    // returns that result.
                    WinePrefixScanner winePrefixScanner = ((ShareRecord) this.target).scanner;
                    ShareArgs shareArgs = (ShareArgs) this.argument;
                    return WinePrefixScanner.scan(winePrefixScanner, shareArgs.file, shareArgs.options);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's flow
            // analysis.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as IOException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as is, and the
        // RuntimeException return type lets callers write throw sneakyThrow(thrown).
        throw (T) thrown;
    }
}
