// Stand-in for the UI toolkit's box with constraints.
package unnamed;

import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the box whose content learns the constraints it is measured with. The content is
 * composed with the constraints of the box's last measure (none before the first); a measure with
 * new constraints recomposes it.
 */
public final class EffectHelpers {
    private EffectHelpers() {
    }

    /** Bit 1 of defaults leaves the modifier empty, bit 2 the alignment at the top start. */
    public static void boxWithConstraints(UiModifier modifier, BiasAlignment contentAlignment, Function3 content,
            ComposeComposer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1446932913);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = StateFactory.mutableStateOf(0L);
            composer.updateRememberedValue(remembered);
        }
        MutableState constraints = (MutableState) remembered;
        UiModifier resolved = (defaults & 1) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        BiasAlignment alignment = (defaults & 2) != 0 || contentAlignment == null ? Alignments.TOP_START : contentAlignment;
        LayoutContext density = (LayoutContext) composer.consume(UiLocals.DENSITY);
        Surfaces.layoutNode(composer, BoxLayout.policy(alignment, false), resolved.then(new ConstraintsElement(constraints)),
                () -> content.invoke(new ConstrainedScope(density, (Long) constraints.getValue()), composer, 0));
        composer.endGroup(false);
    }

    /** The element that keeps the constraints a node is measured with. */
    static final class ConstraintsElement extends ModifierNodeElement2 {
        final MutableState constraints;

        ConstraintsElement(MutableState constraints) {
            this.constraints = constraints;
        }

        @Override
        public ModifierNode create() {
            ConstraintsNode node = new ConstraintsNode();
            node.constraints = constraints;
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            ((ConstraintsNode) node).constraints = constraints;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ConstraintsElement && ((ConstraintsElement) other).constraints == constraints;
        }

        @Override
        public int hashCode() {
            return constraints.hashCode();
        }
    }

    /** The node that keeps the constraints: it measures its content as it is. */
    static final class ConstraintsNode extends ModifierNode implements MeasureStrategy {
        MutableState constraints;

        @Override
        public MeasureResult measure(MeasureContext scope, DensityConverter measurable, long incoming) {
            if ((Long) constraints.getValue() != incoming) {
                constraints.setValue(incoming);
            }
            BoundsSpec placeable = measurable.toSize(incoming);
            return scope.layout(placeable.width, placeable.height, Collections.emptyMap(), placementScope -> {
                NodeDrawer.placeRelative((NodeDrawer) placementScope, placeable, 0, 0);
                return Unit.INSTANCE;
            });
        }
    }
}
