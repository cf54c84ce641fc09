/*
 * A flow that can create a variant of itself with another coroutine context, buffer capacity and
 * overflow policy.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public interface LayoutFactory extends Flow
{
    Flow create(final CoroutineContext context, final int capacity, final BufferOverflow overflow);
}
