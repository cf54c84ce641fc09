package unnamed

/**
 * Array and hash-trie helpers of the persistent collections, and removal from the persistent ordered state map.
 */
object PersistentCollections {
        @JvmStatic
        fun removeTwoAt(where: Int, array: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any>(array.size - 2)
            array.copyInto(result, 0, 0, where)
            array.copyInto(result, where, where + 2, array.size)
            return result
        }

        @JvmStatic
        fun removeOneAt(where: Int, array: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any>(array.size - 1)
            array.copyInto(result, 0, 0, where)
            array.copyInto(result, where, where + 1, array.size)
            return result
        }

        @JvmStatic
        fun insertTwoAt(array: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
            val result = arrayOfNulls<Any>(array.size + 2)
            array.copyInto(result, 0, 0, index)
            array.copyInto(result, index + 2, index, array.size)
            result[index] = key
            result[index + 1] = value
            return result
        }

        @JvmStatic
        fun indexSegment(hash: Int, shift: Int): Int {
            return (hash shr shift) and 0x1f
        }

        @JvmStatic
        fun removeStateKey(element: ValidationLock?) {
            do {
                // Each retry rereads the state. A change by another thread between the read and
                // compareAndSet forces the whole removal to be recomputed.
                val state = StateRegistry.current
                val prev = state.getValue() as StateHolder
                var nextTransitions = prev.entries
                val transition = nextTransitions.get(element) as LinkedValue?
                val next: StateHolder
                if (transition == null) {
                    next = prev
                } else {
                    var prevKey = transition.previous
                    val nextKey = transition.next
                    val root = nextTransitions.root
                    // A null key hashes as 0.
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
                    val unset = Placeholders.UNSET
                    // Neighbours are relinked in the already-shrunk map so that they bypass the
                    // removed key. Both neighbours must be present, as the !! enforces.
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
                    // Removing the head makes its successor the new head. Removing the tail makes
                    // its predecessor the new tail.
                    val head = if (prevKey !== unset) prev.head else nextKey
                    if (nextKey !== unset) {
                        prevKey = prev.tail
                    }
                    next = StateHolder(head, prevKey, nextTransitions)
                }
            } while (prev !== next && !state.compareAndSet(prev, next))
        }
}
