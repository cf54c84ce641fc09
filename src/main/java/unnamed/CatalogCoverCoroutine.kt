/*
 * Runs 26 suspend bodies from one class: caseId picks the body, create copies the captured fields
 * into a fresh instance, and invoke starts that instance with invokeSuspend(Unit). Each body is a
 * state machine driven by hand. label records which suspension point to resume at. Values needed
 * after a suspension are parked in first, second or third before the call that may suspend, then
 * read back when invokeSuspend is re-entered with that call's result. A body that gets
 * COROUTINE_SUSPENDED from a callee returns it at once, and a label the body never sets ends in
 * Logger2.illegalState with a null return. The bodies cover catalog image loading and screenshot
 * saving, game settings and controls, GPU driver import and download, library refresh, state-flow
 * sharing, table observation, runs guarded by a mutex or a lifecycle observer, and a WorkManager
 * foreground update.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.OutputStream
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import java.util.function.Consumer
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Intrinsics
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import unnamed.GpuDriverUiState
import unnamed.NothingValueException as pz
import unnamed.InfiniteTransition as za1
import unnamed.ComponentWrapper as ip2
import unnamed.WinePrefixViewModel as w11
import unnamed.RuntimePaths as on2
import unnamed.PreparedSession as n11
import unnamed.FilterSpec as bq0
import unnamed.ValueTransformer as ti0
import unnamed.DispatchFunction3 as t
import unnamed.FilteringIterator as aq0
import unnamed.IterableAdapter as xk
import unnamed.ComposeScrollCaptureCallback as r20
import unnamed.IntRect as gd1
import unnamed.MultiCaseSuspendLambda as pt
import kotlinx.coroutines.flow.Flow
import unnamed.EntryMetadata as q82
import unnamed.ErrorChannel as k41
import unnamed.GameData as b01
import unnamed.GameEntry as m82
import unnamed.GameLibraryStore as ep0
import unnamed.GpuDriverUiState as n41
import unnamed.HomeViewModel as gm1
import unnamed.InstalledRuntimeProfile as vc1
import unnamed.ListViewModel as r41
import unnamed.MapEntry as uh2
import unnamed.ResultChannel as h4
import unnamed.ScanOutcome as fn2
import unnamed.ShareRecord as nq2
import unnamed.SuspendLambdaImpl as ja
import unnamed.GameSettings as rz0
import kotlinx.coroutines.sync.Mutex as rw1
import kotlinx.coroutines.sync.Mutex as tw1
import androidx.work.ListenableWorker as ro1
import androidx.work.impl.model.WorkSpec as xo3
import androidx.work.ForegroundInfo as vu0
import androidx.work.ForegroundUpdater as io3
import androidx.work.Logger as WorkLogger
import androidx.lifecycle.Lifecycle as um1
import androidx.lifecycle.Lifecycle.State as km1
import kotlinx.coroutines.job
import kotlinx.coroutines.isActive
import unnamed.TextClassifierSession as pa2
import unnamed.TextClassifierCreate as ma
import unnamed.TextClassifierBlock as au1
import unnamed.LifecycleBlockLambda as bd2
import unnamed.SessionMutexSession as tv2
import unnamed.SuspendBlock as m
import unnamed.AnyFlow as wq0
import unnamed.AnyFlowCollector as xq0
import kotlinx.coroutines.flow.SharingCommand as nx2
import kotlinx.coroutines.flow.SharingStarted as u13
import kotlinx.coroutines.channels.BufferOverflow as qp
import unnamed.RepeatOnLifecycleBody as qd

/**
 * Suspend lambda bodies shared by several call sites; [caseId] selects the body that runs.
 * [first], [second] and [third] hold captured values and the state kept across suspension points.
 */
class CatalogCoverCoroutine : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Set to 0 until the first run. Each body writes the next value just before a call that may
     * suspend, so the following invokeSuspend knows which branch to resume in. A value the body
     * does not expect makes it report through Logger2.illegalState and return null.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction and carried over by create. Both invoke and invokeSuspend branch on
     * it, and any value outside 0 to 24 selects the WorkManager foreground body.
     */
    @JvmField
    val caseId: Int

    /**
     * The one capture that every constructor sets. Most bodies read it as their main input, for
     * example the game id in case 8, the Consumer in case 4 or the view model in case 14.
     */
    @JvmField
    val fourth: Any?

    @JvmField
    var third: Any? = null

    /**
     * Holds a capture in some cases. Several bodies also reuse it to carry a value across a
     * suspension, such as the touch preset in case 5, the owner in case 14 or the settings
     * transform in case 8.
     */
    @JvmField
    var second: Any? = null

    /**
     * create fills it from the value passed to invoke in many cases: a scope, a collector or a
     * sharing command. Otherwise it serves as scratch storage across suspensions. Bodies set it to
     * null once the held value is no longer needed, so the suspended frame does not keep it alive.
     */
    @JvmField
    var first: Any? = null

    /**
     * The four generic constructors fill the captures from the right. With one value only fourth
     * is set, with two third and fourth, with three second to fourth, and with four every slot.
     * That order is the one create relies on when it copies an instance.
     */
    constructor(fourth: Any?, completion: Continuation<*>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.fourth = fourth
    }

    constructor(third: Any?, fourth: Any?, completion: Continuation<*>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.third = third
        this.fourth = fourth
    }

    constructor(second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Used only for case 8. The repository goes into third, the game id into fourth and the
     * settings transform into second, which are the same slots create copies back for that case.
     */
    constructor(repository: GameSettingsStore?, gameId: String?, transform: Function1<Any?, Any?>?, completion: Continuation<*>?) : super(2, completion) {
        this.caseId = 8
        this.third = repository
        this.fourth = gameId
        this.second = transform
    }

    /**
     * Case 21. While the scope stays active, it reads a from the owner, waits on a receive from f,
     * then passes that key and the received event to c. The key read before the receive is parked
     * in third across the suspension, so c gets the value of a as it was when waiting began, even
     * if a changed meanwhile. On every exit (the loop ending, a failure, or cancellation delivered
     * as a failed resume) g on the owner is set to null before the body returns or rethrows.
     */
    private fun runProcessingLoop(result: Any?): Any? {
        val owner = fourth as KeyedUpdateLoop
        val suspended = COROUTINE_SUSPENDED
        val resumeLabel = label
        val scope: CoroutineScope
        when (resumeLabel) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                scope = first as CoroutineScope
            }
            1 -> {
                // Resuming after the receive. The key and the owner were parked before suspending,
                // so they are restored here rather than read again.
                val key = third as UpdateLoopKey
                val target = second as KeyedUpdateLoop
                scope = first as CoroutineScope
                try {
                    ResultUtils.throwOnFailure(result)
                    val update = result as UpdateLoopEvent
                    // Clearing second and third before calling c drops references the rest of the
                    // iteration no longer needs, while c may keep this frame suspended.
                    first = scope
                    second = null
                    third = null
                    label = 2
                    if (target.c(key, update, this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    // A failure from the receive or from c still resets g before it propagates,
                    // the same as the catch around the loop below.
                    owner.g = null
                    throw e
                }
            }
            2 -> {
                scope = first as CoroutineScope
                try {
                    ResultUtils.throwOnFailure(result)
                } catch (e: Throwable) {
                    owner.g = null
                    throw e
                }
            }
            else -> {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            // The loop ends only when the scope's job is no longer active. At that point g is
            // reset and Unit is returned.
            while (scope.coroutineContext.isActive) {
                val key = owner.a
                val channel = owner.f
                first = scope
                second = owner
                third = key
                label = 1
                // The receive runs directly in this continuation. COROUTINE_SUSPENDED means label
                // 1 will later be resumed with the event as the result.
                val received = suspend { channel.receive() }.startCoroutineUninterceptedOrReturn(this)
                if (received === suspended) {
                    return suspended
                }
                val update = received as UpdateLoopEvent
                first = scope
                second = null
                third = null
                label = 2
                if (owner.c(key, update, this) === suspended) {
                    return suspended
                }
            }
        } catch (e: Throwable) {
            owner.g = null
            throw e
        }
        owner.g = null
        return Unit
    }

    /**
     * Case 22. Before collecting, it raises the entry of the LongArray c at each table id, under
     * the ReentrantLock b. If any entry stepped from 0 to 1, it sets a and runs
     * tracker.syncTriggers on the query executor's dispatcher before collecting tracker.i. Example
     * with tableIds [3, 5], where c[3] is 0 and c[5] is 2: index 3 goes from 0 to 1, which marks a
     * change and triggers the sync, while index 5 goes from 2 to 3 and changes nothing. When the
     * body fails or is cancelled, the entries are lowered again, and a is set for each one that
     * returns to 0.
     */
    private fun observeTables(result: Any?): Any? {
        val tableIds = third as IntArray
        val tracker = second as TriggerInvalidationTracker
        val suspended = COROUTINE_SUSPENDED
        val resumeLabel = label

        // Drops the observer counts taken for the tables when observation ends.
        fun decrementObservers() {
            val observer = tracker.h
            val lock = observer.b as ReentrantLock
            // Takes the same lock as the increment step, so raising and lowering never interleave
            // on the array.
            lock.lock()
            try {
                for (tableId in tableIds) {
                    // The post-decrement compares the old value. An entry that held 1 reaches 0
                    // and sets a, mirroring the 0 check on the increment side.
                    if ((observer.c as LongArray)[tableId]-- == 1L) {
                        observer.a = true
                    }
                }
            } finally {
                lock.unlock()
            }
        }

        val collector: xq0?
        var syncNeeded = false
        var contextResult: Any? = null
        when (resumeLabel) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                collector = first as xq0?
                val observer = tracker.h
                val lock = observer.b as ReentrantLock
                lock.lock()
                var changed = false
                try {
                    for (tableId in tableIds) {
                        // Only a step from 0 to 1 counts as a change. Tables already at a positive
                        // value need no new sync.
                        if ((observer.c as LongArray)[tableId]++ == 0L) {
                            observer.a = true
                            changed = true
                        }
                    }
                } finally {
                    lock.unlock()
                }
                // With no change, the sync is skipped and collection starts straight away with the
                // collector from first.
                if (changed) {
                    first = collector
                    label = 1
                    // The dispatcher built from tracker.a's queryExecutor becomes the context for
                    // the sync. Label 1 covers the path where this value arrives as a resume
                    // result instead.
                    contextResult = tracker.a.queryExecutor.asCoroutineDispatcher()
                    if (contextResult === suspended) {
                        return suspended
                    }
                    syncNeeded = true
                }
            }
            1 -> {
                collector = first as xq0?
                ResultUtils.throwOnFailure(result)
                contextResult = result
                syncNeeded = true
            }
            2 -> {
                collector = first as xq0?
                ResultUtils.throwOnFailure(result)
            }
            3 -> {
                try {
                    ResultUtils.throwOnFailure(result)
                    throw pz()
                } catch (e: Throwable) {
                    decrementObservers()
                    throw e
                }
            }
            else -> {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (syncNeeded) {
            val databaseContext = contextResult as CoroutineContext
            // Waiting for syncTriggers to finish under that context means the trigger changes are
            // applied before any invalidation is collected.
            val sync = tracker.syncTriggers()
            first = collector
            label = 2
            if (CoroutineBuilders.withContext(databaseContext, sync, this) === suspended) {
                return suspended
            }
        }
        try {
            // The collector gets a fresh ObjectRef, the downstream collector, the table names from
            // fourth and the ids, and receives whatever tracker.i emits.
            val observerCallback = InvalidatedTablesCollector(Ref.ObjectRef<Any?>(), collector, fourth as Array<String>, tableIds)
            first = null
            label = 3
            // Collection is treated as never finishing normally. Label 3 is set and
            // COROUTINE_SUSPENDED is returned whatever the call answers. A resume at label 3
            // always ends by throwing, and that throw runs the decrement step on its way out.
            suspend { tracker.i.collect(observerCallback) }.startCoroutineUninterceptedOrReturn(this)
            return suspended
        } catch (e: Throwable) {
            decrementObservers()
            throw e
        }
    }

    /**
     * Case 23. Runs the Recomposer's runRecomposeAndApplyChanges inside its
     * effectCoroutineContext. The token observer is removed from the lifecycle once that run
     * returns, fails, or is cancelled, because each of those paths reaches a removeObserver call.
     */
    private fun runAndRelease(result: Any?): Any? {
        val token = fourth as LifecycleObserver
        val registry = third as LifecycleOwner
        val owner = second as Recomposer
        val unit = Unit
        val resumeLabel = label
        if (resumeLabel != 0) {
            if (resumeLabel != 1) {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                ResultUtils.throwOnFailure(result)
            } catch (e: Throwable) {
                registry.lifecycle.removeObserver(token)
                throw e
            }
        } else {
            ResultUtils.throwOnFailure(result)
            // The ObjectRef in first may hold a pending DurationScale. A null element means none
            // was set.
            val pending = (first as Ref.ObjectRef<Any?>).element as DurationScale?
            if (pending != null) {
                pending.scaleFactor
            }
            val outcome = try {
                label = 1
                val block = owner.effectCoroutineContext
                val context = this.context
                // The recompose loop runs in this continuation. A suspend answer leaves label 1
                // set, and the observer is then removed when the body resumes.
                suspend { kotlinx.coroutines.withContext(block) { owner.runRecomposeAndApplyChanges() } }.startCoroutineUninterceptedOrReturn(this)
            } catch (e: Throwable) {
                registry.lifecycle.removeObserver(token)
                throw e
            }
            if (outcome === COROUTINE_SUSPENDED) {
                return outcome
            }
        }
        registry.lifecycle.removeObserver(token)
        return unit
    }

    /**
     * Case 24. Builds runtime paths for one game through ValidationLock.buildRuntimePaths and then
     * calls launcher.runWineboot with the game id and those paths. Any throwable, including one
     * delivered on resume, is caught and returned inside the Result instead of being rethrown.
     * Callers therefore inspect the returned value rather than catch.
     */
    private fun launchNativeSession(result: Any?): Any? {
        val resumeLabel = label
        if (resumeLabel != 0 && resumeLabel != 1) {
            Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        if (resumeLabel == 0) {
            ResultUtils.throwOnFailure(result)
        }
        val outcome: Any = try {
            if (resumeLabel == 1) {
                ResultUtils.throwOnFailure(result)
            } else {
                val launcher = second as ip2
                val config = third as vc1
                val gameId = fourth as String
                val environment = launcher.state as RuntimeLayout
                // Every HostService in HostService.ALL is passed in the set given to
                // UnavailableHostServices.
                val mode = UnavailableHostServices(HostService.ALL.toSet())
                // The loader path is the absolute path of this library file inside the app's
                // nativeLibraryDir, taken from the Context held as the launcher's target.
                val loaderPath = File(
                    (launcher.target as Context).applicationInfo.nativeLibraryDir,
                    "libemucorep_ld_linux.so"
                ).absolutePath
                // The runtime layout comes from the launcher's state. The config, game id,
                // host-service mode, loader path and GraphicsDriver.Automatic complete the inputs.
                val session = ValidationLock.buildRuntimePaths(environment, config, gameId, mode, loaderPath, GraphicsDriver.Automatic)
                first = null
                label = 1
                val started = launcher.runWineboot(gameId, session, this)
                if (started === COROUTINE_SUSPENDED) {
                    return started
                }
            }
            Unit
        } catch (e: Throwable) {
            ResultUtils.failure(e)
        }
        return Result.success(outcome)
    }

    /**
     * Case 15. Asks the view model's fragments source to resolve metadata for the game, then
     * stores it under the game id through appSettings.updateMetadata. The fetched metadata sits in
     * first while the store call may suspend, so a resume at label 2 reads the outcome back from
     * there. Only a failure while fetching turns into LibraryFailure.MetadataUnavailable in the
     * library UI state. A failure while storing is rethrown by the label 2 resume.
     */
    private fun fetchMetadata(result: Any?): Any? {
        val game = fourth as m82
        val viewModel = third as gm1
        val suspended = COROUTINE_SUSPENDED
        val resumeLabel = label
        val outcome: Any?
        if (resumeLabel == 2) {
            outcome = first
            ResultUtils.throwOnFailure(result)
        } else {
            if (resumeLabel != 0 && resumeLabel != 1) {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            if (resumeLabel == 0) {
                ResultUtils.throwOnFailure(result)
            }
            // Fetch failures are kept as a value, so the UI state update below can still run.
            outcome = try {
                val metadata = if (resumeLabel == 1) {
                    ResultUtils.throwOnFailure(result)
                    result
                } else {
                    val source = viewModel.fragments
                    second = null
                    first = null
                    label = 1
                    val fetched = source.resolveMetadata(game, this)
                    if (fetched === suspended) {
                        return suspended
                    }
                    fetched
                }
                metadata as q82
            } catch (e: Throwable) {
                ResultUtils.failure(e)
            }
            // The store call runs only for a successful fetch, and the game key is read from the
            // game entry in fourth.
            if (!ResultUtils.isFailure(outcome)) {
                val metadata = outcome as q82
                val store = viewModel.appSettings
                val gameKey = game.id
                second = null
                first = outcome
                label = 2
                if (suspend { store.updateMetadata(gameKey, metadata) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
            }
        }
        if (ResultUtils.exceptionOrNull(outcome) != null) {
            val state = viewModel.uiState as MutableStateFlow<Any?>
            // A compare-and-set loop. It retries with the latest state until no other writer
            // changed it in between, so a concurrent update is neither lost nor overwritten with
            // stale fields.
            while (true) {
                val current = state.value
                if (state.compareAndSet(current, LibraryUiState.copy(current as LibraryUiState, null, null, LibraryFailure.MetadataUnavailable, null, 23))) {
                    break
                }
            }
        }
        return Unit
    }

    /**
     * Case 16. While holding the session's mutex, it reuses the current classifier if one exists
     * and is not destroyed. Otherwise it runs ma(owner, ...) under
     * CoroutineSuspendCalls.withTimeout(300) and uses what that returns, which may be null. The
     * mutex is released before au1 runs, built from that classifier and the block in fourth, under
     * withTimeout(200), so the block never runs while the lock is held. Every failure between
     * locking and unlocking releases the mutex before rethrowing.
     */
    private fun runWithTextClassifier(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val resumeLabel = label
        // Label 3 means the block finished, and its result becomes the body's result.
        if (resumeLabel == 3) {
            ResultUtils.throwOnFailure(result)
            return result
        }
        val mutex: rw1
        val classifier: TextClassifier?
        if (resumeLabel == 2) {
            mutex = first as rw1
            classifier = try {
                ResultUtils.throwOnFailure(result)
                result as TextClassifier?
            } catch (e: Throwable) {
                mutex.unlock(null)
                throw e
            }
        } else {
            val owner: pa2
            if (resumeLabel == 1) {
                owner = second as pa2
                mutex = first as rw1
                ResultUtils.throwOnFailure(result)
            } else if (resumeLabel == 0) {
                ResultUtils.throwOnFailure(result)
                owner = third as pa2
                val lock = owner.lock
                mutex = lock
                first = mutex
                second = owner
                label = 1
                if (CoroutineSuspendCalls.lock(lock, this) === suspended) {
                    return suspended
                }
            } else {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            classifier = try {
                val current = owner.classifier
                // A destroyed classifier is never handed to the block. A new one is requested in
                // its place.
                if (current != null && !current.isDestroyed) {
                    current
                } else {
                    val create = ma(owner, null, 8)
                    first = mutex
                    second = null
                    label = 2
                    val created = CoroutineSuspendCalls.withTimeout(300L, create, this)
                    if (created === suspended) {
                        return suspended
                    }
                    created as TextClassifier?
                }
            } catch (e: Throwable) {
                mutex.unlock(null)
                throw e
            }
        }
        // Unlocking here, before the block runs, lets other callers reach the classifier while
        // this block is still working with it.
        mutex.unlock(null)
        // The classifier passed to au1 may be null when creation produced nothing within the time
        // limit.
        val block = au1(classifier, fourth as Function2<Any?, Any?, Any?>, null, 8)
        first = null
        second = null
        label = 3
        return CoroutineSuspendCalls.withTimeout(200L, block, this)
    }

    /**
     * Case 18. Switches to Dispatchers.Main.immediate and waits for the qd block built from the
     * lifecycle, target state, scope and action. The immediate dispatcher runs the block without a
     * redispatch when the caller is already on the main thread.
     */
    private fun runOnMainDispatcher(result: Any?): Any? {
        val resumeLabel = label
        if (resumeLabel != 0) {
            if (resumeLabel != 1) {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val scope = first as CoroutineScope?
            val mainDispatcher = Dispatchers.Main.immediate
            val block = qd(second as um1?, third as km1?, scope, fourth as m?, null, 4)
            label = 1
            val outcome = CoroutineBuilders.withContext(mainDispatcher, block, this)
            if (outcome === COROUTINE_SUSPENDED) {
                return outcome
            }
        }
        return Unit
    }

    /**
     * Case 19. Runs the RuntimeTaskContinuation export for the archive and destination Uri on
     * Dispatchers.IO. On success, the share state moves to ShareOption.Exported with the archive's
     * saveFiles count. On failure, the exception goes to reportFailure and the share state is not
     * touched.
     */
    private fun exportArchive(result: Any?): Any? {
        val archive = fourth as b01
        val exporter = second as nq2
        val unit = Unit
        val resumeLabel = label
        if (resumeLabel != 0 && resumeLabel != 1) {
            Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        if (resumeLabel == 0) {
            ResultUtils.throwOnFailure(result)
        }
        val outcome: Any = try {
            if (resumeLabel == 1) {
                ResultUtils.throwOnFailure(result)
            } else {
                val destination = third as Uri?
                val export = RuntimeTaskContinuation(exporter, destination, archive, null, 15)
                first = null
                label = 1
                // The export runs off the main thread. Label 1 resumes here with its outcome, and
                // a failed resume is captured like a direct failure.
                val exported = CoroutineBuilders.withContext(Dispatchers.IO, export, this)
                if (exported === COROUTINE_SUSPENDED) {
                    return exported
                }
            }
            unit
        } catch (e: Throwable) {
            ResultUtils.failure(e)
        }
        if (!ResultUtils.isFailure(outcome)) {
            val state = exporter.uiState as MutableStateFlow<Any?>
            while (true) {
                val current = state.value
                // The count is read inside the retry loop, so every attempt writes the size as it
                // is at that moment.
                val exportedCount = archive.saveFiles.size
                if (state.compareAndSet(current, ShareState.copy(current as ShareState, false, 0, 0L, 0, false, ShareOption.Exported, exportedCount, false, null, 1599))) {
                    break
                }
            }
        }
        val failure = ResultUtils.exceptionOrNull(outcome)
        if (failure != null) {
            exporter.reportFailure(failure)
        }
        return unit
    }

    /**
     * Case 20. Each new run replaces the one before it in the AtomicReference. The new run builds
     * its entry from its own job and the value second returns for its scope, then swaps the entry
     * in. It cancels and joins the previous run, and only then invokes the block from fourth with
     * that value. Example: run A holds the slot. Run B swaps itself in, gets A back, and waits
     * until A has finished cancelling. A's release then finds B in the slot and leaves it in
     * place.
     */
    private fun runReplacingPrevious(result: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val current = third as AtomicReference<Any?>
        val suspended = COROUTINE_SUSPENDED
        val resumeLabel = label

        // Clears the slot only while it still holds this run's entry.
        fun release(entry: tv2) {
            // If compareAndSet fails, the loop repeats only while the slot still holds this entry,
            // so a newer run's entry is never cleared by an older run.
            while (!current.compareAndSet(entry, null) && current.get() === entry) {
            }
        }

        val entry: tv2
        var value: Any? = result
        if (resumeLabel == 2) {
            entry = first as tv2
            try {
                ResultUtils.throwOnFailure(result)
            } catch (e: Throwable) {
                release(entry)
                throw e
            }
        } else {
            if (resumeLabel == 1) {
                entry = first as tv2
                ResultUtils.throwOnFailure(result)
            } else if (resumeLabel == 0) {
                ResultUtils.throwOnFailure(result)
                val scope = first as CoroutineScope
                // The entry pairs this scope's job with second(scope). That value is the argument
                // the block receives later.
                entry = tv2(scope.coroutineContext.job, (second as Function1<Any?, Any?>).invoke(scope))
                val previous = current.getAndSet(entry) as tv2?
                if (previous != null) {
                    val previousJob = previous.job
                    first = entry
                    label = 1
                    // Waiting for the old job means its block has stopped before this run's block
                    // starts.
                    if (CoroutineSuspendCalls.cancelAndJoin(previousJob, this) === suspended) {
                        return suspended
                    }
                }
            } else {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            value = try {
                val block = fourth as Function2<Any?, Any?, Any?>
                val argument = entry.value
                first = entry
                label = 2
                block.invoke(argument, this)
            } catch (e: Throwable) {
                release(entry)
                throw e
            }
            if (value === suspended) {
                return suspended
            }
        }
        // Reached on normal completion. Failures release the slot in the catch blocks instead.
        release(entry)
        return value
    }

    /**
     * Starts a body. create makes a fresh instance bound to the completion p2, with p1 as its
     * invoke value, and that instance's invokeSuspend runs with Unit. For cases 0, 12 and 22 the
     * caller always receives COROUTINE_SUSPENDED, whatever that run returned. The other cases pass
     * the run's answer through.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        return when (caseId) {
            0 -> {
                (create(p2 as Continuation<Any?>, p1 as TextInputSessionScope?) as CatalogCoverCoroutine).invokeSuspend(unit)
                suspended
            }
            6 -> (create(p2 as Continuation<Any?>, p1 as nx2?) as CatalogCoverCoroutine).invokeSuspend(unit)
            12 -> {
                (create(p2 as Continuation<Any?>, p1 as CoroutineScope?) as CatalogCoverCoroutine).invokeSuspend(unit)
                suspended
            }
            22 -> {
                (create(p2 as Continuation<Any?>, p1 as xq0?) as CatalogCoverCoroutine).invokeSuspend(unit)
                suspended
            }
            else -> (create(p2 as Continuation<Any?>, p1 as CoroutineScope?) as CatalogCoverCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * Copies this instance's captures into a new instance with the same caseId, so each start gets
     * its own label and scratch fields. Cases whose bodies read a scope, collector, command or
     * flow collector from first store the invoke value there, and case 15 stores it in second. The
     * remaining cases ignore value.
     */
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        val captured = fourth
        when (caseId) {
            0 -> {
                val copy = CatalogCoverCoroutine(second as Function1<Any?, Any?>?, third as TextInputSessionState?, captured as TextInputSessionOwner?, completion, 0)
                copy.first = value
                return copy
            }
            // Case 1 copies first as a capture: it holds the animation target, not an invoke
            // value.
            1 -> return CatalogCoverCoroutine(first, second as Animatable?, third as MutableState?, captured as MutableState?, completion, 1)
            2 -> {
                val copy = CatalogCoverCoroutine(second as String?, third as CatalogImageKind?, captured as CatalogRepository?, completion, 2)
                copy.first = value
                return copy
            }
            3 -> {
                val copy = CatalogCoverCoroutine(second as String?, third as CatalogRepository?, captured as String?, completion, 3)
                copy.first = value
                return copy
            }
            4 -> return CatalogCoverCoroutine(
                first as r20?, second as ScrollCaptureSession?, third as Rect?, captured as Consumer<*>?, completion, 4
            )
            5 -> return CatalogCoverCoroutine(third as DownloadController?, captured as String?, completion, 5)
            6 -> {
                val copy = CatalogCoverCoroutine(second as wq0?, third as MutableStateFlow<Any?>?, captured as Float?, completion, 6)
                copy.first = value
                return copy
            }
            7 -> return CatalogCoverCoroutine(first as u13?, second as wq0?, third as MutableStateFlow<Any?>?, captured as Float?, completion, 7)
            // Case 8 goes through its dedicated constructor, which puts each field back into the
            // slot it came from.
            8 -> return CatalogCoverCoroutine(third as GameSettingsStore?, captured as String?, second as Function1<Any?, Any?>?, completion)
            9 -> return CatalogCoverCoroutine(first as w11?, second as on2?, third as Set<*>?, captured as n11?, completion, 9)
            10 -> return CatalogCoverCoroutine(second as r41?, third as Uri?, captured as h4?, completion, 10)
            11 -> return CatalogCoverCoroutine(second as r41?, third as uh2?, captured as k41?, completion, 11)
            12 -> {
                val copy = CatalogCoverCoroutine(third as MutableState?, captured as za1?, completion, 12)
                copy.first = value
                return copy
            }
            13 -> return CatalogCoverCoroutine(first as InteractionSourceHolder?, second as InteractionCounter?, third as InteractionCounter?, captured as InteractionCounter?, completion, 13)
            14 -> {
                val copy = CatalogCoverCoroutine(captured as gm1?, completion, 14)
                copy.first = value
                return copy
            }
            15 -> {
                val copy = CatalogCoverCoroutine(third as gm1?, captured as m82?, completion, 15)
                copy.second = value
                return copy
            }
            16 -> return CatalogCoverCoroutine(third as pa2?, captured as Function2<Any?, Any?, Any?>?, completion, 16)
            17 -> return CatalogCoverCoroutine(third as tw1?, captured as m?, completion, 17)
            18 -> {
                val copy = CatalogCoverCoroutine(second as um1?, third as km1?, captured as m?, completion, 18)
                copy.first = value
                return copy
            }
            19 -> {
                val copy = CatalogCoverCoroutine(second as nq2?, third as Uri?, captured as b01?, completion, 19)
                copy.first = value
                return copy
            }
            20 -> {
                val copy = CatalogCoverCoroutine(second as Function1<Any?, Any?>?, third as AtomicReference<*>?, captured as Function2<Any?, Any?, Any?>?, completion, 20)
                copy.first = value
                return copy
            }
            21 -> {
                val copy = CatalogCoverCoroutine(captured as KeyedUpdateLoop?, completion, 21)
                copy.first = value
                return copy
            }
            22 -> {
                val copy = CatalogCoverCoroutine(second as TriggerInvalidationTracker?, third as IntArray?, captured as Array<String>?, completion, 22)
                copy.first = value
                return copy
            }
            23 -> return CatalogCoverCoroutine(first as Ref.ObjectRef<Any?>?, second as Recomposer?, third as LifecycleOwner?, captured as LifecycleObserver?, completion, 23)
            24 -> {
                val copy = CatalogCoverCoroutine(second as ip2?, third as vc1?, captured as String?, completion, 24)
                copy.first = value
                return copy
            }
            else -> return CatalogCoverCoroutine(first as ro1?, second as xo3?, third as io3?, captured as Context?, completion, 25)
        }
    }

    /**
     * Passes the unwrapped result to the value-based overload below, which all the bodies use.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(rawResult(result))

    /**
     * Dispatches on caseId. In each branch, label 0 marks a first run. Any other accepted label is
     * a resume, and the incoming result is first checked with ResultUtils.throwOnFailure, so a
     * failed callee or a cancellation propagates from that point.
     */
    @JvmName("invokeSuspendValue")
    fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        val captured = fourth
        when (caseId) {
            // Case 0 runs TextInputSessionBody inside coroutineScope, using the session scope from
            // first. Reaching the end of this branch calls Logger2.nothingReturned and returns
            // null.
            0 -> {
                val resumeLabel = label
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = first as TextInputSessionScope?
                    val block = TextInputSessionBody(scope, second as Function1<Any?, Any?>?, third as TextInputSessionState?, captured as TextInputSessionOwner?)
                    label = 1
                    if (CoroutineSuspendCalls.coroutineScope(block, this) === suspended) {
                        return suspended
                    }
                }
                Logger2.nothingReturned()
                return null
            }
            // Case 1 animates the Animatable toward the target in first, using the spec held in
            // the third state. It then passes the final value to the callback in the fourth state,
            // if one is set.
            1 -> {
                val target = first
                val transition = second as Animatable
                val resumeLabel = label
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // When the current target already equals the requested one, nothing is
                    // animated and the callback is not called.
                    if (Intrinsics.areEqual(target, transition.targetValue.getValue())) {
                        return unit
                    }
                    val specState: ValueState = third as MutableState
                    val spec = specState.getValue()
                    label = 1
                    if (Animatable.animateTo(transition, target, spec, this) === suspended) {
                        return suspended
                    }
                }
                val callbackState: ValueState = captured as MutableState
                val callback = callbackState.getValue() as Function1<Any?, Any?>?
                if (callback != null) {
                    callback.invoke(transition.getValue())
                }
                return unit
            }
            // Case 2 loads a catalog image. For a valid game id, the cache key is the kind's
            // prefix, a dash and the id; for example, prefix p and id 42 give p-42. store.load
            // receives the key and a CatalogImageDownload for the same key, scope, id and kind. An
            // id that fails isValidImageId returns null without loading.
            2 -> {
                val gameId = second as String?
                val scope = first as CoroutineScope?
                var output: Any? = null
                val resumeLabel = label
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        ResultUtils.throwOnFailure(result)
                        output = result
                    } else {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    if (CatalogRepository.isValidImageId(gameId)) {
                        val kind = third as CatalogImageKind
                        val key = kind.prefix + "-" + gameId
                        val store = captured as CatalogRepository
                        val loader = CatalogImageDownload(store, key, scope, gameId!!, kind, null)
                        first = null
                        label = 1
                        // The answer of load is returned as it is, including COROUTINE_SUSPENDED,
                        // and label 1 later returns the resumed value.
                        output = store.load(key, loader, this)
                    }
                }
                return output
            }
            // Case 3 saves a game's screenshot to the shared image collection. It first runs case
            // 2 on Dispatchers.IO with CatalogImageKind.Screenshot, so the image is loaded, then
            // copies the cached webp file into a new MediaStore entry. Each failure is logged
            // under CatalogCoverStore and reported as false. The result is true only after the
            // copy and the final update.
            3 -> {
                val store = third as CatalogRepository
                val gameId = second as String
                val scope = first as CoroutineScope?
                val resumeLabel = label
                val cached: Any?
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    cached = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    // An invalid id returns false before any IO is started.
                    if (!CatalogRepository.isValidImageId(gameId)) {
                        return false
                    }
                    first = scope
                    label = 1
                    cached = CoroutineBuilders.withContext(Dispatchers.IO, CatalogCoverCoroutine(gameId, CatalogImageKind.Screenshot, store, null, 2), this)
                    if (cached === suspended) {
                        return suspended
                    }
                }
                if (cached == null) {
                    Log.e("CatalogCoverStore", "Screenshot image is unavailable: $gameId")
                    return false
                }
                // A missing file means the load did not leave an image at that cache path, even
                // though it returned a value.
                val file = File(store.cacheDirectory, "screenshot-" + gameId + ".webp")
                if (!file.isFile) {
                    Log.e("CatalogCoverStore", "Screenshot cache file is unavailable: $gameId")
                    return false
                }
                val values = ContentValues()
                val title = captured as String
                val pattern = Pattern.compile("[^A-Za-z0-9._ -]+")
                val sanitized = pattern.matcher(title).replaceAll("-")
                // Example: the title "Half: Life 2?" first becomes "Half- Life 2-", and trimming
                // spaces, dashes and dots from both ends gives "Half- Life 2". A title made only
                // of removed characters trims to blank and falls back to the fixed base name. The
                // take(80) keeps long titles to 80 characters before the id is appended.
                val trimmed = sanitized.trim(' ', '-', '.').take(80)
                val baseName = if (trimmed.isBlank()) "EmuCoreP-screenshot" else trimmed
                values.put("_display_name", "$baseName-$gameId.webp")
                values.put("mime_type", "image/webp")
                values.put("relative_path", "Pictures/EmuCoreP")
                // is_pending 1 keeps the new item hidden from other apps until the copy is done
                // and the flag is cleared below.
                values.put("is_pending", 1)
                val contentResolver = store.context.contentResolver
                // A null Uri means the resolver created no row, so nothing is written or deleted.
                val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                if (uri == null) {
                    Log.e("CatalogCoverStore", "MediaStore did not create a screenshot entry")
                    return false
                }
                val saved = try {
                    val stream: OutputStream = contentResolver.openOutputStream(uri, "w")
                        ?: throw IOException("Unable to open MediaStore output")
                    stream.use { output ->
                        FileInputStream(file).use { input -> input.copyTo(output) }
                    }
                    values.clear()
                    values.put("is_pending", 0)
                    contentResolver.update(uri, values, null, null)
                    true
                } catch (e: Exception) {
                    Log.e("CatalogCoverStore", "Unable to save catalog screenshot", e)
                    // After a failed copy, the row is deleted, so no pending or partial image is
                    // left in the collection.
                    contentResolver.delete(uri, null, null)
                    false
                }
                return saved
            }
            // Case 4 answers a scroll-capture image request. It converts the Rect to gd1 bounds
            // and passes them with the session to the callback's onScrollCaptureImageRequest. The
            // returned gd1, turned back into an Android Rect, goes to the Consumer in fourth.
            4 -> {
                val resumeLabel = label
                val captureResult: Any?
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    captureResult = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val callback = first as r20
                    val session = second as ScrollCaptureSession?
                    val rect = third as Rect
                    val bounds = gd1(rect.left, rect.top, rect.right, rect.bottom)
                    label = 1
                    captureResult = suspend { callback.onScrollCaptureImageRequest(session, bounds) }.startCoroutineUninterceptedOrReturn(this)
                    if (captureResult === suspended) {
                        return suspended
                    }
                }
                val captured2 = captureResult as gd1
                @Suppress("UNCHECKED_CAST")
                (captured as Consumer<Any?>).accept(captured2.toAndroidRect())
                return unit
            }
            // Case 5 builds the controls settings state. It reads the global defaults and, for a
            // game id, that game's settings, choosing the per-game touchPreset when there is one.
            // It then reads either the game's stored controls layout or the default profile, and
            // writes SettingsState to _state. The preset is parked in second while the last read
            // is suspended.
            5 -> {
                val gameId = captured as String?
                val viewModel = third as DownloadController
                val uiState = viewModel._state
                val resumeLabel = label
                if (resumeLabel !in 0..4) {
                    Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val theme: TouchPreset?
                val useDefaults: Boolean
                val loaded: Any?
                if (resumeLabel == 3 || resumeLabel == 4) {
                    theme = second as TouchPreset?
                    ResultUtils.throwOnFailure(result)
                    loaded = result
                    useDefaults = resumeLabel == 3
                } else {
                    val globals: rz0
                    if (resumeLabel == 2) {
                        globals = first as rz0
                        ResultUtils.throwOnFailure(result)
                        // A per-game preset overrides the global one. When there are no per-game
                        // settings, or they have no preset, the global preset is used.
                        theme = (result as rz0?)?.touchPreset ?: globals.touchPreset
                    } else {
                        val globalResult: Any?
                        if (resumeLabel == 1) {
                            ResultUtils.throwOnFailure(result)
                            globalResult = result
                        } else {
                            ResultUtils.throwOnFailure(result)
                            val globalFlow = viewModel.gameSettings.defaults
                            label = 1
                            globalResult = CoroutineSuspendCalls.first(globalFlow, this)
                            if (globalResult === suspended) {
                                return suspended
                            }
                        }
                        globals = globalResult as rz0
                        // Without a game id, only the global preset applies, and further down the
                        // default profile is read instead of a per-game entry.
                        if (gameId == null) {
                            theme = globals.touchPreset
                        } else {
                            val perGameFlow = viewModel.gameSettings.settingsFor(gameId)
                            first = globals
                            label = 2
                            val perGameResult = CoroutineSuspendCalls.first(perGameFlow, this)
                            if (perGameResult === suspended) {
                                return suspended
                            }
                            theme = (perGameResult as rz0?)?.touchPreset ?: globals.touchPreset
                        }
                    }
                    val catalog = viewModel
                    if (gameId != null) {
                        val entryFlow = catalog.profileFor(gameId)
                        first = null
                        second = theme
                        label = 4
                        loaded = CoroutineSuspendCalls.first(entryFlow, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        useDefaults = false
                    } else {
                        val defaultsFlow = catalog.defaultProfile
                        first = null
                        second = theme
                        label = 3
                        loaded = CoroutineSuspendCalls.first(defaultsFlow, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        useDefaults = true
                    }
                }
                // The default branch passes no game id and the ConfigRequest as the layout. The
                // per-game branch passes the id, the stored layout and its ownProfile flag.
                if (useDefaults) {
                    val details = loaded as ConfigRequest
                    uiState.value = SettingsState(null, details, false, theme, 100)
                } else {
                    val entry = loaded as StoredControlsLayout
                    uiState.value = SettingsState(captured as String?, entry.layout, entry.ownProfile, theme, 96)
                }
                return unit
            }
            // Case 6 handles one sharing command. START (ordinal 0) collects the upstream into the
            // state. STOP (1) returns at once, and the collection started by an earlier START ends
            // because collectLatest cancels it when the next command arrives.
            // STOP_AND_RESET_REPLAY_CACHE (2) restores the initial value from fourth.
            6 -> {
                val state = third as MutableStateFlow<Any?>
                val resumeLabel = label
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        ResultUtils.throwOnFailure(result)
                        return unit
                    }
                    Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                } else {
                    ResultUtils.throwOnFailure(result)
                    val ordinal = (first as nx2).ordinal
                    if (ordinal == 0) {
                        val upstream = second as wq0
                        label = 1
                        return if (CoroutineSuspendCalls.collect(upstream, state, this) === suspended) suspended else unit
                    }
                    if (ordinal == 1) {
                        return unit
                    }
                    if (ordinal == 2) {
                        val initial = captured as Float?
                        if ((initial as Any?) === FlowSymbols.NO_VALUE) {
                            // NO_VALUE as the initial value leaves nothing to reset to, so a reset
                            // command is refused with this exception.
                            throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                        }
                        state.value = initial
                        return unit
                    }
                    throw NoWhenBranchMatchedException()
                }
                return null
            }
            // Case 7 starts sharing according to the SharingStarted strategy in first. Eagerly
            // collects the upstream into the state at once. Lazily waits for the state's
            // subscriptionCount to exceed 0 and then collects. Any other strategy turns
            // subscription counts into commands and runs a case 6 body for each command. Each path
            // returns Unit only when its collection returns.
            7 -> {
                val upstream = second as wq0
                val state = third as MutableStateFlow<Any?>
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val started = first as u13
                        if (started === u13.Eagerly) {
                            label = 1
                            return if (CoroutineSuspendCalls.collect(upstream, state, this) === suspended) suspended else unit
                        }
                        // The custom-strategy path reads the command flow from the strategy
                        // itself, and all later handling goes through case 6.
                        if (started !== u13.Lazily) {
                            val subscriptions = state.subscriptionCount
                            val commandSource = started.command(subscriptions)
                            val emptyContext = EmptyContext.INSTANCE
                            val overflow = qp.SUSPEND
                            val commands = commandSource
                            val filter: suspend (nx2) -> Boolean = { command -> command != nx2.START }
                            // Commands before the first START are dropped, and consecutive repeats
                            // are removed; for example, STOP, START, START, STOP yields START,
                            // STOP.
                            val distinctCommands = commands.dropWhile(filter).distinctUntilChanged()
                            val collector = CatalogCoverCoroutine(upstream, state, captured as Float?, null, 6)
                            label = 4
                            val latest = collector as suspend (Any?) -> Unit
                            val collected = suspend { distinctCommands.collectLatest(latest) }.startCoroutineUninterceptedOrReturn(this)
                            return if (collected === suspended) suspended else unit
                        }
                        val subscriptions = state.subscriptionCount
                        // Example: subscriptionCount values 0, 0, 1 resume the body on the 1.
                        // Later counts are not checked, so collection does not stop when
                        // subscribers leave.
                        val firstSubscriber: suspend (Int) -> Boolean = { count -> count > 0 }
                        label = 2
                        if (suspend { subscriptions.first(firstSubscriber) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return unit
                    }
                    2 -> ResultUtils.throwOnFailure(result)
                    3, 4 -> {
                        ResultUtils.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // This point is reached only on the Lazily path, after the first subscriber. From
                // here on, it collects like Eagerly.
                label = 3
                return if (CoroutineSuspendCalls.collect(upstream, state, this) === suspended) suspended else unit
            }
            // Case 8 updates one game's settings. It reads the game's own settings and, when there
            // are none, starts from a copy of the global defaults. It applies the transform from
            // second and saves the result for that game. The per-game flow is read first, so the
            // global flow is read only when needed.
            8 -> {
                val gameId = captured as String
                val repository = third as GameSettingsStore
                val overrides = repository
                val resumeLabel = label
                if (resumeLabel == 3) {
                    ResultUtils.throwOnFailure(result)
                    return unit
                }
                // Label 3 is the save step. Labels above it are rejected, and labels 0 to 2
                // continue with the reads.
                if (resumeLabel !in 0..2) {
                    Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                var settings: rz0? = null
                var globalsResult: Any? = null
                if (resumeLabel == 2) {
                    ResultUtils.throwOnFailure(result)
                    globalsResult = result
                } else {
                    val overrideResult: Any?
                    if (resumeLabel == 1) {
                        ResultUtils.throwOnFailure(result)
                        overrideResult = result
                    } else {
                        ResultUtils.throwOnFailure(result)
                        val overrideFlow = overrides.settingsFor(gameId)
                        label = 1
                        overrideResult = CoroutineSuspendCalls.first(overrideFlow, this)
                        if (overrideResult === suspended) {
                            return suspended
                        }
                    }
                    settings = overrideResult as rz0?
                    if (settings == null) {
                        // Reached only when no per-game entry exists, so an existing override
                        // never mixes with current global values.
                        val globalFlow = repository.defaults
                        first = null
                        label = 2
                        globalsResult = CoroutineSuspendCalls.first(globalFlow, this)
                        if (globalsResult === suspended) {
                            return suspended
                        }
                    }
                }
                // Example: with no entry for the game, the new settings carry the global renderer,
                // wrapper, aspect ratio and the other fields. Only the last argument is set to
                // false instead of being copied.
                if (settings == null) {
                    // No per-game override yet: start from the global settings.
                    val globals = globalsResult as rz0
                    settings = rz0(
                        globals.renderer, globals.wrapper, globals.aspectRatio, globals.resolution, globals.fpsLimit,
                        globals.inputApi, globals.audio, globals.touchControls, globals.touchPreset, false
                    )
                }
                // The transform must return a GameSettings, because the cast fails for anything
                // else before the save runs.
                val updated = (second as Function1<Any?, Any?>).invoke(settings) as rz0
                first = null
                label = 3
                // The save result is not inspected beyond the suspend check. Label 3 only checks
                // the resumed result for failure.
                return if (GameSettingsStore.save(overrides, gameId, updated, this) === suspended) suspended else unit
            }
            // Case 9 looks in the game's wine prefix directory for a file to record as the game's
            // executable. It lists the files and passes them through two bq0 filters, with
            // scanner.rank applied in between. It sorts the remaining pairs by their Int score,
            // highest first, and then by file length, largest first. The File of the first pair is
            // stored as the installed path.
            9 -> {
                val game = (captured as n11).game
                val repository = first as w11
                val resumeLabel = label
                if (resumeLabel == 0) {
                    ResultUtils.throwOnFailure(result)
                    val scanner = repository.fileListing
                    val directory = File((second as on2).winePrefix)
                    val extensions = third as Set<*>
                    val title = game.title
                    // The words taken from the title are passed to scanner.rank together with each
                    // file.
                    val names = FileListing.titleWords(title)
                    val files = FileListing.list(directory)
                    val allFiles = xk(2, files)
                    val matchingExtension = bq0(allFiles, false, t(19, extensions))
                    val matchingName = matchingExtension.map { scanner.rank(it as File, names) }
                    val candidates = bq0(matchingName, true, ti0(24))
                    // Example: pairs (a.exe, 3, 1 MB), (b.exe, 3, 5 MB) and (c.exe, 1, 9 MB) sort
                    // as b.exe, a.exe, c.exe, so b.exe wins because it is larger at the top score.
                    val order = compareByDescending<Any?> { (it as kotlin.Pair<*, *>).second as Int }.thenByDescending { ((it as kotlin.Pair<*, *>).first as File).length() }
                    val selector = { candidate: Any? -> (candidate as kotlin.Pair<*, *>).first }
                    val sorted = ArrayList<Any?>()
                    val iterator = candidates.iterator()
                    while (true) {
                        val sequenceIterator = iterator as aq0
                        if (!sequenceIterator.hasNext()) {
                            break
                        }
                        sorted.add(sequenceIterator.next())
                    }
                    sorted.sortWith(order)
                    val sortedIterator = sorted.iterator()
                    // An empty candidate list gives null. Nothing is recorded, and the body
                    // reaches the final return null.
                    val match = (if (!sortedIterator.hasNext()) null else selector(sortedIterator.next())) as File?
                    if (match != null) {
                        val store = repository.libraryStore
                        val gameKey = game.id
                        val canonicalPath = match.canonicalPath
                        label = 1
                        // canonicalPath resolves relative segments and symbolic links, so the
                        // recorded path is absolute and normalised.
                        return if (suspend { store.markExecutableInstalled(gameKey, canonicalPath) }.startCoroutineUninterceptedOrReturn(this) === suspended) suspended else unit
                    }
                } else {
                    if (resumeLabel == 1) {
                        ResultUtils.throwOnFailure(result)
                        return unit
                    }
                    Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                }
                return null
            }
            // Case 10 imports a GPU driver from a Uri. It copies the driver in through
            // driverFiles, saves its key as the chosen driver, re-reads the installed drivers, and
            // runs the ja success block with the path on Dispatchers.Main. An Exception at any of
            // those steps runs the ja failure block with that exception on Dispatchers.Main
            // instead.
            10 -> {
                val callback = captured as h4
                val viewModel = second as r41
                val resolver = viewModel.driverFiles
                val resumeLabel = label
                if (resumeLabel == 3) {
                    ResultUtils.throwOnFailure(result)
                    return unit
                }
                if (resumeLabel !in 0..2) {
                    Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (resumeLabel == 0) {
                    ResultUtils.throwOnFailure(result)
                }
                // Exceptions from the import, the save, or their resumes become the failure value.
                // Throwables that are not Exceptions propagate without a callback.
                val failure = try {
                    if (resumeLabel == 2) {
                        ResultUtils.throwOnFailure(result)
                        return unit
                    }
                    val path: String
                    if (resumeLabel == 1) {
                        path = first as String
                        ResultUtils.throwOnFailure(result)
                    } else {
                        // importDriver returns a path. requireInstalled maps that path to the key
                        // saved as the chosen driver, and the path is kept in first across the
                        // save.
                        path = resolver.importDriver(third as Uri?)
                        val key = resolver.requireInstalled(path)
                        val store = viewModel.driverSettings
                        first = path
                        label = 1
                        if (suspend { store.saveChosenDriver(key) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                    // The installed driver list is re-read after the save and before the success
                    // block runs.
                    viewModel.readInstalledDrivers()
                    val onSuccess = ja(callback, path, null, 16)
                    first = null
                    label = 2
                    // A failure thrown by the success block is also caught here and reported
                    // through the failure block.
                    if (CoroutineBuilders.withContext(Dispatchers.Main, onSuccess, this) === suspended) {
                        return suspended
                    }
                    return unit
                } catch (e: Exception) {
                    e
                }
                val onFailure = ja(callback, failure, null, 17)
                first = null
                label = 3
                return if (CoroutineBuilders.withContext(Dispatchers.Main, onFailure, this) === suspended) suspended else unit
            }
            // Case 11 downloads a driver for the request and installs it like case 10. The success
            // and failure blocks are chosen the same way, with ja cases 18 and 19. The request key
            // is removed from gpuDriverDownloads in the UI state on every exit.
            11 -> {
                val callback = captured as k41
                val request = third as uh2
                val requestId = request.key
                val viewModel = second as r41
                val resolver = viewModel.driverFiles
                val state = viewModel.state as MutableStateFlow<Any?>
                val resumeLabel = label
                if (resumeLabel !in 0..3) {
                    Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (resumeLabel == 0) {
                    ResultUtils.throwOnFailure(result)
                }
                try {
                    if (resumeLabel == 3) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        val failure: Exception? = try {
                            if (resumeLabel == 2) {
                                ResultUtils.throwOnFailure(result)
                            } else {
                                val path: String
                                if (resumeLabel == 1) {
                                    path = first as String
                                    ResultUtils.throwOnFailure(result)
                                } else {
                                    // The download gets a DriverDownloadProgress bound to this
                                    // view model and request, and pathOf turns its result into the
                                    // path to install.
                                    path = resolver.pathOf(viewModel.downloader.download(request, DriverDownloadProgress(viewModel, request)))
                                    val key = resolver.requireInstalled(path)
                                    val store = viewModel.driverSettings
                                    first = path
                                    label = 1
                                    if (suspend { store.saveChosenDriver(key) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                                        return suspended
                                    }
                                }
                                viewModel.readInstalledDrivers()
                                val onSuccess = ja(callback, path, null, 18)
                                first = null
                                label = 2
                                if (CoroutineBuilders.withContext(Dispatchers.Main, onSuccess, this) === suspended) {
                                    return suspended
                                }
                            }
                            null
                        } catch (e: Exception) {
                            e
                        }
                        if (failure != null) {
                            val onFailure = ja(callback, failure, null, 19)
                            first = null
                            label = 3
                            if (CoroutineBuilders.withContext(Dispatchers.Main, onFailure, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Any throwable, cancellation included, removes the request from the pending
                    // set before it propagates, so a dead request never stays listed.
                    while (true) {
                        val current = state.value
                        val requests = current as n41
                        // Example: pending downloads {a, b}, with request a ending, leave {b}. The
                        // other fields are kept by copy$default.
                        if (state.compareAndSet(current, GpuDriverUiState.`copy$default`(requests, null, null, null, false, null, requests.gpuDriverDownloads - requestId, 31))) {
                            break
                        }
                    }
                    throw e
                }
                // The request is finished either way; drop it from the pending set.
                while (true) {
                    val current = state.value
                    val requests = current as n41
                    if (state.compareAndSet(current, GpuDriverUiState.`copy$default`(requests, null, null, null, false, null, requests.gpuDriverDownloads - requestId, 31))) {
                        break
                    }
                }
                return unit
            }
            // Case 12 runs a frame loop. Each frame, it runs pt with the third state, the
            // transition in fourth, the progress ref and the scope through the context's
            // MonotonicFrameClock. After a frame that left progress at 0, it waits until the
            // DurationScale read from the scope's context is above 0 before continuing. The loop
            // has no normal exit except the InfiniteAnimationPolicy check.
            12 -> {
                val resumeLabel = label
                val scope: CoroutineScope
                val progress: Ref.FloatRef
                when (resumeLabel) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        scope = first as CoroutineScope
                        progress = Ref.FloatRef()
                        // progress starts at 1.0, and only a 0.0 found after a frame makes the
                        // loop wait.
                        progress.element = 1.0f
                    }
                    1, 2 -> {
                        progress = second as Ref.FloatRef
                        scope = first as CoroutineScope
                        ResultUtils.throwOnFailure(result)
                        if (resumeLabel == 1 && progress.element == 0.0f) {
                            // snapshotFlow re-reads the scale whenever snapshot state changes, and
                            // first resumes as soon as a value above 0 appears.
                            val snapshots = SnapshotFlows.snapshotFlow { DurationScale.scaleOf(scope.coroutineContext) }
                            val waitForChange = { scale: Float -> scale > 0f }
                            first = scope
                            second = progress
                            label = 2
                            if (suspend { (snapshots as Flow<Float>).first(waitForChange) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    val frameAction = pt(third as MutableState, captured as za1, progress, scope)
                    first = scope
                    second = progress
                    label = 1
                    // When the context holds an InfiniteAnimationPolicy,
                    // ReportUnexpected.unreachable is called and the loop stops.
                    if (context[InfiniteAnimationPolicy.KEY] != null) {
                        ReportUnexpected.unreachable()
                        break
                    }
                    // withFrameNanos calls the frame action with the time of the next frame, so
                    // the loop advances one frame per iteration.
                    if (suspend { MonotonicFrameClock.of(context).withFrameNanos(frameAction) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                    if (progress.element == 0.0f) {
                        val snapshots = SnapshotFlows.snapshotFlow { DurationScale.scaleOf(scope.coroutineContext) }
                        val waitForChange = { scale: Float -> scale > 0f }
                        first = scope
                        second = progress
                        label = 2
                        if (suspend { (snapshots as Flow<Float>).first(waitForChange) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                }
                return null
            }
            // Case 13 collects the interactions of the holder's source into an
            // InteractionCountCollector built from the three counters. Collection returns only
            // when that source completes.
            13 -> {
                val resumeLabel = label
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val source = (first as InteractionSourceHolder).interactions
                    val collector = InteractionCountCollector(second as InteractionCounter?, third as InteractionCounter?, captured as InteractionCounter?)
                    label = 1
                    if (CoroutineSuspendCalls.collect(source, collector, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Case 14 refreshes the library in order: syncOnce on appSettings, a stateHolder scan,
            // refreshAvailability with the scan, then the first list from the games flow. Each
            // game not yet matched with an existing cover file gets its own case 15 fetch,
            // launched on Dispatchers.IO in viewModelScope. A failure at any step sets
            // LibraryFailure.StateUnavailable in the UI state instead.
            14 -> {
                val viewModel = captured as gm1
                val resumeLabel = label
                if (resumeLabel !in 0..4) {
                    Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (resumeLabel == 0) {
                    ResultUtils.throwOnFailure(result)
                }
                val outcome: Any = try {
                    val gamesResult: Any?
                    if (resumeLabel == 4) {
                        ResultUtils.throwOnFailure(result)
                        gamesResult = result
                    } else {
                        val owner: gm1
                        if (resumeLabel == 3) {
                            owner = second as gm1
                            ResultUtils.throwOnFailure(result)
                        } else {
                            val store: ep0
                            val scanResult: Any?
                            if (resumeLabel == 2) {
                                store = third as ep0
                                owner = second as gm1
                                ResultUtils.throwOnFailure(result)
                                scanResult = result
                            } else {
                                if (resumeLabel == 1) {
                                    owner = second as gm1
                                    ResultUtils.throwOnFailure(result)
                                } else {
                                    val library = viewModel.appSettings
                                    first = null
                                    second = viewModel
                                    label = 1
                                    // The function reference runs syncOnce in this continuation,
                                    // so label 1 resumes after the sync has completed.
                                    if (library::syncOnce.startCoroutineUninterceptedOrReturn(this) === suspended) {
                                        return suspended
                                    }
                                    owner = viewModel
                                }
                                store = owner.appSettings
                                val scanner = owner.stateHolder
                                first = null
                                second = owner
                                third = store
                                label = 2
                                scanResult = scanner.scan()
                                if (scanResult === suspended) {
                                    return suspended
                                }
                            }
                            val scan = scanResult as fn2
                            first = null
                            second = owner
                            third = null
                            label = 3
                            if (suspend { store.refreshAvailability(scan) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                                return suspended
                            }
                        }
                        val gamesFlow = owner.appSettings.games
                        first = null
                        second = null
                        label = 4
                        gamesResult = suspend { gamesFlow.first() }.startCoroutineUninterceptedOrReturn(this)
                        if (gamesResult === suspended) {
                            return suspended
                        }
                    }
                    gamesResult as List<*>
                } catch (e: Throwable) {
                    ResultUtils.failure(e)
                }
                if (!ResultUtils.isFailure(outcome)) {
                    // Games already matched to a catalog entry with an existing cover file need no refresh.
                    val pending = ArrayList<Any?>()
                    for (item in outcome as List<*>) {
                        val game = item as m82
                        // Example: a CatalogMatched game whose coverPath file exists is skipped. A
                        // matched game whose file has been deleted, or a game in any other state,
                        // is fetched again.
                        if (game.metadataState == MetadataState.CatalogMatched) {
                            val coverPath = game.coverPath
                            if (coverPath != null && File(coverPath).isFile) {
                                continue
                            }
                        }
                        pending.add(item)
                    }
                    for (item in pending) {
                        val game = item as m82
                        val scope = viewModel.viewModelScope
                        // The fetches are launched, not awaited, so this body returns while they
                        // may still be running.
                        CoroutineBuilders.launch(scope, Dispatchers.IO, null, CatalogCoverCoroutine(viewModel, game, null, 15), 2)
                    }
                }
                if (ResultUtils.exceptionOrNull(outcome) != null) {
                    val state = viewModel.uiState as MutableStateFlow<Any?>
                    while (true) {
                        val current = state.value
                        if (state.compareAndSet(current, LibraryUiState.copy(current as LibraryUiState, null, null, LibraryFailure.StateUnavailable, null, 19))) {
                            break
                        }
                    }
                }
                return unit
            }
            15 -> return fetchMetadata(result)
            16 -> return runWithTextClassifier(result)
            // Case 17 locks the Mutex from third, runs bd2 built from the action in fourth inside
            // coroutineScope, and unlocks on every path out, including a failed resume at label 2.
            17 -> {
                val resumeLabel = label
                val mutex: rw1
                if (resumeLabel == 2) {
                    mutex = first as rw1
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        mutex.unlock(null)
                        throw e
                    }
                } else {
                    val action: m?
                    if (resumeLabel == 1) {
                        action = second as m?
                        mutex = first as rw1
                        ResultUtils.throwOnFailure(result)
                    } else if (resumeLabel == 0) {
                        ResultUtils.throwOnFailure(result)
                        val lock = third as tw1
                        action = captured as m?
                        first = lock
                        second = action
                        label = 1
                        if (CoroutineSuspendCalls.lock(lock, this) === suspended) {
                            return suspended
                        }
                        mutex = lock
                    } else {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val outcome = try {
                        val block = bd2(action, null, 2)
                        first = mutex
                        second = null
                        label = 2
                        // coroutineScope returns only after all child coroutines the block starts
                        // have finished, so the mutex stays held until they are done.
                        CoroutineSuspendCalls.coroutineScope(block, this)
                    } catch (e: Throwable) {
                        mutex.unlock(null)
                        throw e
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                mutex.unlock(null)
                return unit
            }
            18 -> return runOnMainDispatcher(result)
            19 -> return exportArchive(result)
            20 -> return runReplacingPrevious(result)
            21 -> return runProcessingLoop(result)
            22 -> return observeTables(result)
            23 -> return runAndRelease(result)
            24 -> return launchNativeSession(result)
            else -> {
                // Any other caseId updates a WorkManager worker's foreground. It awaits the
                // worker's foregroundInfoAsync, then calls setForegroundAsync for the worker's id
                // with that info and awaits that too. The result of the second await is the body's
                // result.
                val workerName = (second as xo3).workerClassName
                val worker = first as ro1
                val resumeLabel = label
                val infoResult: Any?
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        if (resumeLabel == 2) {
                            ResultUtils.throwOnFailure(result)
                            return result
                        }
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    infoResult = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val future = worker.foregroundInfoAsync
                    label = 1
                    infoResult = CoroutineSuspendCalls.await(future, this)
                    if (infoResult === suspended) {
                        return suspended
                    }
                }
                val foregroundInfo = infoResult as vu0?
                if (foregroundInfo == null) {
                    // A worker marked important must supply ForegroundInfo. Without it, the body
                    // reports an illegal state naming the worker class, and setForegroundAsync is
                    // never called.
                    Logger2.illegalState("Worker was marked important ($workerName) but did not provide ForegroundInfo")
                    return null
                }
                // The debug line names the worker class before the foreground update starts, using
                // a tag built by tagWithPrefix.
                val tag = WorkLogger.tagWithPrefix("WorkForegroundRunnable")
                WorkLogger.get().debug(tag, "Updating notification for $workerName")
                val updater = third as io3
                val context = captured as Context
                val id: UUID = worker.id
                val update = updater.setForegroundAsync(context, id, foregroundInfo)
                label = 2
                return CoroutineSuspendCalls.await(update, this)
            }
        }
    }
}
