package unnamed

/**
 * A max-heap kept in an IntList.
 */
object IntListHeap {
        @JvmStatic
        fun heapPopMax(list: IntList): Int {
            val top = list.get(0)
            while (list.size != 0 && list.get(0) == top) {
                list.set(0, list.last())
                list.removeAt(list.size - 1)
                val count = list.size
                val half = count ushr 1
                var index = 0
                // index < half guarantees that a left child exists; the right child is checked
                // separately.
                while (index < half) {
                    val value = list.get(index)
                    val right = (index + 1) * 2
                    val left = right - 1
                    val leftValue = list.get(left)
                    if (right < count) {
                        val rightValue = list.get(right)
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

        @JvmStatic
        fun heapAdd(list: IntList, value: Int) {
            if (list.size != 0 && (list.get(0) == value || list.get(list.size - 1) == value)) {
                return
            }
            var index = list.size
            list.add(value)
            while (index > 0) {
                // The parent of index i is (i - 1) / 2. Example: index 4 gives ((5 >>> 1) - 1) =
                // 1.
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
}
