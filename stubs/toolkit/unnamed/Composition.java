// Stand-in for the UI toolkit's composition.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a composition: runs its content through a composer, keeps the states the content
 * read, and after each pass brings the applier's nodes in line with the node groups, tells
 * remembered objects, and runs side effects. A write to a state it read recomposes it on the next
 * frame of its recomposer.
 */
public final class Composition {
    public final NodeApplier applier;
    public final Recomposer recomposer;
    private final CompositionContext parent;
    private final ComposeComposer composer = new ComposeComposer(this);
    private final ComposeComposer.Group root = new ComposeComposer.Group(0, null);
    /** The children each node had after the last pass. */
    private final IdentityHashMap<Object, List<Object>> nodeChildren = new IdentityHashMap<>();
    private Set<Object> observed = Collections.newSetFromMap(new IdentityHashMap<>());
    private Function2 content;
    private boolean composed;
    private boolean disposed;
    boolean invalid;

    public Composition(NodeApplier applier, CompositionContext parent) {
        this.applier = applier;
        this.recomposer = parent.recomposer;
        this.parent = parent;
        recomposer.register(this);
    }

    public final void setContent(Function2 content) {
        this.content = content;
        recompose();
    }

    /** Composes the content again from the root and applies the pass. */
    public final void recompose() {
        if (disposed) {
            return;
        }
        invalid = false;
        Set<Object> reads = Collections.newSetFromMap(new IdentityHashMap<>());
        Snapshot.observe(read -> {
            reads.add(read);
            return Unit.INSTANCE;
        }, () -> {
            composer.composeRoot(root, !composed, parent.locals, content);
            return Unit.INSTANCE;
        });
        observed = reads;
        composed = true;
        applyPass();
    }

    public final void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        composer.disposeRoot(root);
        applyPass();
        recomposer.unregister(this);
    }

    public final boolean isDisposed() {
        return disposed;
    }

    /** Asks for a new pass on the next frame. */
    public final void invalidate() {
        invalid = true;
        recomposer.scheduleFrame();
    }

    /** True when this composition read one of states in its last pass. */
    final boolean readsAny(Set<Object> states) {
        for (Object state : states) {
            if (observed.contains(state)) {
                return true;
            }
        }
        return false;
    }

    private void applyPass() {
        composer.applyChanges();
        Object rootNode = applier.getCurrent();
        reconcile(rootNode, root);
        composer.dispatchRememberObservers();
    }

    /** Brings the children of node in line with the node groups under group, deepest first. */
    private void reconcile(Object node, ComposeComposer.Group group) {
        ArrayList<Object> wanted = new ArrayList<>();
        collectChildNodes(group, wanted);
        List<Object> current = nodeChildren.getOrDefault(node, Collections.emptyList());
        if (sameNodes(current, wanted)) {
            return;
        }
        ArrayList<Object> nodes = new ArrayList<>(current);
        applier.down(node);
        for (int i = nodes.size() - 1; i >= 0; i--) {
            if (indexOf(wanted, nodes.get(i), 0) < 0) {
                applier.remove(i, 1);
                nodeChildren.remove(nodes.remove(i));
            }
        }
        for (int i = 0; i < wanted.size(); i++) {
            Object child = wanted.get(i);
            if (i < nodes.size() && nodes.get(i) == child) {
                continue;
            }
            int from = indexOf(nodes, child, i + 1);
            if (from >= 0) {
                applier.move(from, i, 1);
                nodes.remove(from);
            } else {
                applier.insert(i, child);
            }
            nodes.add(i, child);
        }
        applier.up();
        nodeChildren.put(node, wanted);
    }

    private void collectChildNodes(ComposeComposer.Group group, ArrayList<Object> into) {
        for (ComposeComposer.Group child : group.children) {
            if (child.node != null) {
                reconcile(child.node, child);
                into.add(child.node);
            } else {
                collectChildNodes(child, into);
            }
        }
    }

    private static boolean sameNodes(List<Object> first, List<Object> second) {
        if (first.size() != second.size()) {
            return false;
        }
        for (int i = 0; i < first.size(); i++) {
            if (first.get(i) != second.get(i)) {
                return false;
            }
        }
        return true;
    }

    private static int indexOf(List<Object> nodes, Object node, int from) {
        for (int i = from; i < nodes.size(); i++) {
            if (nodes.get(i) == node) {
                return i;
            }
        }
        return -1;
    }
}
