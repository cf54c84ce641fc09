// Stand-in for the name the decompiled coroutine bodies give kotlinx.coroutines' Flow: the real
// Flow of any element type.
package unnamed

import kotlinx.coroutines.flow.Flow

/** A flow of any element type. */
typealias AnyFlow = Flow<Any?>
