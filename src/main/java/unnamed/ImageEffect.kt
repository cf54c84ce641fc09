package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The effect of a catalog image composable: clears the shown image, then shows what loader gives.
 * completion is null and caseId 3 from the one caller.
 */
class ImageEffect(
    private val loader: Function2<*, *, *>,
    private val image: MutableState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") caseId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        image.setValue(null)
        @Suppress("UNCHECKED_CAST")
        image.setValue((loader as suspend (CoroutineScope) -> Any?).invoke(scope))
    }
}
