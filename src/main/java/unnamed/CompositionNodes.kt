/*
 * Two helpers for the slot-table composer. One walks the reader out of groups until a target group
 * is in reach, keeping the node applier level with it. The other emits a reusable layout node with
 * a top-start box policy.
 */
package unnamed

/**
 * Moves the composition cursor up to a group and emits an empty layout node.
 */
object CompositionNodes {
        @JvmStatic
        fun advanceUntil(
            iter: SlotReader,
            taskQ: NodeApplier,
            arrayId: Int
        ) {
            // Stops once arrayId lies strictly between parent and parentEnd, or when both arrayId
            // and parent are 0 at the root. For example, parent 5, end 10 and arrayId 12 leaves
            // group 5.
            while (!(
                    arrayId > iter.parent && arrayId < iter.parentEnd ||
                            iter.parent == 0 && arrayId == 0
                    )
            ) {
                iter.skipToGroupEnd()
                // Leaving a node group also moves the applier up one node, so both stay at the
                // same depth.
                if (iter.isNode(iter.parent))
                    taskQ.up()
                iter.endGroup()
            }
        }

        @JvmStatic
        fun emitLayoutNode(composer: ComposeComposer, modifier: UiModifier) {
            val measurePolicy = BoxLayout.policy(Alignments.TOP_START, false)
            val hash = composer.compoundKeyHash.hashCode()
            val materialized = ModifierMaterializer.materialize(composer, modifier)
            val locals = composer.currentCompositionLocalScope()
            val factory = UiNodeSetters.CONSTRUCTOR
            composer.startReusableNode()
            // A new node is created while inserting; otherwise the node already at this position
            // is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, measurePolicy)
            Updater.set(UiNodeSetters.SET_LOCALS, composer, locals)
            Updater.init(composer, UiNodeSetters.SET_REUSE)
            Updater.set(UiNodeSetters.SET_MODIFIER, composer, materialized)
            Updater.set(UiNodeSetters.SET_HASH, composer, hash)
            composer.endGroup(true)
        }
}
