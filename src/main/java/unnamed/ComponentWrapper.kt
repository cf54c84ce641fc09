/*
 * Packs several unrelated roles into one class, with kind choosing the role and the untyped fields
 * target and state holding that role's collaborators. Each method casts target and state to the
 * types its role expects, so calling it on an instance built for another role fails with a
 * ClassCastException. Roles include whitespace-skipping text boundary lookup, value save and
 * restore through stored functions, a saved-state registry facade, and lock-guarded work tokens.
 * Others cover shared memory segment mapping keyed by local ids, window inset bounds, and suspend
 * helpers that launch wineboot or a profile task.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.WindowInsetsAnimation
import androidx.core.graphics.Insets as InsetsValue
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.work.WorkerParameters
import androidx.work.impl.Processor as WorkProcessor
import androidx.work.impl.StartStopToken as WorkToken
import androidx.work.impl.StartStopTokens as TokenRegistry
import androidx.work.impl.model.WorkGenerationalId as WorkId
import androidx.work.impl.utils.StartWorkRunnable
import androidx.work.impl.utils.StopWorkRunnable as StopTokenRunnable
import androidx.work.impl.utils.taskexecutor.TaskExecutor as TaskExecutorHolder
import com.normebex.emucorep.guest.internal.sysvshm.SysVSharedMemory
import java.io.File
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.nio.ByteBuffer
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope

class ComponentWrapper : ValueSaver, BoundaryFinder {
    // Selects which of the wrapped roles this instance plays.
    val kind: Int
    /**
     * Primary collaborator for the current role; its type depends on the constructor used.
     */
    var target: Any? = null
    /**
     * Secondary collaborator or per-role data. It can be replaced later, as runOnRecreation does.
     */
    var state: Any? = null

    /**
     * Shared memory role: state maps local ids to mapped buffers and starts empty.
     */
    constructor(memory: SysVSharedMemory) {
        this.kind = 0
        this.state = SparseArray<ByteBuffer>()
        this.target = memory
    }

    constructor(context: Context, store: RuntimeLayout) {
        this.kind = 11
        this.target = context
        this.state = store
    }

    /**
     * Saved-state role: with componentKind 2, a nested wrapper of kind 1 over the same registry is
     * kept in state. Other kinds leave state null.
     */
    constructor(registry: SavedStateAttacher, componentKind: Int) {
        this.kind = componentKind

        when (componentKind) {
            2 -> {
                this.target = registry
                this.state = ComponentWrapper(registry, 1)
            }
            else -> {
                this.target = registry
            }
        }
    }

    /**
     * Generic form for roles whose collaborators are supplied directly, such as a CharSequence and
     * a BoundaryIterator for the boundary methods or two functions for save and restore.
     */
    constructor(componentKind: Int, first: Any?, second: Any?) {
        this.kind = componentKind
        this.target = first
        this.state = second
    }

    constructor(processor: WorkProcessor, executor: TaskExecutorHolder) {
        this.kind = 13
        this.target = processor
        this.state = executor
    }

    /**
     * obtainToken, hasToken and removeToken all synchronize on state, so they need an instance
     * built here.
     */
    constructor(tokens: TokenRegistry) {
        this.kind = 5
        this.target = tokens
        // Lock guarding access to the token registry
        this.state = Any()
    }

    constructor(bounds: WindowInsetsAnimation.Bounds) {
        this.kind = 10
        this.target = InsetsValue.toCompatInsets(bounds.lowerBound)
        this.state = InsetsValue.toCompatInsets(bounds.upperBound)
    }

    /**
     * Only 7 and 9 set up collaborators; any other kind leaves target and state null.
     */
    constructor(componentKind: Int) {
        this.kind = componentKind

        when (componentKind) {
            7 -> {
                this.target = WorkExtras(5)
                this.state = GrowableBuffer(16)
            }
            9 -> {
                this.target = ReferenceList(arrayOfNulls<Reference<*>>(16))
                this.state = ReferenceQueue<Any>()
            }
        }
    }

    /**
     * Steps backward through boundaries until one starts at a non-whitespace character, and
     * returns -1 when the iterator runs out. In "ab  cd" with boundaries 0, 2, 4 and 6, starting
     * from 4 reaches 2, which holds a space, so the loop moves on and returns 0.
     */
    override fun previousStartBoundary(i: Int): Int {
        var current = i
        while (true) {
            val next = (state as BoundaryIterator).preceding(current)
            if (next == -1) return -1
            if (!Character.isWhitespace((target as CharSequence)[next])) return next
            current = next
        }
    }

    /**
     * Steps forward until a boundary whose preceding character is not whitespace, so no end is
     * reported after trailing spaces. With the same boundaries in "ab  cd", starting at 2 skips 4
     * (text[3] is a space) and returns 6.
     */
    override fun nextEndBoundary(i: Int): Int {
        var current = i
        while (true) {
            val next = (state as BoundaryIterator).following(current)
            if (next == -1) return -1
            if (!Character.isWhitespace((target as CharSequence)[next - 1])) return next
            current = next
        }
    }

    /**
     * Restore is delegated to the single-argument function stored in state.
     */
    override fun restore(o: Any?): Any? = (state as Function1<Any?, Any?>).invoke(o)

    override fun nextStartBoundary(i: Int): Int {
        var current = i
        val text = target as CharSequence
        while (true) {
            val next = (state as BoundaryIterator).following(current)
            // A boundary at the end of text starts nothing and would index past the end, so it
            // counts as none.
            if (next == -1 || next == text.length) return -1
            if (!Character.isWhitespace(text[next])) return next
            current = next
        }
    }

    override fun previousEndBoundary(i: Int): Int {
        var current = i
        while (true) {
            val next = (state as BoundaryIterator).preceding(current)
            // A boundary at 0 has no preceding character to test, so it counts as none.
            if (next == -1 || next == 0) return -1
            if (!Character.isWhitespace((target as CharSequence)[next - 1])) return next
            current = next
        }
    }

    /**
     * Save is delegated to the two-argument function stored in target, given the scope and the
     * value.
     */
    override fun save(scope: SaveScope, o: Any?): Any? =
        (target as Function2<Any?, Any?, Any?>).invoke(scope, o)

    /**
     * Runs wineboot with -u in the runtime's prefix and suspends until the process session
     * finishes; a non-zero exit code throws IllegalStateException. Label 0 validates inputs and
     * launches; the resume with label 1 only reads the exit code.
     */
    fun runWineboot(s: String?, on: RuntimePaths?, b: Continuation<*>): Any? {
        // Reuse the continuation when it is being resumed, otherwise wrap the caller's one
        val continuation: WinebootContinuation = if (b is WinebootContinuation && (b.label and Int.MIN_VALUE) != 0) {
            // Clearing the high bit marks the resume as taken before the label is read.
            b.label -= Int.MIN_VALUE

            b
        } else WinebootContinuation(this, b)

        var t = continuation.result
        val i = continuation.label

        if (i != 0) {
            if (i != 1) {
                Logger2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(t)
        } else {
            ResultUtils.throwOnFailure(t)

            val f = on!!.winePrefix
            val list = listOf("-u")

            // Validation order is container id, then a non-blank working directory, then an
            // absolute one. Each failure throws through Logger2 before any process is created.
            if (s.isNullOrBlank()) {
                Logger2.throwIllegalArgument("Container id is required")
                return null
            }

            if (f.isBlank()) {
                Logger2.throwIllegalArgument("Working directory is required")
                return null
            }

            if (!File(f).isAbsolute) {
                Logger2.throwIllegalArgument("Wine tool working directory must be absolute")
                return null
            }

            // Arguments and the empty environment are checked before the command line is
            // assembled.
            WineLaunchHelper.checkArgsForNul("Wine tool", list)
            val e = emptyMap<String, String>()
            WineLaunchHelper.validateEnvironment(e)

            // The runtime's base command line for wineboot.exe is followed by the -u flag.
            val list1 = ArrayList(WineLaunchHelper.buildCommandLine(on, "wineboot.exe") + list)

            val setup = on.hostServices
            // Host services are passed on only when they are a RuntimeReadyConfig, and as null
            // otherwise.
            val readyConfig = if (setup is RuntimeReadyConfig) setup else null

            val qi = WineLaunchHelper.createWineProcess(
                on, list1, f, e, DisplayMode.Direct,
                readyConfig,
                ""
            )

            val oa1 = WineRuntimeSessions(target as Context)

            // Each run gets a fresh random session id.
            val sU = UUID.randomUUID().toString()

            val v = {}

            // Set before the session starts, so a later resume takes the label 1 branch.
            continuation.label = 1

            // The session runs inside coroutineScope under this method's continuation, so its
            // integer result is either returned here or delivered on resume.
            t = (suspend { coroutineScope { with(ProcessRuntimeSession(oa1, qi, sU, v)) { invoke() } } }).startCoroutineUninterceptedOrReturn(continuation)

            if (t === COROUTINE_SUSPENDED) {
                return t
            }
        }

        // Reached on both the direct and resumed paths, with t holding the exit status. For
        // example, exit code 1 yields "wineboot exited with code 1".
        val exitStatus = (t as Number).toInt()

        check(exitStatus == 0) { "wineboot exited with code $exitStatus" }

        return Unit
    }

    /**
     * Runs the profile task on Dispatchers.IO and returns the value taken from its Result, using
     * the same continuation and label scheme as runWineboot.
     */
    fun runProfileTask(str: String?, vc: InstalledRuntimeProfile?, b: Continuation<*>): Any? {
        // Reuse the continuation when it is being resumed, otherwise wrap the caller's one
        val continuation: ProfileTaskContinuation = if (b is ProfileTaskContinuation && (b.label and Int.MIN_VALUE) != 0) {
            b.label -= Int.MIN_VALUE

            b
        } else ProfileTaskContinuation(this, b)

        var t = continuation.result
        val i = continuation.label

        if (i != 0) {
            if (i != 1) {
                Logger2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(t)
        } else {
            ResultUtils.throwOnFailure(t)

            val g = Dispatchers.IO
            val task = CatalogCoverCoroutine(this, vc, str, null, 24)
            continuation.label = 1

            t = CoroutineBuilders.withContext(g, task, continuation)

            if (t === COROUTINE_SUSPENDED) {
                return t
            }
        }

        // On both paths t is the Result produced by the task, and rawResult extracts its payload.
        return SuspendLambdaBase.rawResult(t as Result<Any?>)
    }

    /**
     * Linear search under the registry lock; returns null when no provider has key s.
     */
    fun getProvider(s: String): StateProvider? {
        var provider: StateProvider? = null
        val registry = target as SavedStateAttacher

        synchronized(registry.lock) {
            val iter = registry.providers.entries.iterator()

            while (iter.hasNext()) {
                val (key, value) = iter.next()

                if (key == s) {
                    provider = value

                    break
                }
            }

            return provider
        }
    }

    fun consumeRestoredState(s: String): Bundle? {
        val registry = target as SavedStateAttacher

        // Restored state is only readable after performRestore has run.
        if (!registry.restored) {
            Logger2.throwIllegalState("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state")
            return null
        }

        val bundle = registry.restoredState ?: return null
        val state = if (bundle.containsKey(s)) BundleUtils.readBundle(s, bundle) else null

        // Each key can be consumed once: it is removed after reading, so a second call for s
        // returns null.
        bundle.remove(s)

        // Dropping an emptied bundle means performSave has no leftovers to copy.
        if (bundle.isEmpty) registry.restoredState = null

        return state
    }

    /**
     * Writes all state into bundle under one nested key. Restored entries never consumed are
     * copied first, then each provider's saveState result replaces any entry with the same key.
     */
    fun performSave(bundle: Bundle) {
        val registry = target as SavedStateAttacher
        val bundle1 = bundleOf()

        (registry.restoredState)?.let { bundle1.putAll(it) }

        synchronized(registry.lock) {
            val iterator = registry.providers.entries.iterator()

            while (iterator.hasNext()) {
                val entry = iterator.next()
                val key = entry.key
                val state = entry.value

                val bundle2 = (state as StateProvider).saveState()

                bundle1.putBundle(key, bundle2)
            }
        }

        // Nothing is written when there is neither leftover restored state nor any provider.
        if (!bundle1.isEmpty) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle1)
        }
    }

    fun registerProvider(s: String, gr: StateProvider) {
        val registry = target as SavedStateAttacher

        synchronized(registry.lock) {
            // The duplicate check and the insert share one lock, so two registrations for the same
            // key cannot both succeed.
            if (registry.providers.containsKey(s)) {
                throw IllegalArgumentException("SavedStateProvider with the given key is already registered")
            }

            registry.providers[s] = gr
        }
    }

    /**
     * Must run once, before the owner reaches STARTED. It stores the nested bundle, or null when
     * the key is absent, and marks the registry restored.
     */
    fun performRestore(bundle: Bundle?) {
        val registry = target as SavedStateAttacher
        val owner = registry.owner

        // Attaching happens before the lifecycle and repeat checks, so it takes place even when
        // those checks then throw.
        if (!registry.attached) registry.attach()

        if (owner.lifecycle.currentState.compareTo(Lifecycle.State.STARTED) >= 0) {
            Logger2.throwIllegalStateFor(owner.lifecycle.currentState, "performRestore cannot be called when owner is ")
            return
        }

        if (registry.restored) {
            Logger2.throwIllegalState("SavedStateRegistry was already restored.")
            return
        }

        registry.restoredState = if (bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
            BundleUtils.readBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle)
        } else null

        registry.restored = true
    }

    fun runOnRecreation() {
        val registry = target as SavedStateAttacher

        // Only allowed while state saving is still permitted.
        if (registry.allowingSavingState) {
            // Creates the RecreatorRegistry on first use and keeps it in state for later calls.
            state = (state as RecreatorRegistry?) ?: RecreatorRegistry(this)

            try {
                // The recreated class must have a no-argument constructor; its absence is reported
                // as IllegalArgumentException with the cause attached.
                AutoRecreated::class.java.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                throw IllegalArgumentException(
                    "Class ${AutoRecreated::class.java.simpleName} must have default constructor in order to be automatically recreated",
                    e
                )
            }

            val b = state as RecreatorRegistry?

            if (b != null) {
                b.classNames.add(AutoRecreated::class.java.name)
            }
        } else Logger2.throwIllegalState("Can not perform this action after onSaveInstanceState")
    }

    fun obtainToken(jo: WorkId): WorkToken {
        return synchronized(state!!) {
            (target as TokenRegistry).tokenFor(jo)
        }
    }

    /**
     * Start and stop are posted to the executor's serial queue rather than run on the caller's
     * thread, so they run in submission order.
     */
    fun startWork(r: WorkToken, s: WorkerParameters.RuntimeExtras?) {
        val c = state as TaskExecutorHolder
        val jc = StartWorkRunnable(target as WorkProcessor, r, s)

        c.serialTaskExecutor.execute(jc)
    }

    fun hasToken(jo: WorkId): Boolean {
        return synchronized(state!!) {
            (target as TokenRegistry).contains(jo)
        }
    }

    fun removeToken(jo: WorkId): WorkToken? {
        return synchronized(state!!) {
            (target as TokenRegistry).remove(jo)
        }
    }

    fun stopWork(r: WorkToken, i: Int) {
        val c = state as TaskExecutorHolder
        // The false flag and reason i are passed unchanged to StopWorkRunnable.
        val i23 = StopTokenRunnable(target as WorkProcessor, r, false, i)

        c.serialTaskExecutor.execute(i23)
    }

    /**
     * Maps shared memory segment i2 under local id i, releasing any existing binding for i first.
     * The segment's mapping is reused if already created; otherwise it is mapped and cached on the
     * segment under the segments lock. If no segment i2 exists, i ends up unbound.
     */
    fun mapSegment(i: Int, i2: Int) {
        if ((state as SparseArray<*>).indexOfKey(i) >= 0) unmapSegment(i)

        var `byte`: ByteBuffer? = null
        val sHMBlocks = target as SysVSharedMemory
        val sparseArray = sHMBlocks.segments

        synchronized(sparseArray) {
            val sHMBlock: SharedMemorySegment? = (sHMBlocks.segments.get(i2) as SharedMemorySegment?)

            if (sHMBlock != null) {
                `byte` = sHMBlock.mapping

                if (`byte` == null) {
                    `byte` = SysVSharedMemory.mapSHMSegment(sHMBlock.shmId, sHMBlock.size, 0, true)

                    sHMBlock.mapping = `byte`
                }
            }
        }

        if (`byte` != null) (state as SparseArray<ByteBuffer>).put(i, `byte`)
    }

    /**
     * Releases local id i, unmapping the segment only when no other local id holds the same
     * buffer. The segment is found by identity of its cached mapping, and the cache is cleared so
     * a later mapSegment maps it again.
     */
    fun unmapSegment(i: Int) {
        val sparseArray = state as SparseArray<ByteBuffer?>
        val `byte` = sparseArray.get(i) ?: return

        // Another local id still bound to the same buffer keeps the segment mapped.
        if (isMappedElsewhere(sparseArray, i, `byte`)) {
            sparseArray.remove(i)
            return
        }

        val sHMBlocks = target as SysVSharedMemory
        val sparseArray1 = sHMBlocks.segments

        synchronized(sparseArray1) {
            var i1 = 0

            while (true) {
                val sparseArray6 = sHMBlocks.segments

                if (i1 >= sparseArray6.size()) break

                val sHMBlock = sHMBlocks.segments.valueAt(i1) as SharedMemorySegment
                val mapping = sHMBlock.mapping

                if (mapping === `byte`) {
                    SysVSharedMemory.unmapSHMSegment(mapping, sHMBlock.size)

                    sHMBlock.mapping = null

                    break
                }

                i1++
            }
        }

        (state as SparseArray<*>).remove(i)
    }

    /**
     * Compares by identity, since several ids may share one buffer object.
     */
    private fun isMappedElsewhere(map: SparseArray<ByteBuffer?>, i: Int, buf: ByteBuffer): Boolean {
        for (k in 0 until map.size()) {
            if (map.keyAt(k) != i && map.valueAt(k) === buf) return true
        }
        return false
    }

    /**
     * Only the bounds role formats its lower and upper insets; every other kind uses the default
     * text.
     */
    override fun toString(): String {
        return when (kind) {
            10 -> "Bounds{lower=${target as InsetsValue} upper=${state as InsetsValue}}"
            else -> super.toString()
        }
    }
}
