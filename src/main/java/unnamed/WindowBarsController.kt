/*
 * Styles and hides the system bars of an Android window, and carries a companion object of
 * standalone static helpers. The constructor picks how bars are driven: mode 0 edits window flags
 * and decor-view systemUiVisibility, while other modes use the decor view when a window is present
 * and otherwise treat target as a WindowInsetsController. The companion's only shared state is its
 * two cached icon fields plus the calling thread's current snapshot. prepareSnapshot and
 * setCurrentSnapshot work as a pair around a block of work. withTimeout and withTimeoutOrNull both
 * hand their work to startTimeout, and heapAdd and heapPopMax keep the same max-heap layout in an
 * IntList.
 */
package unnamed

import android.graphics.RectF
import android.text.Layout
import android.view.InputDevice
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
import android.view.View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
import android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
import android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
import android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
import android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
import android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS

import com.normebex.emucorep.R
import com.normebex.emucorep.guest.internal.xconnector.XInputStream
import com.normebex.emucorep.guest.internal.xconnector.XOutputStream

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.StandardOpenOption
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.zip.ZipInputStream
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.min
import kotlin.math.sqrt

/**
 * Keeps the window and a mode-dependent target. Mode 1 needs a non-null window and stores its
 * insetsController in target. Any other mode stores helper in target. Every bar method below
 * branches on mode first.
 */
open class WindowBarsControllerHelpers(
    window: Window?,
    helper: ActivationStoreHolder?,
    type: Int,
) {
    companion object {
        @JvmField
        var cachedSecondaryIcon: TextStyle? = null

        /**
         * Empty until the first read of storageIcon builds the vector and stores it here. Later
         * reads return this instance, so the path is built once unless the field is set back to
         * null.
         */
        @JvmField
        var cachedStorageIcon: TextStyle? = null

        /**
         * Returns duration unchanged when scaleFactor is NaN or at least 1, so only shrinking
         * factors have an effect. Otherwise the part of the packed Long read by ColorUtils.alpha
         * is multiplied by the factor and written back with ColorUtils.withAlpha.
         */
        @JvmStatic
        fun scaleTime(
            scaleFactor: Float,
            duration: Long
        ): Long {
            if (scaleFactor.isNaN() || scaleFactor >= 1f) return duration
            return ColorUtils.withAlpha(ColorUtils.alpha(duration) * scaleFactor, duration)
        }

        /**
         * Runs action with block added as a read observer. When the thread already sits in a
         * nested snapshot that it owns, the observer is merged into that snapshot in place and put
         * back afterwards, so no new snapshot is created. Otherwise a child snapshot is made,
         * entered, used for action and then disposed. In both paths the finally blocks restore the
         * previous state even when action throws.
         */
        @JvmStatic
        fun runInSnapshot(
            block: SnapshotBlock,
            action: ActionCallback
        ): Any? {
            val currentSnapshot = getCurrentSnapshot()
            if (currentSnapshot is NestedSnapshot) {
                // Only the owning thread may patch observers in place. A nested snapshot owned by
                // another thread falls through to the child-snapshot path below.
                if (currentSnapshot.ownerThread == ReadStateHolder.current()) {
                    val prevObserver = currentSnapshot.readObserver
                    val prevRecord = currentSnapshot.writeObserver
                    try {
                        currentSnapshot.readObserver = SnapshotKernel.merge(block, prevObserver, true)
                        currentSnapshot.writeObserver = prevRecord
                        return action.invoke()
                    } finally {
                        currentSnapshot.readObserver = prevObserver
                        currentSnapshot.writeObserver = prevRecord
                    }
                }
            }
            // A non-global current snapshot makes its own nested child. With a global snapshot or
            // none at all, a new NestedSnapshot is built over the global snapshot, or over null.
            val currentSnapshot2 = if (currentSnapshot != null && currentSnapshot !is GlobalSnapshot) {
                currentSnapshot.takeNestedSnapshot(block)
            } else {
                NestedSnapshot(
                    currentSnapshot as? GlobalSnapshot,
                    block,
                    null,
                    true,
                    false
                )
            }
            val result: Any?
            try {
                // enter returns the value that restoreCurrent puts back later. The inner finally
                // restores it before the outer finally disposes the child, so the thread is never
                // left pointing at a disposed snapshot.
                val spec = currentSnapshot2.enter()
                try {
                    result = action.invoke()
                } finally {
                    SnapshotRef.restoreCurrent(spec)
                }
            } finally {
                currentSnapshot2.dispose()
            }
            return result
        }

        @JvmStatic
        @Throws(IOException::class)
        fun parseInt(value: String): Int = try {
            value.toInt(10)
        } catch (e: NumberFormatException) {
            throw IOException("Unable to parse int from string value: $value")
        }

        @JvmStatic
        @Throws(IOException::class)
        fun parseLong(value: String): Long = try {
            value.toLong(10)
        } catch (e: NumberFormatException) {
            throw IOException("Unable to parse long from string value: $value")
        }

        /**
         * Fits a polynomial to the first points samples by least squares. It builds the
         * Vandermonde rows, orthonormalises them by Gram–Schmidt into a Q part and an
         * upper-triangular R part, then back-substitutes. Coefficient j multiplies x to the power
         * j. xPoints, yPoints and outputCoefficients must hold at least points, points and
         * degree+1 entries respectively. For example, the samples (0,1) and (1,3) give degree 1
         * with coefficients 1 and 2.
         */
        @JvmStatic
        fun solveLeastSquares(
            xPoints: FloatArray,
            yPoints: FloatArray,
            points: Int,
            outputCoefficients: FloatArray
        ) {
            if (points == 0)
                ArgumentChecks.fail("At least one point must be provided")
            // The degree depends on the sample count: one point fits a constant, two points fit a
            // line, and three or more fit a quadratic. The degree is never higher than 2.
            val degree = min(2, points - 1) // Using degree 2 by default
            val degPlusOne = degree + 1
            // Row j holds x to the power j for each sample. With xPoints [1,2,3], the rows are
            // [1,1,1], [1,2,3] and [1,4,9].
            val vander = Array(degPlusOne) { FloatArray(points) }
            for (i in 0 until points) {
                vander[0][i] = 1f
                for (j in 1 until degPlusOne) vander[j][i] = vander[j - 1][i] * xPoints[i]
            }
            val transposedMatrix = Array(degPlusOne) { FloatArray(points) }
            val upperTrianglePart = Array(degPlusOne) { FloatArray(degPlusOne) }
            // Compute the QR decomposition of the transpose of the Vandermonde matrix
            for (row in 0 until degPlusOne) {
                val rowData = transposedMatrix[row]
                System.arraycopy(vander[row], 0, rowData, 0, points)
                // Subtracts the projection of this row onto each earlier orthonormal row, which
                // leaves rowData orthogonal to all of them before it is normalised.
                for (j in 0 until row) {
                    val processedRow = transposedMatrix[j]
                    val dot = dotProduct(rowData, processedRow)
                    for (k in 0 until points) {
                        rowData[k] =
                            rowData[k] - dot * processedRow[k]
                    }
                }
                val transposedMatrixRowNorm =
                    sqrt(dotProduct(rowData, rowData).toDouble()).toFloat()
                // If a row depends on earlier rows, its norm collapses towards 0. This happens,
                // for example, when every x is equal and the degree is 1. Clamping to epsilon
                // avoids a division by zero and leaves a tiny row instead of NaN values.
                val epsilon = 1e-6f
                val transposedMatrixRowNormSafeValue =
                    if (transposedMatrixRowNorm < epsilon) epsilon else transposedMatrixRowNorm
                val inverseNorm = 1f / transposedMatrixRowNormSafeValue
                for (i in 0 until points) {
                    rowData[i] *= inverseNorm
                }
                // Each entry of R is the projection of an original Vandermonde row onto this
                // orthonormal row. Entries left of the diagonal are zero, which gives the
                // upper-triangular factor used in the back substitution.
                val upperTriangleRow = upperTrianglePart[row]
                for (col in 0 until degPlusOne) {
                    upperTriangleRow[col] =
                        if (col < row) 0f else dotProduct(rowData, vander[col])
                }
            }
            // Solve the system of linear equations
            for (i in degree downTo 0) {
                val rSolvePart =
                    dotProduct(transposedMatrix[i], yPoints)
                val triangleRow = upperTrianglePart[i]
                val startIndex = i + 1
                var j = degree
                var initialSum = rSolvePart
                // Walks j from degree down to i+1. The break at startIndex avoids stepping past
                // it. When i equals degree, startIndex exceeds j and the body never runs.
                while (j >= startIndex) {
                    initialSum -= triangleRow[j] * outputCoefficients[j]
                    if (j == startIndex) break else --j
                }
                outputCoefficients[i] = initialSum / triangleRow[i]
            }
        }

        /**
         * Returns the packed difference position − previousPosition computed by Offset2.subtract.
         * When ignoreDelay is false and the change is already consumed, it returns 0 instead, so
         * consumed movement adds nothing.
         */
        @JvmStatic
        fun getEffectiveTime(
            scrollState: ScrollStateNode,
            ignoreDelay: Boolean
        ): Long {
            val gt = Offset2.subtract(scrollState.position, scrollState.previousPosition)
            return if (ignoreDelay || !scrollState.isConsumed()) gt else 0L
        }

        /**
         * Closes groups on the cursor until arrayId lies strictly between parent and parentEnd, or
         * until both the parent and arrayId are 0 at the root. Each closed group that is a node
         * also calls up() on the applier, which keeps the applier's depth in step with the cursor.
         * For example, with parent 10, parentEnd 20 and arrayId 25, one group closes and the check
         * repeats against the enclosing parent.
         */
        @JvmStatic
        fun advanceUntil(
            iter: Cursor,
            taskQ: NodeApplier,
            arrayId: Int
        ) {
            while (!(
                    arrayId > iter.parent && arrayId < iter.parentEnd ||
                            iter.parent == 0 && arrayId == 0
                    )
            ) {
                iter.skipToGroupEnd()
                if (iter.isNode(iter.parent))
                    taskQ.up()
                iter.endGroup()
            }
        }

        @JvmStatic
        fun hasSubdirectoryMatching(
            nativeLibraryRoot: File,
            vararg requiredPrefixes: String
        ): Boolean {
            // listFiles returns null when the path is not a directory or cannot be read. That case
            // becomes an empty array and a false result.
            val files = nativeLibraryRoot.listFiles() ?: emptyArray()
            val subdirs = files.filter(File::isDirectory)
            if (subdirs.isEmpty()) return false
            // Only directory names are tested, so plain files with matching names never count. An
            // empty requiredPrefixes also yields false. StringMatch.startsWith is called with true
            // as its third argument.
            return subdirs.any { dir ->
                requiredPrefixes.any { StringMatch.startsWith(dir.name, it, true) }
            }
        }

        /**
         * Returns a new array two slots shorter and leaves the input unchanged. It keeps the
         * elements before where and moves those after the removed pair down by two. Arrays of size
         * 6 with where 2 become size 4, and where must point at the first slot of an existing
         * pair.
         */
        @JvmStatic
        fun removeTwoAt(where: Int, array: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any>(array.size - 2)
            ArrayCopy.copyWithDefaults(array, result, 0, where, 6)
            ArrayCopy.copy(array, result, where, where + 2, array.size)
            return result
        }

        /**
         * Same scheme as removeTwoAt, but for a single slot: the result is one shorter and the
         * elements after where move down by one.
         */
        @JvmStatic
        fun removeOneAt(where: Int, array: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any>(array.size - 1)
            ArrayCopy.copyWithDefaults(array, result, 0, where, 6)
            ArrayCopy.copy(array, result, where, where + 1, array.size)
            return result
        }

        /**
         * Unlinks element from an ordered set stored in a persistent map. Each entry records its
         * previous and next keys, and the holder keeps the head and tail. A removal rewrites the
         * neighbours' links and the ends, then publishes a new immutable holder.
         */
        @JvmStatic
        fun removeStateKey(element: ValidationLock?) {
            // Optimistic retry loop: read the state, build a replacement and compareAndSet it. If
            // another thread swapped the state in between, the CAS fails and the whole computation
            // repeats on the fresh value.
            do {
                val state = StateRegistry.current
                val prev = state.getValue() as StateHolder
                var nextTransitions = prev.entries
                val transition = nextTransitions.get(element) as LinkedValue?
                val next: StateHolder
                // An element that is absent leaves next identical to prev. The loop condition then
                // stops without any write.
                if (transition == null) {
                    next = prev
                } else {
                    var prevKey = transition.previous
                    val nextKey = transition.next
                    val root = nextTransitions.root
                    // Removes the entry from the trie root by hash, using 0 for a null element. An
                    // unchanged root means nothing was removed. A null root means the map is now
                    // empty.
                    val nextSnapshotList = root.remove(element?.hashCode() ?: 0, 0, element)
                    if (root !== nextSnapshotList) {
                        nextTransitions = if (nextSnapshotList == null) {
                            PersistentMap.EMPTY
                        } else {
                            PersistentMap(
                                nextSnapshotList,
                                nextTransitions.size - 1
                            )
                        }
                    }
                    // UNSET marks a missing neighbour. The predecessor's next pointer becomes the
                    // removed element's next, and the successor's previous pointer becomes its
                    // predecessor, as when unlinking a node from a doubly linked list.
                    val unset = Placeholders.UNSET
                    if (prevKey !== unset) {
                        val prevNode = nextTransitions.get(prevKey)!! as LinkedValue
                        nextTransitions = nextTransitions.put(
                            prevKey,
                            LinkedValue(prevNode.previous, nextKey)
                        )
                    }
                    if (nextKey !== unset) {
                        val nextNode = nextTransitions.get(nextKey)!! as LinkedValue
                        nextTransitions = nextTransitions.put(
                            nextKey,
                            LinkedValue(prevKey, nextNode.next)
                        )
                    }
                    // With order A,B,C, removing A gives head B and keeps tail C. Removing C keeps
                    // head A and makes B the tail, because prevKey is reused as the new tail only
                    // when there is no successor.
                    val head = if (prevKey !== unset) prev.head else nextKey
                    if (nextKey !== unset) {
                        prevKey = prev.tail
                    }
                    next = StateHolder(head, prevKey, nextTransitions)
                }
            } while (prev !== next && !state.compareAndSet(prev, next))
        }

        /**
         * Undoes prepareSnapshot. If the same object comes back, prepareSnapshot reused it and
         * cleared its observer, so the caller's saved observer is written back. Any other snapshot
         * type is reported through Errors.failWith. If the objects differ, a transparent snapshot
         * was created: the previous one is made current again and the created one is disposed.
         */
        @JvmStatic
        fun setCurrentSnapshot(
            prev: SnapshotRef,
            new: SnapshotRef,
            observer: Action?
        ) {
            if (prev === new) {
                when (prev) {
                    is NestedSnapshot -> prev.readObserver =
                        observer
                    is ReadonlySnapshot -> prev.readObserver =
                        observer
                    else -> Errors.failWith(prev, "Non-transparent snapshot was reused: ")
                }
            } else {
                SnapshotRef.restoreCurrent(prev)
                new.dispose()
            }
        }

        /**
         * Reads key, slot and tag before any check, so all three fields are consumed from the
         * stream. An unknown key is reported through ReportUnexpected.missingResource and leaves
         * the slots untouched. A known window becomes the slot's owner, and the connection that
         * sent the request becomes the slot's client.
         */
        @JvmStatic
        @Throws(ProtocolException::class)
        fun readRequest(
            connection: ClientConnection,
            stream: XInputStream
        ) {
            val key = stream.readInt()
            val slot = stream.readInt()
            val tag = stream.readInt()
            val connector = connection.server.windows.get(key)
            if (connector != null) {
                // The slot bounds are read while holding the ClientRegistry class monitor. Slot 0
                // and slots at or beyond clientSlots.size raise ProtocolException before any slot
                // state changes.
                val valid = synchronized(ClientRegistry::class.java) {
                    slot > 0 && slot < ClientRegistry.clientSlots.size
                }
                if (!valid) {
                    throw ProtocolException(5, slot, false)
                }
                val activeMap = connection.server.selections.slots
                // The holder is created on first use, so a slot that has never been seen starts
                // with no owner.
                var activeClient = activeMap.get(slot) as SlotHolder?
                if (activeClient == null) {
                    activeClient = SlotHolder()
                    activeMap.put(slot, activeClient)
                }
                // An OwnerChangedEvent goes to the previous client only when a previous owner
                // exists and belongs to another connection. When a connection sets the same slot
                // again, no event is sent.
                if (activeClient.owner != null) {
                    val previousClient = activeClient.client
                    if (previousClient !== connection) {
                        previousClient.sendEvent(OwnerChangedEvent(tag, slot, connector))
                    }
                }
                activeClient.owner = connector
                activeClient.client = connection
                return
            }
            ReportUnexpected.missingResource(key)
        }

        /**
         * Arms a timer, runs block and works out what to return. The result is either a value, the
         * suspended marker when block or its children are still running, or a rethrown exception.
         * A timeout raised for this coroutine does not propagate as an exception here.
         */
        @JvmStatic
        fun startTimeout(coroutine: TimeoutCoroutine, block: SuspendBlock): Any? {
            // The timer handle is disposed through DisposeHandler when the coroutine completes, so
            // a block that finishes early leaves no pending timer behind.
            val handle = CoroutineJobs.delayOf(coroutine.continuation.getContext())
                .invokeOnTimeout(coroutine.timeMillis, coroutine, coroutine.coroutineContext)
            CoroutineJobs.invokeOnCompletion(coroutine, true, DisposeHandler(handle))
            var result: Any?
            try {
                // block starts on the calling thread without dispatch. Anything it throws is
                // wrapped as CompletedWithError, so it goes through the same completion handling
                // as a normal result.
                result = if (block !is ContinuationBase) {
                    RuntimeHelpers.startUndispatched(block, coroutine, coroutine)
                } else {
                    block.invoke(coroutine, coroutine)
                }
            } catch (e: Throwable) {
                result = CompletedWithError(e, false)
            }
            var outcome: Any? = CoroutineMarkers.COROUTINE_SUSPENDED
            // A suspended block returns the marker to the caller. Completion waiting for children
            // also keeps the marker, and the continuation resumes the caller later.
            if (result !== outcome) {
                val state = coroutine.makeCompletingOnce(result)
                if (state !== JobStates.WAITING_CHILDREN) {
                    if (state is CompletedWithError) {
                        val cause = state.cause
                        // Only a timeout of this very coroutine is turned into its own result.
                        if (cause !is TimeoutCancelled || cause.coroutine !== coroutine) {
                            throw cause
                        }
                        // Here the timeout of this coroutine has fired. If block itself failed,
                        // its own error is thrown instead of the timeout result.
                        if (result is CompletedWithError) {
                            throw result.cause
                        }
                    } else {
                        // A normal completion state is unboxed into the value that is returned.
                        result = JobStates.unbox(state)
                    }
                    outcome = result
                }
            }
            return outcome
        }

        /**
         * Removes and returns the maximum of a max-heap stored in an IntList, which must not be
         * empty. Every copy of that maximum is removed. For [9,9,5], the first pass sifts 5 down
         * to give [9,5], and the second pass leaves [5]. The call returns 9.
         */
        @JvmStatic
        fun heapPopMax(list: IntList): Int {
            val top = list.get(0)
            // Repeating while the root still equals top removes duplicates of the maximum
            // together. heapAdd only rejects duplicates at the root or in the last slot.
            while (list.size != 0 && list.get(0) == top) {
                list.set(0, list.last())
                list.removeAt(list.size - 1)
                val count = list.size
                val half = count ushr 1
                var index = 0
                while (index < half) {
                    val value = list.get(index)
                    // The children of index i sit at 2i+1 (left) and 2i+2 (right). half bounds the
                    // loop to indices that still have a left child.
                    val right = (index + 1) * 2
                    val left = right - 1
                    val leftValue = list.get(left)
                    if (right < count) {
                        val rightValue = list.get(right)
                        // Sifts toward the larger child. A swap happens only when that child is
                        // strictly greater than the moving value, so equal values stop the walk.
                        if (rightValue > leftValue) {
                            if (rightValue > value) {
                                list.set(index, rightValue)
                                list.set(right, value)
                                index = right
                                continue
                            }
                            break
                        }
                    }
                    if (leftValue <= value) {
                        break
                    }
                    list.set(index, leftValue)
                    list.set(left, value)
                    index = left
                }
            }
            return top
        }

        /**
         * Reads value as an unsigned 64-bit number. The top 53 bits fit a double mantissa exactly,
         * so they are scaled by 2048 and the low 11 bits are added. For -1L, this gives about
         * 1.8446744073709552E19 instead of -1.0.
         */
        @JvmStatic
        fun unsignedToDouble(value: Long): Double {
            return (value ushr 11).toDouble() * 2048.0 + (value and 0x7ffL).toDouble()
        }

        /**
         * Walks a semantics subtree depth-first with an explicit stack, skipping hidden nodes and
         * nodes of zero area together with their subtrees. Each visible node that has both a
         * scroll action and a scroll range with maximum above 0 is appended with depth+1, and its
         * subtree is searched by a recursive call at that depth. Non-scrollable nodes pass their
         * children on at the current depth.
         */
        @JvmStatic
        fun collectScrollableNodes(node: SemanticsNodeRef, depth: Int, results: ScrollableNodeList) {
            val stack = NodeStack(arrayOfNulls<SemanticsNodeRef>(16))
            var children = node.children(false, false)
            while (true) {
                // Children are appended at the top of the stack and popped from the end, so the
                // last child is visited first.
                stack.addAll(stack.size, children)
                while (true) {
                    var size = stack.size
                    if (size == 0) {
                        return
                    }
                    size--
                    val child = stack.removeAt(size) as SemanticsNodeRef
                    val hidden = SemanticsChecks.isHidden(child)
                    val config = child.config
                    val entries = config.entries
                    // A node hidden by isHidden or by the HIDDEN key never has its children
                    // pushed, so its whole subtree is skipped.
                    if (!hidden && !entries.contains(SemanticsKeys.HIDDEN)) {
                        val coordinator = child.coordinator()
                            ?: throw SharedUtils.illegalState("Expected semantics node to have a coordinator.")
                        val bounds = RectConversions.toIntRect(LayoutBounds.boundsInWindow(coordinator, true))
                        // Bounds are converted to integer window coordinates. An empty or inverted
                        // rectangle also drops the subtree.
                        if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                            val scrollAction = config.entries.get(SemanticsActions.SCROLL_ACTION) as SuspendBlock?
                            val scrollRange = entries.get(SemanticsKeys.SCROLL_RANGE) as ScrollAxisRange?
                            if (scrollAction != null && scrollRange != null &&
                                (scrollRange.maxValue.invoke() as Number).toFloat() > 0.0f
                            ) {
                                val childDepth = 1 + depth
                                results.add(ScrollableNodeInfo(child, childDepth, bounds, coordinator))
                                collectScrollableNodes(child, childDepth, results)
                                continue
                            }
                            // A visible, non-scrollable node breaks to the outer loop, which
                            // pushes its children. They keep the depth of the enclosing scrollable
                            // node.
                            children = child.children(false, false)
                            break
                        }
                    }
                }
            }
        }

        /**
         * Converts a packed duration to whole milliseconds, rounding up, and runs block under a
         * TimeoutCoroutine through startTimeout. An infinite duration becomes Long.MAX_VALUE.
         */
        @JvmStatic
        fun withTimeout(duration: Long, block: TimeoutBlock, continuation: ResumeTarget): Any? {
            val positive = if (duration > 0L) 1 else 0
            val timeMillis: Long
            if (positive == 1) {
                val nanos = TimeUnitKind.NANOSECONDS
                // Round up to whole milliseconds.
                val rounded = Durations.plus(duration, ValueHelpers.toDuration(999999L, nanos))
                val negativeInfinite = Durations.NEG_INFINITE
                val infinite = Durations.INFINITE
                // The low bit of the packed duration selects the unit: 1 means milliseconds held
                // in the remaining bits, and 0 means nanoseconds. For 1.5 ms stored as
                // nanoseconds, rounding gives 2499999 ns, which converts to 2 ms.
                val unitFlag = rounded.toInt() and 1
                timeMillis = if (unitFlag == 1 && rounded != infinite && rounded != negativeInfinite) {
                    rounded shr 1
                } else if (rounded == infinite) {
                    Long.MAX_VALUE
                } else if (rounded == negativeInfinite) {
                    Long.MIN_VALUE
                } else {
                    val value = rounded shr 1
                    val unit = if (unitFlag != 0) TimeUnitKind.MILLISECONDS else nanos
                    TimeUnit.MILLISECONDS.convert(value, unit.timeUnit)
                }
            } else {
                if (positive != 0) {
                    ReportUnexpected.noBranch()
                    return null
                }
                timeMillis = 0L
            }
            // A nonpositive duration leaves timeMillis at 0 and fails at once with
            // TimeoutCancelled, without starting block. withTimeoutOrNull returns null in that
            // case instead.
            if (timeMillis <= 0L) {
                throw TimeoutCancelled("Timed out immediately", null)
            }
            return startTimeout(TimeoutCoroutine(timeMillis, continuation), block)
        }

        /**
         * Runs block with a timeout and returns null instead of throwing when its own timer fires.
         * A nonpositive timeMillis returns null without running block.
         */
        @JvmStatic
        suspend fun withTimeoutOrNull(timeMillis: Long, block: SuspendBlock): Any? {
            if (timeMillis <= 0L) {
                return null
            }
            var coroutine: TimeoutCoroutine? = null
            try {
                return suspendCoroutineUninterceptedOrReturn { continuation ->
                    val timeoutCoroutine = TimeoutCoroutine(timeMillis, continuation)
                    // The coroutine is recorded so that the catch can tell its own timeout from
                    // one raised by an enclosing timeout. A foreign TimeoutCancelled is rethrown.
                    coroutine = timeoutCoroutine
                    startTimeout(timeoutCoroutine, block)
                }
            } catch (e: TimeoutCancelled) {
                if (e.coroutine !== coroutine) {
                    throw e
                }
                return null
            }
        }

        /**
         * Emits a layout node with the empty measure policy and the given modifier at the
         * composer's current position. The key hash, the materialized modifier and the locals are
         * read before startReusableNode opens the node group.
         */
        @JvmStatic
        fun emitLayoutNode(composer: ComposerState, modifier: UiModifier) {
            val measurePolicy = LayoutPolicies.EMPTY
            val hash = composer.compoundKeyHash.hashCode()
            val materialized = ValueHelpers.materialize(composer, modifier)
            val locals = composer.currentLocals()
            val factory = NodeSetters.CONSTRUCTOR
            composer.startReusableNode()
            // While inserting, a new node is built from the constructor factory. Otherwise the
            // node already at this position is reused. After that, the setters write in a fixed
            // order, and APPLY_ON_REUSE runs between the locals and the modifier.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeNodes.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy)
            ComposeNodes.set(NodeSetters.SET_LOCALS, composer, locals)
            ComposeNodes.apply(composer, NodeSetters.APPLY_ON_REUSE)
            ComposeNodes.set(NodeSetters.SET_MODIFIER, composer, materialized)
            ComposeNodes.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, hash)
            composer.endNode(true)
        }

        /**
         * Adds value to the max-heap that heapPopMax drains, by sifting it up from the end.
         */
        @JvmStatic
        fun heapAdd(list: IntList, value: Int) {
            // This duplicate check looks only at the root and the last slot. Equal values
            // elsewhere can still enter the heap, and heapPopMax clears all copies of the maximum
            // together.
            if (list.size != 0 && (list.get(0) == value || list.get(list.size - 1) == value)) {
                return
            }
            var index = list.size
            list.add(value)
            while (index > 0) {
                // The parent index is (i−1)/2. Adding 10 to [9,5,7] moves 5 down to index 3 and 9
                // down to index 1, then writes 10 at the root, giving [10,9,7,5].
                val parent = ((index + 1) ushr 1) - 1
                val parentValue = list.get(parent)
                if (value <= parentValue) {
                    break
                }
                list.set(index, parentValue)
                index = parent
            }
            list.set(index, value)
        }

        /**
         * Feeds a pointer change into a two-axis velocity tracker, with every position shifted by
         * offset. A press clears earlier samples, moves add the historical points and then the
         * current one, and a late release empties the buffers.
         */
        @JvmStatic
        fun trackPointer(holder: VelocityTrackerHolder, change: ScrollStateNode, offset: Long) {
            val tracker = holder.tracker as VelocityTrackerState
            val yAxis = tracker.yAxis
            val xAxis = tracker.xAxis
            val pressedNow = changedToDownIgnoreConsumed(change)
            val uptime = change.uptimeMillis
            // A fresh press clears both axes' sample buffers and indices, so positions from the
            // previous gesture never mix into the new velocity.
            if (pressedNow) {
                ArrayCopy.fill(xAxis.samples, null)
                xAxis.index = 0
                ArrayCopy.fill(yAxis.samples, null)
                yAxis.index = 0
                tracker.lastMoveTime = 0L
            }
            // On release no position is added, so the last sample stays at the last move.
            // Historical entries go in before the current position to keep time order.
            if (!changedToUpIgnoreConsumed(change)) {
                val historical: List<HistoricalChange> = change.historical ?: emptyList()
                for (i in 0 until historical.size) {
                    val entry = historical[i]
                    tracker.addPosition(entry.uptimeMillis, Offset2.add(entry.position, offset))
                }
                tracker.addPosition(uptime, Offset2.add(change.trackedPosition, offset))
            }
            // A release long after the last move starts a fresh sample window.
            if (changedToUpIgnoreConsumed(change) && uptime - tracker.lastMoveTime > 40L) {
                ArrayCopy.fill(xAxis.samples, null)
                xAxis.index = 0
                ArrayCopy.fill(yAxis.samples, null)
                yAxis.index = 0
                tracker.lastMoveTime = 0L
            }
            // lastMoveTime is refreshed on every call, including the release. For example, a move
            // at 100 followed by a release at 150 is 50 ms apart, which exceeds 40 and clears the
            // samples.
            tracker.lastMoveTime = uptime
        }

        /**
         * Resolves three theme sizes and returns the largest, compared as DpValue. For 4, 8 and 6,
         * the second and third are compared first, keeping 8, and then 8 beats 4.
         */
        @JvmStatic
        fun largestThemeSize(composer: ComposerState): Float {
            val first = ThemeValues.resolve(ComposeNodes.theme(composer).primarySize, composer).value()
            val second = ThemeValues.resolve(ComposeNodes.theme(composer).secondarySize, composer).value()
            val third = ThemeValues.resolve(ComposeNodes.theme(composer).tertiarySize, composer).value()
            val firstDp = DpValue(first)
            var secondDp = DpValue(second)
            val thirdDp = DpValue(third)
            if (secondDp.compareTo(thirdDp) < 0) {
                secondDp = thirdDp
            }
            return (if (firstDp.compareTo(secondDp) < 0) secondDp else firstDp).value
        }

        /**
         * Computes when a job should next run, in the same time base as lastEnqueueTime. The first
         * match wins: a schedule override for periodic work, then backoff, then the periodic
         * schedule, then a one-off delay.
         */
        @JvmStatic
        fun calculateNextRunTime(
            backedOff: Boolean,
            attemptCount: Int,
            policy: BackoffPolicy,
            backoffDelay: Long,
            lastEnqueueTime: Long,
            periodCount: Int,
            periodic: Boolean,
            initialDelay: Long,
            flexDuration: Long,
            intervalDuration: Long,
            scheduleOverride: Long
        ): Long {
            // The override applies only to periodic work. After the first period, it cannot be
            // earlier than lastEnqueueTime + 900000. For example, with lastEnqueueTime 1000 and
            // override 5000, the result is 901000. With periodCount 0, the override is returned as
            // given.
            if (scheduleOverride != Long.MAX_VALUE && periodic) {
                if (periodCount != 0) {
                    val earliest = lastEnqueueTime + 900000L
                    if (scheduleOverride < earliest) {
                        return earliest
                    }
                }
                return scheduleOverride
            }
            if (backedOff) {
                // LINEAR multiplies the delay by the attempt number. Any other policy doubles it
                // per attempt through scalb. For delay 10000 and attempt 3, this gives 30000
                // linear or 40000 otherwise, and any delay is capped at 18000000.
                val delay = if (policy == BackoffPolicy.LINEAR) {
                    backoffDelay * attemptCount
                } else {
                    Math.scalb(backoffDelay.toFloat(), attemptCount - 1).toLong()
                }
                return lastEnqueueTime + (if (delay > 18000000L) 18000000L else delay)
            }
            if (periodic) {
                // The first period waits initialDelay and later periods wait intervalDuration. A
                // flex window on the first period moves the start by interval − flex: for example,
                // start 0, interval 3600000 and flex 600000 give 3000000.
                val start = if (periodCount == 0) {
                    lastEnqueueTime + initialDelay
                } else {
                    lastEnqueueTime + intervalDuration
                }
                if (flexDuration != intervalDuration && periodCount == 0) {
                    return intervalDuration - flexDuration + start
                }
                return start
            }
            // Non-periodic work that was never enqueued (-1) never becomes due and gets
            // Long.MAX_VALUE. Otherwise the work becomes due initialDelay after it was enqueued.
            if (lastEnqueueTime == -1L) {
                return Long.MAX_VALUE
            }
            return lastEnqueueTime + initialDelay
        }

        /**
         * A press edge: not pressed before, pressed now. This variant also requires the change not
         * to be consumed.
         */
        @JvmStatic
        fun changedToDown(change: ScrollStateNode): Boolean {
            return !change.isConsumed() && !change.previousPressed && change.pressed
        }

        /**
         * A press edge that ignores consumption, so an already handled press still counts.
         * trackPointer uses it to reset its samples.
         */
        @JvmStatic
        fun changedToDownIgnoreConsumed(change: ScrollStateNode): Boolean {
            return !change.previousPressed && change.pressed
        }

        /**
         * A release edge: pressed before, released now, and not yet consumed.
         */
        @JvmStatic
        fun changedToUp(change: ScrollStateNode): Boolean {
            return !change.isConsumed() && change.previousPressed && !change.pressed
        }

        /**
         * A release edge regardless of consumption. trackPointer relies on it to skip adding
         * positions and to decide whether to reset its samples.
         */
        @JvmStatic
        fun changedToUpIgnoreConsumed(change: ScrollStateNode): Boolean {
            return change.previousPressed && !change.pressed
        }

        /**
         * Counts connected input devices in three categories. Each category is a separate pass
         * over the same filtered list, so one device can be counted in several categories.
         */
        @JvmStatic
        fun countInputDevices(): InputDeviceCounts {
            val deviceIds = InputDevice.getDeviceIds()
            val devices = SequenceOps.mapSequence(
                if (deviceIds.isEmpty()) EmptySequences.EMPTY else ArraySequence(1, deviceIds),
                SmallLambdas(20)
            )
            val predicate = SmallLambdas(21)
            var mice = 0
            // The filtered sequence is turned into a list once, so all three counting passes reuse
            // the same list.
            val list: List<*> = SequenceOps.toList(FilteringSequence(devices, false, predicate))
            var gamepads: Int
            if (list.isEmpty()) {
                gamepads = 0
            } else {
                gamepads = 0
                for (item in list) {
                    val device = item as InputDevice
                    // A pre-increment that wraps below zero calls RuntimeHelpers.countOverflow.
                    // Otherwise the count simply grows by one per matching device.
                    if ((device.supportsSource(1025) || device.supportsSource(16777232)) && ++gamepads < 0) {
                        RuntimeHelpers.countOverflow()
                    }
                }
            }
            var keyboards: Int
            if (list.isEmpty()) {
                keyboards = 0
            } else {
                keyboards = 0
                for (item in list) {
                    if ((item as InputDevice).keyboardType == 2 && ++keyboards < 0) {
                        RuntimeHelpers.countOverflow()
                    }
                }
            }
            if (!list.isEmpty()) {
                for (item in list) {
                    if ((item as InputDevice).supportsSource(8194) && ++mice < 0) {
                        RuntimeHelpers.countOverflow()
                    }
                }
            }
            return InputDeviceCounts(gamepads, keyboards, mice)
        }

        /**
         * The length comes from first alone, so second must be at least as long. For example,
         * [1,2] with [3,4,5] gives 11.
         */
        @JvmStatic
        fun dotProduct(first: FloatArray, second: FloatArray): Float {
            val length = first.size
            var sum = 0.0f
            for (i in 0 until length) {
                sum += first[i] * second[i]
            }
            return sum
        }

        /**
         * Unpacks a zip or tar archive into destination while enforcing the counts and sizes
         * declared in spec. It returns ExtractSuccess, an ExtractFailure naming the rule that was
         * broken, or null for an unknown format. The file count and byte total must match the
         * declared values exactly. Directories have their own allowance of expectedCount + 1024
         * and are not counted as files.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun extractArchive(
            spec: ArchiveSpec,
            archive: File,
            destination: File,
            progress: ProgressListener
        ): ExtractResult? {
            val expectedCount = spec.expectedFileCount
            val expectedSize = spec.expectedSize
            val ordinal = spec.format.ordinal
            var result: ExtractResult = ExtractSuccess.INSTANCE
            var total = 0L
            // Format ordinal 0 is tar and ordinal 1 is zip. Any other ordinal goes to
            // ReportUnexpected.noBranch and returns null.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    ReportUnexpected.noBranch()
                    return null
                }
                // Zip archive.
                if (destination.usableSpace >= expectedSize) {
                    val root = destination.toPath().toAbsolutePath().normalize()
                    val seen = HashSet<String>()
                    var files = 0
                    // A return inside this use block leaves extractArchive directly and still
                    // closes the zip stream.
                    ZipInputStream(BufferedInputStream(FileInputStream(archive), 8192)).use { zip ->
                        var directories = 0
                        while (true) {
                            val entry = zip.nextEntry ?: break
                            val target = try {
                                // Each entry name is resolved under the normalized root. A name
                                // rejected by ZipPaths.resolveEntry ends the extraction with the
                                // error carried by the exception.
                                ZipPaths.resolveEntry(root, entry.name)
                            } catch (e: UnsafeEntryException) {
                                return ExtractFailure(e.error)
                            }
                            // Separators are unified to "/" and the path is lowercased with
                            // Locale.ROOT, so "Lib/A.so" and "lib/a.so" count as one path and the
                            // second one fails with DuplicatePath.
                            val relative = StringOps.replaceChar(root.relativize(target).toString(), '\\', '/')
                                .lowercase(Locale.ROOT)
                            if (!seen.add(relative)) {
                                return ExtractFailure(ExtractError.DuplicatePath)
                            }
                            if (entry.isDirectory) {
                                directories++
                                if (directories > expectedCount + 1024) {
                                    return ExtractFailure(ExtractError.TooManyDirectories)
                                }
                                ZipPaths.createDirectories(root, target)
                            } else {
                                files++
                                if (files > expectedCount) {
                                    return ExtractFailure(ExtractError.TooManyFiles)
                                }
                                // The declared size is checked against the remaining budget first.
                                // The running total is checked again while copying, because the
                                // bytes actually read can differ from the declared size.
                                if (entry.size > expectedSize - total) {
                                    return ExtractFailure(ExtractError.UnpackedSizeExceeded)
                                }
                                ZipPaths.createDirectories(root, target.parent)
                                // The exists check with NOFOLLOW_LINKS treats an existing link as
                                // taken. CREATE_NEW then refuses any file that appears after the
                                // check.
                                if (Files.exists(target, LinkOption.NOFOLLOW_LINKS)) {
                                    return ExtractFailure(ExtractError.DuplicatePath)
                                }
                                BufferedOutputStream(
                                    Files.newOutputStream(target, StandardOpenOption.CREATE_NEW),
                                    65536
                                ).use { output ->
                                    val buffer = ByteArray(65536)
                                    while (true) {
                                        val read = zip.read(buffer)
                                        if (read <= 0) {
                                            break
                                        }
                                        total += read.toLong()
                                        // This exception is thrown inside the use blocks and not
                                        // caught here. It propagates out of extractArchive after
                                        // the streams close, instead of becoming an
                                        // ExtractFailure.
                                        if (total > expectedSize) {
                                            throw UnsafeEntryException(ExtractError.UnpackedSizeExceeded)
                                        }
                                        output.write(buffer, 0, read)
                                        progress.onProgress(total, files)
                                    }
                                }
                                // A target that turns out to be a symbolic link after writing
                                // fails with SymbolicLink.
                                if (Files.isSymbolicLink(target)) {
                                    return ExtractFailure(ExtractError.SymbolicLink)
                                }
                            }
                            zip.closeEntry()
                        }
                    }
                    // An archive with fewer files than declared fails here, even if every entry
                    // was accepted.
                    if (files != expectedCount) {
                        return ExtractFailure(ExtractError.DeclaredFileCountMismatch)
                    }
                    if (total != expectedSize) {
                        result = ExtractFailure(ExtractError.DeclaredSizeMismatch)
                    }
                    return result
                }
                result = ExtractFailure(ExtractError.InsufficientStorage)
            } else {
                // Tar archive.
                if (destination.usableSpace >= expectedSize) {
                    val root = destination.toPath().toAbsolutePath().normalize()
                    val seen = HashSet<String>()
                    val links = ArrayList<PendingLink>()
                    val source = TarInputSource(BufferedInputStream(FileInputStream(archive), 65536))
                    var files = 0
                    source.use {
                        TarReader(source).use { reader ->
                            var directories = 0
                            while (true) {
                                val entry = reader.nextEntry() ?: break
                                // The archive's root entry is skipped before path resolution and
                                // the duplicate check.
                                if (entry.name == "." || entry.name == "./") {
                                    continue
                                }
                                val target = try {
                                    ZipPaths.resolveEntry(root, entry.name)
                                } catch (e: UnsafeEntryException) {
                                    return ExtractFailure(e.error)
                                }
                                val relative = StringOps.replaceChar(root.relativize(target).toString(), '\\', '/')
                                    .lowercase(Locale.ROOT)
                                if (!seen.add(relative)) {
                                    return ExtractFailure(ExtractError.DuplicatePath)
                                }
                                if (entry.isDirectory()) {
                                    directories++
                                    if (directories > expectedCount + 1024) {
                                        return ExtractFailure(ExtractError.TooManyDirectories)
                                    }
                                    TarPaths.createDirectories(root, target)
                                    TarPaths.applyMode(target, entry)
                                } else {
                                    val type = entry.typeFlag.toInt()
                                    // Type flags '2' and '1' are symbolic and hard links.
                                    if (type != 50 && type != 49) {
                                        // Type 0 and type 48 are always written as regular files.
                                        // Any other non-link type fails with UnsupportedEntryType
                                        // when it is 53 or its name ends in "/", and is written as
                                        // a regular file otherwise.
                                        if (type != 0 && type != 48 && (type == 53 || entry.name.endsWith("/"))) {
                                            return ExtractFailure(ExtractError.UnsupportedEntryType)
                                        }
                                        files++
                                        if (files > expectedCount) {
                                            return ExtractFailure(ExtractError.TooManyFiles)
                                        }
                                        val size = entry.size
                                        // Negative declared sizes are rejected, as are sizes that
                                        // exceed the remaining byte budget.
                                        if (size < 0L || size > expectedSize - total) {
                                            return ExtractFailure(ExtractError.UnpackedSizeExceeded)
                                        }
                                        TarPaths.createDirectories(root, target.parent)
                                        BufferedOutputStream(
                                            Files.newOutputStream(target, StandardOpenOption.CREATE_NEW),
                                            65536
                                        ).use { output ->
                                            val buffer = ByteArray(65536)
                                            var written = 0L
                                            // Copies exactly entry.size bytes, reading at most
                                            // 65536 bytes or the remaining amount at a time. A
                                            // negative read means the archive ended mid-entry and
                                            // raises IOException.
                                            while (true) {
                                                val entrySize = entry.size
                                                if (written >= entrySize) {
                                                    break
                                                }
                                                val read = reader.read(buffer, 0, min(65536L, entrySize - written).toInt())
                                                if (read < 0) {
                                                    throw IOException("Truncated tar entry")
                                                }
                                                val count = read.toLong()
                                                written += count
                                                total += count
                                                if (total > expectedSize) {
                                                    throw UnsafeEntryException(ExtractError.UnpackedSizeExceeded)
                                                }
                                                output.write(buffer, 0, read)
                                                progress.onProgress(total, files)
                                            }
                                        }
                                        TarPaths.applyMode(target, entry)
                                    } else {
                                        // Link entries count toward files and get their parent
                                        // directories now, but they are only recorded.
                                        // resolveLinkTarget checks the target, with true for hard
                                        // links, and a rejection ends extraction.
                                        files++
                                        if (files > expectedCount) {
                                            return ExtractFailure(ExtractError.TooManyFiles)
                                        }
                                        TarPaths.createDirectories(root, target.parent)
                                        val linkTarget = try {
                                            TarPaths.resolveLinkTarget(root, target, entry.linkName, entry.typeFlag.toInt() == 49)
                                        } catch (e: UnsafeEntryException) {
                                            return ExtractFailure(e.error)
                                        }
                                        val hard = entry.typeFlag.toInt() == 49
                                        links.add(PendingLink(target, linkTarget, hard))
                                        progress.onProgress(total, files)
                                    }
                                }
                            }
                        }
                    }
                    // Counts and sizes are verified before any link is made, so an archive
                    // rejected here leaves no links on disk.
                    if (files != expectedCount) {
                        return ExtractFailure(ExtractError.DeclaredFileCountMismatch)
                    }
                    if (total != expectedSize) {
                        return ExtractFailure(ExtractError.DeclaredSizeMismatch)
                    }
                    // Links are created only after every regular entry has been written.
                    for (link in links.filter { it.hard }) {
                        // At creation time, a hard link's target must exist under its own name and
                        // must not be a symbolic link. Otherwise extraction fails with UnsafePath.
                        val linkTarget = link.target
                        if (!Files.exists(linkTarget, LinkOption.NOFOLLOW_LINKS) || Files.isSymbolicLink(linkTarget)) {
                            return ExtractFailure(ExtractError.UnsafePath)
                        }
                        Files.createLink(link.path, linkTarget)
                    }
                    for (link in links.filter { !it.hard }) {
                        // Symbolic links are stored relative to their own directory. For example,
                        // root/bin/tool pointing at root/lib/tool becomes "../lib/tool".
                        val relativeTarget = link.path.parent.relativize(link.target)
                        Files.createSymbolicLink(link.path, relativeTarget)
                    }
                    return result
                }
                result = ExtractFailure(ExtractError.InsufficientStorage)
            }
            return result
        }

        /**
         * Depth-first search over graph that records every dependency cycle it meets as a readable
         * string. states and path are shared across calls, and path is restored on return.
         */
        @JvmStatic
        fun visitDependencies(
            states: LinkedHashMap<String, Int>,
            path: ArrayList<String>,
            cycles: LinkedHashSet<String>,
            graph: LinkedHashMap<String, Set<String>>,
            name: String
        ) {
            val state = states[name]
            // State 1 means the name is on the current path, so reaching it again closes a cycle.
            // For the path [A,B] and a revisit of A, the message ends with "A -> B -> A".
            if (state == 1) {
                val index = path.indexOf(name)
                if (index >= 0) {
                    cycles.add(
                        "Runtime component dependency cycle: " +
                            (path.subList(index, path.size) + name).joinToString(" -> ")
                    )
                }
                return
            }
            // State 2 marks a finished name, so each name is expanded at most once across all
            // calls that share states. The LinkedHashSet drops repeated cycle messages.
            if (state != 2) {
                states[name] = 1
                path.add(name)
                for (dependency in graph[name] ?: emptySet()) {
                    visitDependencies(states, path, cycles, graph, dependency)
                }
                path.removeAt(path.size - 1)
                states[name] = 2
            }
        }

        /**
         * Walks from view up through its parents and returns the first view_tree_lifecycle_owner
         * tag that is a TreeLifecycleOwner. It returns null once a parent is not a View.
         */
        @JvmStatic
        fun findLifecycleOwner(view: View): TreeLifecycleOwner? {
            var current: View? = view
            while (current != null) {
                val tag = current.getTag(R.id.view_tree_lifecycle_owner)
                val owner = if (tag is TreeLifecycleOwner) tag else null
                if (owner != null) {
                    return owner
                }
                val parent = ReadStateHolder.parentOf(current)
                current = if (parent is View) parent else null
            }
            return null
        }

        /**
         * bounds stores left and right edges in pairs per character. For offset 12 and lineStart
         * 10, index 5 holds the right edge of that character.
         */
        @JvmStatic
        fun endBound(offset: Int, lineStart: Int, bounds: FloatArray): Float {
            return bounds[(offset - lineStart) * 2 + 1]
        }

        /**
         * Reads the snapshot bound to the calling thread, or null when none is bound.
         */
        @JvmStatic
        fun getCurrentSnapshot(): SnapshotRef? {
            return SnapshotKernel.threadSnapshot.get() as SnapshotRef?
        }

        /**
         * size() packs two 32-bit halves. A vertical viewport takes the low half and any other
         * orientation takes the high half. For (300 shl 32) or 800, vertical gives 800 and
         * horizontal gives 300.
         */
        @JvmStatic
        fun mainAxisSize(info: ViewportInfo): Int {
            return (if (info.orientation == AxisOrientation.Vertical) info.size() and 0xffffffffL else info.size() shr 32).toInt()
        }

        /**
         * Answers a query for the owner of a slot with a 32-byte reply: two bytes, the
         * connection's sequence number as a short, two ints and 20 pad bytes. The second int
         * carries the owner's id, or 0 when the slot has no owner. The slot is checked as in
         * readRequest, and a missing holder is created.
         */
        @JvmStatic
        @Throws(IOException::class, ProtocolException::class)
        fun replySelectionOwner(connection: ClientConnection, input: XInputStream, output: XOutputStream) {
            val slot = input.readInt()
            val valid = synchronized(ClientRegistry::class.java) {
                slot > 0 && slot < ClientRegistry.clientSlots.size
            }
            if (!valid) {
                throw ProtocolException(5, slot, false)
            }
            val activeMap = connection.server.selections.slots
            var activeClient = activeMap.get(slot) as SlotHolder?
            if (activeClient == null) {
                activeClient = SlotHolder()
                activeMap.put(slot, activeClient)
            }
            val owner: ServerResource? = activeClient.owner
            // The lock is closed on both paths. If closing fails after a write error, that failure
            // is attached to the write error as suppressed rather than replacing it.
            val lock = SharedUtils.lockFor(output, output)
            try {
                output.writeByte(1.toByte())
                output.writeByte(0.toByte())
                output.writeShort(connection.sequenceNumber)
                output.writeInt(0)
                output.writeInt(owner?.id ?: 0)
                output.writePad(20)
            } catch (e: Throwable) {
                try {
                    lock.close()
                } catch (e1: Throwable) {
                    e.addSuppressed(e1)
                }
                throw e
            }
            lock.close()
        }

        /**
         * Hit-tests the horizontal range targetHorizontal on one line and returns a text offset,
         * or -1 when the line is empty or nothing matches. It records each character's visual
         * edges, splits the line into bidi runs and scans them for the first grapheme whose bounds
         * satisfy intersects. With preferPrevious, it returns that grapheme's start offset.
         * Otherwise it scans from the other end and returns the exclusive end offset.
         */
        @JvmStatic
        fun getOffsetForHorizontal(
            source: TextLayoutSource,
            layout: Layout,
            helper: LayoutHelper,
            lineIndex: Int,
            targetHorizontal: RectF,
            graphemeBoundariesIterator: BreakIterator2,
            intersects: Predicate,
            preferPrevious: Boolean
        ): Int {
            val lineTop = layout.getLineTop(lineIndex)
            val lineBottom = layout.getLineBottom(lineIndex)
            val lineStart = layout.getLineStart(lineIndex)
            val lineEnd = layout.getLineEnd(lineIndex)
            if (lineStart == lineEnd) {
                // Empty line.
                return -1
            }

            // Left and right edges of every character on the line, stored in pairs.
            val horizontals = FloatArray(2 * (lineEnd - lineStart))
            val sourceLayout = source.layout
            var offset = sourceLayout.getLineStart(lineIndex)
            val sourceLineEnd = source.lineEnd(lineIndex)
            if (horizontals.size < 2 * (sourceLineEnd - offset)) {
                RangeChecks.fail("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2")
            }
            // Each character gets its visual left edge at an even index and its right edge at the
            // next index. For right-to-left characters, the edge at offset+1 is used as the left
            // edge.
            val offsetMapper2 = OffsetAccumulator(source)
            val isParaLtr = sourceLayout.getParagraphDirection(lineIndex) == Layout.DIR_LEFT_TO_RIGHT
            var idx = 0
            while (offset < sourceLineEnd) {
                val isCharRtl = sourceLayout.isRtlCharAt(offset)
                val boundsStart: Float
                val boundsEnd: Float
                if (isParaLtr && !isCharRtl) {
                    boundsStart = offsetMapper2.getHorizontal(offset, false, false, true)
                    boundsEnd = offsetMapper2.getHorizontal(offset + 1, true, true, true)
                } else if (isParaLtr && isCharRtl) {
                    boundsEnd = offsetMapper2.getHorizontal(offset, false, false, false)
                    boundsStart = offsetMapper2.getHorizontal(offset + 1, true, true, false)
                } else if (isCharRtl) {
                    boundsEnd = offsetMapper2.getHorizontal(offset, false, false, true)
                    boundsStart = offsetMapper2.getHorizontal(offset + 1, true, true, true)
                } else {
                    boundsStart = offsetMapper2.getHorizontal(offset, false, false, false)
                    boundsEnd = offsetMapper2.getHorizontal(offset + 1, true, true, false)
                }
                horizontals[idx] = boundsStart
                horizontals[idx + 1] = boundsEnd
                idx += 2
                offset++
            }
            val lineLayout =
                helper.layoutRef as Layout
            val bidiLineStart = lineLayout.getLineStart(lineIndex)
            val bidiLineEnd = lineLayout.getLineEnd(lineIndex)
            val bidiParagraphStart = helper.paragraphForOffset(bidiLineStart, false)
            val bidiParagraphTextStart = helper.paragraphStart(bidiParagraphStart)
            // The paragraph's Bidi object is narrowed to this line, and run offsets are shifted
            // back into text offsets. An odd run level marks a right-to-left run. Without a
            // paragraph Bidi, the whole line is one run taking its direction from its first
            // character.
            val bidi2 = helper.paragraphBidi(bidiParagraphStart)?.run {
                createLineBidi(
                    bidiLineStart - bidiParagraphTextStart,
                    bidiLineEnd - bidiParagraphTextStart
                )
            }
            val bidiRuns = bidi2?.let {
                Array(bidi2.runCount) {
                    RunInfo(
                        bidi2.getRunStart(it) + bidiLineStart,
                        bidi2.getRunLimit(it) + bidiLineStart,
                        bidi2.getRunLevel(it) % 2 == 1
                    )
                }
            } ?: arrayOf(
                RunInfo(
                    bidiLineStart,
                    bidiLineEnd,
                    lineLayout.isRtlCharAt(bidiLineStart)
                )
            )
            // With preferPrevious, runs are scanned in index order from the first. Otherwise they
            // are scanned from the last.
            val directionSequence = if (preferPrevious) {
                bidiRuns.indices
            } else {
                bidiRuns.indices.reversed()
            }
            for (i in directionSequence) {
                val run = bidiRuns[i]
                val runIsRtl = run.isRtl
                val runStart = run.start
                val runEnd = run.end
                // A right-to-left run's left edge belongs to its last character and its right edge
                // to its first.
                val runLeft = if (runIsRtl) {
                    horizontals[(runEnd - 1 - lineStart) * 2]
                } else {
                    horizontals[(runStart - lineStart) * 2]
                }
                val runRight = if (runIsRtl) {
                    endBound(runStart, lineStart, horizontals)
                } else {
                    endBound(runEnd - 1, lineStart, horizontals)
                }
                val targetLeft = targetHorizontal.left

                var naturalOrdering = -1
                if (preferPrevious) {
                    if (runRight >= targetLeft) {
                        val targetRight = targetHorizontal.right
                        if (runLeft <= targetRight) {
                            // If the target starts at or before the run's leading edge, the scan
                            // starts at runStart. Otherwise a binary search finds the character
                            // under the target's edge. For example, with left edges [0,10,20,30]
                            // and target left 15, the search lands on the character starting at
                            // 10.
                            val startOffset = if (!runIsRtl && targetLeft <= runLeft || runIsRtl && targetRight >= runRight) {
                                runStart
                            } else {
                                // Binary search for the first character covered by the target.
                                var high = runEnd
                                var low = runStart
                                while (high - low > 1) {
                                    val middle = (high + low) / 2
                                    val characterHorizontal = horizontals[(middle - lineStart) * 2]
                                    if (!runIsRtl && characterHorizontal > targetHorizontal.left ||
                                        runIsRtl && characterHorizontal < targetHorizontal.right
                                    ) {
                                        high = middle
                                        continue
                                    }
                                    low = middle
                                }
                                if (runIsRtl) high else low
                            }
                            // Steps through graphemes in the run, each clamped to the run's ends.
                            // The bounds of each grapheme span from its first to its last
                            // character, and the first grapheme that intersects the target gives
                            // its start offset.
                            var lastContainedCharacterEndExclusive = graphemeBoundariesIterator.graphemeEnd(startOffset)
                            if (lastContainedCharacterEndExclusive != -1) {
                                var currentGrapheme = graphemeBoundariesIterator.graphemeStart(lastContainedCharacterEndExclusive)
                                if (currentGrapheme < runEnd) {
                                    if (currentGrapheme < runStart) {
                                        currentGrapheme = runStart
                                    }
                                    if (lastContainedCharacterEndExclusive > runEnd) {
                                        lastContainedCharacterEndExclusive = runEnd
                                    }
                                    val characterBounds =
                                        RectF(0f, lineTop.toFloat(), 0f, lineBottom.toFloat())
                                    while (true) {
                                        characterBounds.left = if (runIsRtl) {
                                            horizontals[(lastContainedCharacterEndExclusive - 1 - lineStart) * 2]
                                        } else {
                                            horizontals[(currentGrapheme - lineStart) * 2]
                                        }
                                        val boundsRight: Float
                                        if (runIsRtl) {
                                            boundsRight = endBound(currentGrapheme, lineStart, horizontals)
                                        } else {
                                            lastContainedCharacterEndExclusive--
                                            boundsRight = endBound(lastContainedCharacterEndExclusive, lineStart, horizontals)
                                        }
                                        characterBounds.right = boundsRight
                                        if (intersects.test(characterBounds, targetHorizontal) as Boolean) {
                                            naturalOrdering = currentGrapheme
                                            break
                                        }

                                        // Select the next character in this bidi run.
                                        currentGrapheme = graphemeBoundariesIterator.nextStart(currentGrapheme)
                                        if (currentGrapheme == -1 || currentGrapheme >= runEnd)
                                            break
                                        lastContainedCharacterEndExclusive = graphemeBoundariesIterator.graphemeEnd(currentGrapheme)
                                        if (lastContainedCharacterEndExclusive > runEnd)
                                            lastContainedCharacterEndExclusive = runEnd
                                    }
                                }
                            }
                        }
                    }
                } else if (runRight >= targetLeft) {
                    val targetRight = targetHorizontal.right
                    if (runLeft <= targetRight) {
                        // Mirrors the other branch. It finds the last character under the target,
                        // steps backwards by grapheme and reports the exclusive end of the first
                        // grapheme that intersects.
                        val targetLine = if (!runIsRtl && targetRight >= runRight || runIsRtl && targetLeft <= runLeft) {
                            runEnd - 1
                        } else {
                            // Binary search for the last character covered by the target.
                            var high = runEnd
                            var low = runStart
                            while (high - low > 1) {
                                val middle = (high + low) / 2
                                val characterHorizontal = horizontals[(middle - lineStart) * 2]
                                if (!runIsRtl && characterHorizontal > targetHorizontal.right ||
                                    runIsRtl && characterHorizontal < targetHorizontal.left
                                ) {
                                    high = middle
                                    continue
                                }
                                low = middle
                            }
                            if (runIsRtl) high else low
                        }

                        var preBoundary = graphemeBoundariesIterator.graphemeStart(targetLine + 1)
                        if (preBoundary != -1) {
                            var postBoundary = graphemeBoundariesIterator.graphemeEnd(preBoundary)
                            if (postBoundary > runStart) {
                                if (preBoundary < runStart) {
                                    preBoundary = runStart
                                }
                                if (postBoundary > runEnd) {
                                    postBoundary = runEnd
                                }
                                val characterBounds =
                                    RectF(0f, lineTop.toFloat(), 0f, lineBottom.toFloat())
                                while (true) {
                                    characterBounds.left = if (runIsRtl) {
                                        horizontals[(postBoundary - 1 - lineStart) * 2]
                                    } else {
                                        horizontals[(preBoundary - lineStart) * 2]
                                    }
                                    characterBounds.right = if (runIsRtl) {
                                        endBound(preBoundary, lineStart, horizontals)
                                    } else {
                                        endBound(postBoundary - 1, lineStart, horizontals)
                                    }
                                    if (intersects.test(characterBounds, targetHorizontal) as Boolean) {
                                        naturalOrdering = postBoundary
                                        break
                                    }

                                    // Select the previous character in this bidi run.
                                    postBoundary = graphemeBoundariesIterator.previousEnd(postBoundary)
                                    if (postBoundary == -1 || postBoundary <= runStart)
                                        break
                                    preBoundary = graphemeBoundariesIterator.graphemeStart(postBoundary)
                                    if (preBoundary < runStart)
                                        preBoundary = runStart
                                }
                            }
                        }
                    }
                }
                // The first run in scan order that yields a match ends the search.
                if (naturalOrdering >= 0)
                    return naturalOrdering
            }
            return -1
        }

        /**
         * Builds a 24 by 24 icon once and caches it in cachedStorageIcon. It shows three stacked
         * rounded bars, each with a small 2-unit square near its left end, drawn with a solid
         * black fill.
         */
        @JvmStatic
        val storageIcon: TextStyle
            get() {
                val current = cachedStorageIcon
                if (current != null) return current
                val builder = IconBuilder("Rounded.Storage", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = SolidFill(ColorUtils.BLACK)
                val path = PathBuilder()
                path.moveTo(4.0f, 20.0f)
                path.horizontalLineToRelative(16.0f)
                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                path.lineTo(4.0f, 16.0f)
                path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                path.close()
                path.moveTo(4.0f, 17.0f)
                path.horizontalLineToRelative(2.0f)
                path.verticalLineToRelative(2.0f)
                path.lineTo(4.0f, 19.0f)
                path.verticalLineToRelative(-2.0f)
                path.close()
                path.moveTo(2.0f, 6.0f)
                path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                path.horizontalLineToRelative(16.0f)
                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                path.lineTo(4.0f, 4.0f)
                path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                path.close()
                path.moveTo(6.0f, 7.0f)
                path.lineTo(4.0f, 7.0f)
                path.lineTo(4.0f, 5.0f)
                path.horizontalLineToRelative(2.0f)
                path.verticalLineToRelative(2.0f)
                path.close()
                path.moveTo(4.0f, 14.0f)
                path.horizontalLineToRelative(16.0f)
                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                path.lineTo(4.0f, 10.0f)
                path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                path.close()
                path.moveTo(4.0f, 11.0f)
                path.horizontalLineToRelative(2.0f)
                path.verticalLineToRelative(2.0f)
                path.lineTo(4.0f, 13.0f)
                path.verticalLineToRelative(-2.0f)
                path.close()
                IconBuilder.addPath(builder, path.nodes, fill)
                val storage = builder.build()
                cachedStorageIcon = storage
                return storage
            }

        /**
         * Extracts a 5-bit index in the range 0 to 31 starting at bit shift. For hash 100, shift 0
         * gives 4 and shift 5 gives 3.
         */
        @JvmStatic
        fun indexSegment(hash: Int, shift: Int): Int {
            return (hash shr shift) and 0x1f
        }

        /**
         * Returns a new array two slots longer, with key and value placed at index and index+1 and
         * the later elements moved up by two. For example, [a,b,c,d] with index 2 becomes
         * [a,b,key,value,c,d].
         */
        @JvmStatic
        fun insertTwoAt(array: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
            val result = arrayOfNulls<Any>(array.size + 2)
            ArrayCopy.copyWithDefaults(array, result, 0, index, 6)
            ArrayCopy.copy(array, result, index + 2, index, array.size)
            result[index] = key
            result[index + 1] = value
            return result
        }

        /**
         * Unpacks the position as two float halves, the size as two integer halves and the padding
         * as two float halves. The padding applies only when change.type is 1 and is multiplied by
         * zero otherwise. With size (100,200) and padding (10,10), x = 105 is inside for type 1
         * but outside for other types.
         */
        @JvmStatic
        fun isOutOfBounds(change: ScrollStateNode, size: Long, padding: Long): Boolean {
            val touch = if (change.type == 1) 1 else 0
            val position = change.position
            val x = Float.fromBits((position shr 32).toInt())
            val y = Float.fromBits((position and 0xffffffffL).toInt())
            val paddingX = Float.fromBits((padding shr 32).toInt())
            val factor = touch.toFloat()
            val scaledPaddingX = paddingX * factor
            val scaledPaddingY = Float.fromBits((padding and 0xffffffffL).toInt()) * factor
            return (x > (size shr 32).toInt() + scaledPaddingX) or (x < -scaledPaddingX) or
                (y < -scaledPaddingY) or (y > (size and 0xffffffffL).toInt() + scaledPaddingY)
        }

        /**
         * Prepares a snapshot for untracked reads on this thread. A nested or read-only snapshot
         * owned by the calling thread is reused with its read observer cleared. Anything else gets
         * a new transparent snapshot, which is entered and returned. The caller should keep the
         * old observer and pass it to setCurrentSnapshot afterwards.
         */
        @JvmStatic
        fun prepareSnapshot(snapshot: SnapshotRef?): SnapshotRef {
            if (snapshot is NestedSnapshot) {
                if (snapshot.ownerThread == ReadStateHolder.current()) {
                    snapshot.readObserver = null
                    return snapshot
                }
            }
            if (snapshot is ReadonlySnapshot) {
                if (snapshot.ownerThread == ReadStateHolder.current()) {
                    snapshot.readObserver = null
                    return snapshot
                }
            }
            val created = SnapshotKernel.createTransparent(snapshot, null, false)
            created.enter()
            return created
        }

        /**
         * Returns the largest position when pickMax is true and the smallest otherwise, or
         * fallback when lines is empty. For positions 5, 3 and 8, the result is 8 or 3. Because
         * the test is pickMax == position > result, an equal later value replaces the result only
         * when picking the minimum.
         */
        @JvmStatic
        fun extremePosition(
            resolver: AlignmentResolver,
            pickMax: Boolean,
            lines: Array<AlignmentLine>,
            fallback: Float
        ): Float {
            var result = Float.NaN
            for (line in lines) {
                val position = resolver.position(line)
                if (result.isNaN() || pickMax == position > result) {
                    result = position
                }
            }
            if (result.isNaN()) {
                return fallback
            }
            return result
        }
    }

    val mode: Int = type
    val window: Window?
    val target: Any?

    init {
        // Mode 1 dereferences window with !!, so it fails on a null window. Every other mode
        // accepts a null window.
        when (type) {
            1 -> {
                val insetsController = window!!.insetsController
                target = insetsController
                this.window = window
            }
            else -> {
                this.window = window
                target = helper
            }
        }
    }

    /**
     * Switches the navigation bar between light and dark styling. Mode 0 goes through window
     * flags. Other modes use decor-view flags when a window exists and target as a
     * WindowInsetsController otherwise.
     */
    open fun setLightNavigationBar(light: Boolean) {
        when (mode) {
            0 -> {
                // The light bar flag has an effect only when the window draws the system bar
                // backgrounds itself and the bar is not translucent, so both window flags are
                // adjusted before the flag is set.
                if (light) {
                    window!!.clearFlags(FLAG_TRANSLUCENT_NAVIGATION)
                    window.addFlags(FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    setSystemUiFlags(SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
                } else {
                    clearSystemUiFlags(SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
                }
            }
            else -> {
                if (window != null) {
                    if (light) {
                        val decorView = window.decorView
                        decorView.systemUiVisibility =
                            decorView.systemUiVisibility or SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    } else {
                        clearSystemUiFlags(SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
                    }
                } else {
                    val controller = target as WindowInsetsController
                    if (light) {
                        controller.setSystemBarsAppearance(
                            APPEARANCE_LIGHT_NAVIGATION_BARS,
                            APPEARANCE_LIGHT_NAVIGATION_BARS
                        )
                    } else {
                        InsetsControllerHelper.clearAppearance(controller, APPEARANCE_LIGHT_NAVIGATION_BARS)
                    }
                }
            }
        }
    }

    /**
     * Same scheme as setLightNavigationBar, applied to the status bar with the status flag and the
     * status appearance bit.
     */
    open fun setLightStatusBar(light: Boolean) {
        when (mode) {
            0 -> {
                if (light) {
                    window!!.clearFlags(FLAG_TRANSLUCENT_STATUS)
                    window.addFlags(FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    setSystemUiFlags(SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                } else {
                    clearSystemUiFlags(SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                }
            }
            else -> {
                if (window != null) {
                    if (light) {
                        val decorView = window.decorView
                        decorView.systemUiVisibility =
                            decorView.systemUiVisibility or SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    } else {
                        clearSystemUiFlags(SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                    }
                } else {
                    val controller = target as WindowInsetsController
                    if (light) {
                        controller.setSystemBarsAppearance(
                            APPEARANCE_LIGHT_STATUS_BARS,
                            APPEARANCE_LIGHT_STATUS_BARS
                        )
                    } else {
                        InsetsControllerHelper.clearAppearance(controller, APPEARANCE_LIGHT_STATUS_BARS)
                    }
                }
            }
        }
    }

    /**
     * Lets hidden bars come back temporarily on swipe. Mode 0, and other modes that have a window,
     * tag the decor view with key 356039078 and value 2, replace IMMERSIVE with IMMERSIVE_STICKY,
     * and otherwise leave the change to InsetsControllerHelper.
     */
    open fun showTransientBars() {
        when (mode) {
            0 -> {
                window!!.decorView.setTag(356039078, 2)
                clearSystemUiFlags(SYSTEM_UI_FLAG_IMMERSIVE)
                setSystemUiFlags(SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            }
            else -> {
                if (window != null) {
                    window.decorView.setTag(356039078, 2)
                    clearSystemUiFlags(SYSTEM_UI_FLAG_IMMERSIVE)
                    val decorView = window.decorView
                    decorView.systemUiVisibility =
                        decorView.systemUiVisibility or SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                } else {
                    InsetsControllerHelper.setTransientBarsBehavior(target as WindowInsetsController)
                }
            }
        }
    }

    /**
     * ORs flags into the decor view's visibility without touching other bits. A window is
     * required.
     */
    open fun setSystemUiFlags(flags: Int) {
        window!!.decorView.apply {
            systemUiVisibility = flags or systemUiVisibility
        }
    }

    /**
     * Clears only the given bits by ANDing with their complement. Calling it with
     * SYSTEM_UI_FLAG_IMMERSIVE, for example, leaves every other bit as it was.
     */
    fun clearSystemUiFlags(flags: Int) {
        window!!.decorView.apply {
            systemUiVisibility = flags.inv() and systemUiVisibility
        }
    }

    /**
     * Hides bars for the inset types in mask 0x207. Modes other than 0 pass 519, the same mask in
     * decimal, to a single hide call on the controller.
     */
    fun hideBars() {
        when (mode) {
            0 -> {
                // Walk the inset type bits of mask 0x207.
                var type = 1
                // Tests each power of two from 1 to 512 against the mask. Type 1 sets the
                // fullscreen flag and type 2 sets the hide-navigation flag.
                while (type <= 512) {
                    if ((0x207 and type) != 0) {
                        when (type) {
                            1 -> setSystemUiFlags(SYSTEM_UI_FLAG_FULLSCREEN)
                            2 -> setSystemUiFlags(SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                            8 -> ((target as ActivationStoreHolder).delegate as ActivationStoreHolder).hide()
                        }
                    }
                    type = type shl 1
                }
            }
            else -> {
                (target as WindowInsetsController).hide(519)
            }
        }
    }
}
