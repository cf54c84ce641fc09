package unnamed

/**
 * Moves the composition cursor up to a group and emits an empty layout node.
 */
object CompositionNodes {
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
        fun emitLayoutNode(composer: ComposerState, modifier: UiModifier) {
            val measurePolicy = LayoutPolicies.EMPTY
            val hash = composer.compoundKeyHash.hashCode()
            val materialized = ValueHelpers.materialize(composer, modifier)
            val locals = composer.currentLocals()
            val factory = NodeSetters.CONSTRUCTOR
            composer.startReusableNode()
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
}
