// Stand-in for the name the decompiled coroutine bodies give kotlinx.coroutines' FlowCollector: the
// real collector of any element type.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A flow collector of any element type. */
typealias AnyFlowCollector = FlowCollector<Any?>
