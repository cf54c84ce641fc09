package unnamed

/**
 * Finds the scrollable nodes of a semantics tree.
 */
object SemanticsScrolling {
        @JvmStatic
        fun collectScrollableNodes(node: SemanticsNodeRef, depth: Int, results: ScrollableNodeList) {
            val stack = NodeStack(arrayOfNulls<SemanticsNodeRef>(16))
            var children = node.children(false, false)
            while (true) {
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
                    if (!hidden && !entries.contains(SemanticsKeys.HIDDEN)) {
                        val coordinator = child.coordinator()
                            ?: throw FormatUtils.illegalState("Expected semantics node to have a coordinator.")
                        val bounds = RectConversions.toIntRect(LayoutBounds.boundsInWindow(coordinator, true))
                        // Hidden nodes, and nodes with zero width or height in window coordinates,
                        // are skipped together with their subtrees.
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
                            children = child.children(false, false)
                            break
                        }
                    }
                }
            }
        }
}
