package unnamed

/**
 * Runs code in, switches and prepares the current state snapshot of the thread.
 */
object CurrentSnapshots {
        @JvmStatic
        fun runInSnapshot(
            block: SnapshotBlock,
            action: Function0<Any?>
        ): Any? {
            val currentSnapshot = getCurrentSnapshot()
            if (currentSnapshot is NestedSnapshot) {
                if (currentSnapshot.ownerThread == ReadStateHolder.current()) {
                    val prevObserver = currentSnapshot.readObserver
                    val prevRecord = currentSnapshot.writeObserver
                    try {
                        currentSnapshot.readObserver = SnapshotKernel.merge(block, prevObserver, true)
                        currentSnapshot.writeObserver = prevRecord
                        return action.invoke()
                    } finally {
                        // Both observers are restored even when action throws, so the reused
                        // snapshot is left as it was found.
                        currentSnapshot.readObserver = prevObserver
                        currentSnapshot.writeObserver = prevRecord
                    }
                }
            }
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
                val spec = currentSnapshot2.enter()
                try {
                    result = action.invoke()
                } finally {
                    // The previous current snapshot is restored before the nested one is disposed,
                    // and dispose runs even if enter fails.
                    SnapshotRef.restoreCurrent(spec)
                }
            } finally {
                currentSnapshot2.dispose()
            }
            return result
        }

        @JvmStatic
        fun setCurrentSnapshot(
            prev: SnapshotRef,
            new: SnapshotRef,
            observer: Function1<Any?, Any?>?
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

        @JvmStatic
        fun getCurrentSnapshot(): SnapshotRef? {
            return SnapshotKernel.threadSnapshot.get() as SnapshotRef?
        }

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
}
