// Stand-in for the design system's slider.
@file:JvmName("SliderKt")

package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.jvm.functions.Function1

/**
 * Stand-in for the slider: a 40 dp high full-width bar whose primary part shows where value lies in
 * range; pressing or dragging on it hands onValueChange the value under the pointer. enabled is not
 * read: the caller passes false where the slider keeps its default, enabled. onValueChangeFinished
 * and colors are not used.
 */
fun slider(
    value: Float,
    onValueChange: Function1<Any?, Any?>,
    modifier: UiModifier?,
    enabled: Boolean,
    range: ClosedFloatingPointRange<Float>,
    onValueChangeFinished: Any?,
    colors: Any?,
    composer: ComposeComposer,
    changed: Int,
) {
    composer.startReplaceGroup(-1303883986)
    val theme = composer.consume(ColorsLocal.LOCAL_COLORS) as AppColors
    val start = range.start
    val end = range.endInclusive
    val fraction = if (end > start) ((value - start) / (end - start)).coerceIn(0f, 1f) else 0f
    val bar = Sizing.height(Sizing.fillMaxWidth(modifier ?: ModifierCompanion.INSTANCE, 1f), 40f)
    val input = PointerInputs.pointerInput(bar, range, PointerInputEventHandler {
        awaitEachGesture {
            var change = awaitFirstDown()
            while (true) {
                change.consume()
                val width = PackedSize.width(size)
                if (width > 0) {
                    val at = (Sizes.width(change.position) / width).coerceIn(0f, 1f)
                    onValueChange.invoke(start + (end - start) * at)
                }
                change = awaitPointerEvent().changes.firstOrNull { it.id == change.id && it.pressed } ?: break
            }
        }
    })
    Surfaces.layoutNode(composer, BoxLayout.policy(Alignments.CENTER_START, false), input) {
        BoxLayout.box(LayoutModifiers.background(Sizing.height(Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1f), 4f),
            theme.surfaceContainerHighest, Shapes.rounded(2f)), composer, 0)
        composer.startReplaceGroup(if (fraction > 0f) 1 else 0)
        if (fraction > 0f) {
            BoxLayout.box(LayoutModifiers.background(Sizing.height(Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, fraction), 4f),
                theme.primary, Shapes.rounded(2f)), composer, 0)
        }
        composer.endGroup(false)
    }
    composer.endGroup(false)
}
