// Stand-in for the UI toolkit's layout node.
package unnamed;

import android.graphics.Canvas;
import android.view.View;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a layout node, the node that composable code creates for every layout: children,
 * a measure policy, a modifier chain turned into modifier nodes and coordinators, and the composition
 * local values it was created under (density and layout direction come from them). The host view
 * measures, places and draws the tree from its root; any change asks the host for a new layout.
 */
public final class LayoutNode {
    /** Measures the children within the constraints and takes the largest, placing all at the origin. */
    public static final MeasurePolicy STACK_POLICY = (scope, measurables, constraints) -> {
        ArrayList<BoundsSpec> placeables = new ArrayList<>();
        int width = DurationValue.minWidth(constraints);
        int height = DurationValue.minHeight(constraints);
        for (Object measurable : measurables) {
            BoundsSpec placeable = ((DensityConverter) measurable).toSize(constraints);
            placeables.add(placeable);
            width = Math.max(width, placeable.width);
            height = Math.max(height, placeable.height);
        }
        return scope.layout(width, height, Collections.emptyMap(), placementScope -> {
            for (BoundsSpec placeable : placeables) {
                NodeDrawer.place((NodeDrawer) placementScope, placeable, 0, 0);
            }
            return kotlin.Unit.INSTANCE;
        });
    };

    public final ArrayList<LayoutNode> children = new ArrayList<>();
    public LayoutNode parent;
    public ComposeHostView owner;
    public MeasurePolicy measurePolicy = STACK_POLICY;
    public UiModifier modifier = ModifierCompanion.INSTANCE;
    public CompositionLocalMap locals;
    public int compositeKeyHash;
    public LayoutContext density = LayoutContext.of(1.0F, 1.0F);
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    /** An Android view shown in this node's bounds, for views inside the tree. */
    public View view;
    /** Run on view when the node leaves the tree. */
    public kotlin.jvm.functions.Function1 viewRelease;
    private ArrayList<UiModifier> elements = new ArrayList<>();
    private ArrayList<ModifierNode> nodes = new ArrayList<>();
    public final NodeCoordinator innerCoordinator = new NodeCoordinator(this, null);
    public NodeCoordinator outerCoordinator = innerCoordinator;

    public final void setMeasurePolicy(MeasurePolicy policy) {
        measurePolicy = policy;
        invalidateMeasurement();
    }

    /** Takes the composition local values; density and layout direction are read from them. */
    public final void setLocals(CompositionLocalMap locals) {
        this.locals = locals;
        Object providedDensity = locals.read(UiLocals.DENSITY);
        if (providedDensity != null) {
            density = (LayoutContext) providedDensity;
        }
        Object providedDirection = locals.read(UiLocals.LAYOUT_DIRECTION);
        if (providedDirection != null) {
            layoutDirection = (LayoutDirection) providedDirection;
        }
    }

    /**
     * Takes a new modifier chain: an element equal to the one at the same place keeps its node, one
     * of the same class updates it, any other makes a new node; nodes left over are detached.
     */
    public final void setModifier(UiModifier newModifier) {
        modifier = newModifier;
        ArrayList<UiModifier> newElements = new ArrayList<>();
        newModifier.collectElements(newElements);
        ArrayList<ModifierNode> newNodes = new ArrayList<>();
        ArrayList<ModifierNode> created = new ArrayList<>();
        int elementIndex = 0;
        for (UiModifier element : newElements) {
            if (!(element instanceof ModifierNodeElement2)) {
                continue;
            }
            ModifierNodeElement2 nodeElement = (ModifierNodeElement2) element;
            int old = indexOfElement(elementIndex);
            if (old >= 0 && elements.get(old).getClass() == element.getClass()) {
                ModifierNode node = nodes.get(old);
                if (!elements.get(old).equals(element)) {
                    nodeElement.update(node);
                }
                newNodes.add(node);
                nodes.set(old, null);
            } else {
                ModifierNode node = nodeElement.create();
                newNodes.add(node);
                created.add(node);
            }
            elementIndex++;
        }
        for (ModifierNode node : nodes) {
            if (node != null && node.isAttached) {
                node.detach();
            }
        }
        ArrayList<UiModifier> kept = new ArrayList<>();
        for (UiModifier element : newElements) {
            if (element instanceof ModifierNodeElement2) {
                kept.add(element);
            }
        }
        elements = kept;
        nodes = newNodes;
        buildCoordinators();
        if (owner != null) {
            for (ModifierNode node : created) {
                node.attach(this);
            }
        }
        invalidateMeasurement();
    }

    /** The index among the old node elements of the element-th one; -1 past their end. */
    private int indexOfElement(int element) {
        return element < elements.size() ? element : -1;
    }

    /**
     * Makes one coordinator per layout modifier node and gives every other node its coordinator.
     * While the layout modifier nodes stay the same, the coordinators and their measurements stay.
     */
    private void buildCoordinators() {
        ArrayList<ModifierNode> layoutNodes = new ArrayList<>();
        for (ModifierNode node : nodes) {
            if (node instanceof MeasureStrategy) {
                layoutNodes.add(node);
            }
        }
        ArrayList<Object> current = new ArrayList<>();
        for (NodeCoordinator coordinator = outerCoordinator; coordinator.wrapped != null; coordinator = coordinator.wrapped) {
            current.add(coordinator.layoutModifier);
        }
        if (current.equals(layoutNodes)) {
            NodeCoordinator coordinator = outerCoordinator;
            for (NodeCoordinator each = outerCoordinator; each != null; each = each.wrapped) {
                each.nodes.clear();
            }
            // A node belongs to the coordinator of the first layout modifier node at or after it.
            for (ModifierNode node : nodes) {
                coordinator.nodes.add(node);
                node.coordinator = coordinator;
                if (node instanceof MeasureStrategy) {
                    coordinator = coordinator.wrapped;
                }
            }
            return;
        }
        innerCoordinator.nodes.clear();
        NodeCoordinator inner = innerCoordinator;
        ArrayList<ModifierNode> pending = new ArrayList<>();
        for (int i = nodes.size() - 1; i >= 0; i--) {
            ModifierNode node = nodes.get(i);
            if (node instanceof MeasureStrategy) {
                NodeCoordinator coordinator = new NodeCoordinator(this, (MeasureStrategy) node);
                inner.nodes.addAll(0, pending);
                pending.clear();
                coordinator.wrapped = inner;
                inner.wrappedBy = coordinator;
                inner = coordinator;
            }
            pending.add(0, node);
        }
        inner.nodes.addAll(0, pending);
        inner.wrappedBy = null;
        outerCoordinator = inner;
        for (NodeCoordinator coordinator = outerCoordinator; coordinator != null; coordinator = coordinator.wrapped) {
            for (ModifierNode node : coordinator.nodes) {
                node.coordinator = coordinator;
            }
        }
    }

    /** The modifier nodes of this layout node, outermost first. */
    public final List<ModifierNode> getNodes() {
        return nodes;
    }

    /** This node's semantics; the stand-in runtime builds none, so always null. */
    public final SemanticsConfig semantics() {
        return null;
    }

    /** The data the parent's measure policy reads, folded from the innermost node outwards. */
    public final Object getParentData() {
        Object data = null;
        for (int i = nodes.size() - 1; i >= 0; i--) {
            if (nodes.get(i) instanceof ParentDataModifierNode) {
                data = ((ParentDataModifierNode) nodes.get(i)).modifyParentData(density, data);
            }
        }
        return data;
    }

    final List<Object> childMeasurables() {
        ArrayList<Object> measurables = new ArrayList<>(children.size());
        for (LayoutNode child : children) {
            measurables.add(child.outerCoordinator);
        }
        return measurables;
    }

    /** The size this node would take within constraints, for intrinsic size queries. */
    final long trialSize(long constraints) {
        MeasureResult result = measurePolicy.measure(innerCoordinator.scope, childMeasurables(), constraints);
        return PackedSize.of(result.getWidth(), result.getHeight());
    }

    public final void insertAt(int index, LayoutNode child) {
        children.add(index, child);
        child.parent = this;
        child.inheritFrom(this);
        if (owner != null) {
            child.attach(owner);
        }
        invalidateMeasurement();
    }

    public final void removeAt(int index, int count) {
        for (int i = 0; i < count; i++) {
            LayoutNode child = children.remove(index);
            if (child.owner != null) {
                child.detach();
            }
            child.parent = null;
        }
        invalidateMeasurement();
    }

    public final void move(int from, int to, int count) {
        ArrayList<LayoutNode> moved = new ArrayList<>(children.subList(from, from + count));
        children.subList(from, from + count).clear();
        children.addAll(from > to ? to : to - count, moved);
        invalidateMeasurement();
    }

    public final void removeAll() {
        removeAt(0, children.size());
    }

    private void inheritFrom(LayoutNode parentNode) {
        if (locals == null) {
            density = parentNode.density;
            layoutDirection = parentNode.layoutDirection;
        }
    }

    final void attach(ComposeHostView host) {
        owner = host;
        for (ModifierNode node : nodes) {
            if (!node.isAttached) {
                node.attach(this);
            }
        }
        if (view != null) {
            host.addHostedView(view);
        }
        for (LayoutNode child : children) {
            child.attach(host);
        }
    }

    final void detach() {
        for (LayoutNode child : children) {
            child.detach();
        }
        if (view != null) {
            owner.removeHostedView(view);
            if (viewRelease != null) {
                viewRelease.invoke(view);
            }
        }
        for (ModifierNode node : nodes) {
            if (node.isAttached) {
                node.detach();
            }
        }
        owner = null;
    }

    public final void invalidateMeasurement() {
        if (owner != null) {
            owner.requestTreeLayout();
        }
    }

    public final void invalidateDraw() {
        if (owner != null) {
            owner.invalidate();
        }
    }

    /**
     * Draws the node's hosted Android view, if any, then the placed children, lowest z-index first,
     * each at its position; so a hosted view stands in the tree's drawing order, below what is drawn
     * after it.
     */
    final void drawChildren(Canvas canvas) {
        if (view != null && owner != null && view.getParent() == owner) {
            view.draw(canvas);
        }
        ArrayList<LayoutNode> ordered = new ArrayList<>(children);
        ordered.sort((first, second) -> Float.compare(first.outerCoordinator.zIndex, second.outerCoordinator.zIndex));
        for (LayoutNode child : ordered) {
            if (child.outerCoordinator.placed) {
                child.outerCoordinator.drawPlaced(canvas);
            }
        }
    }

    /** The node's size as its parent placed it, packed width and height. */
    public final long getSize() {
        return PackedSize.of(outerCoordinator.width, outerCoordinator.height);
    }

    /** Where the node's bounds start in the host view. */
    public final long positionInRoot() {
        return outerCoordinator.positionInRoot();
    }

    /** Alignment lines are not kept: always empty. */
    public final Map getAlignmentLines() {
        return Collections.emptyMap();
    }
}
