// Stand-in for the UI toolkit's composer, the object every composable function drives by hand.
package unnamed;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the composer. The previous composition is kept as a tree of groups (key, slots,
 * node, children); a pass walks that tree in step with the calls. A group whose key matches at
 * the current position is reused with its slots, otherwise a new one is inserted; old groups not
 * walked are removed when their parent group ends. Every body runs on every pass (shouldExecute is
 * always true), so a recomposition starts at the root.
 */
public final class ComposeComposer {
    /** Key of the group that holds a node, as the callers that open it by hand use it. */
    public static final int NODE_KEY = 125;
    /** Key of the group that provides composition local values. */
    public static final int PROVIDER_KEY = 201;

    /** True while the current group is new in this pass. */
    public boolean inserting;
    /** Hash of the keys from the root to the current group. */
    public long compoundKeyHash;
    /** Set by callers that open a node group by hand; nothing reads it. */
    public boolean nodeExpected;

    public final Composition composition;
    private Frame frame;
    private int pass;
    /** Node property changes of this pass: node, setter, value, applied after the pass. */
    final ArrayList<Object> nodeChanges = new ArrayList<>();
    final ArrayList<RememberObserver> remembering = new ArrayList<>();
    final ArrayList<RememberObserver> forgetting = new ArrayList<>();
    final ArrayList<Function0> sideEffects = new ArrayList<>();

    public ComposeComposer(Composition composition) {
        this.composition = composition;
    }

    /** One group of the composition tree. */
    static final class Group {
        final int key;
        final Object objectKey;
        final ArrayList<Object> slots = new ArrayList<>();
        /** Values the changed calls compare with, apart from the remembered ones: some callers call them conditionally. */
        final ArrayList<Object> compared = new ArrayList<>();
        ArrayList<Group> children = new ArrayList<>();
        Object node;
        RestartScope scope;
        int pass;

        Group(int key, Object objectKey) {
            this.key = key;
            this.objectKey = objectKey;
        }
    }

    /** The walk state of one open group. */
    private static final class Frame {
        final Frame parent;
        final Group group;
        final boolean inserting;
        final ArrayList<Group> oldChildren;
        final long keyHash;
        final CompositionLocalMap locals;
        int childCursor;
        int slotCursor;
        int comparedCursor;
        boolean skipped;

        Frame(Frame parent, Group group, boolean inserting, long keyHash, CompositionLocalMap locals) {
            this.parent = parent;
            this.group = group;
            this.inserting = inserting;
            this.oldChildren = group.children;
            group.children = new ArrayList<>();
            this.keyHash = keyHash;
            this.locals = locals;
        }
    }

    /** Walks root again with content, as one composition pass. */
    final void composeRoot(Group root, boolean first, CompositionLocalMap locals, Function2 content) {
        pass++;
        root.pass = pass;
        frame = new Frame(null, root, first, 0L, locals);
        inserting = frame.inserting;
        compoundKeyHash = 0L;
        if (content != null) {
            content.invoke(this, 1);
        }
        endFrame();
    }

    /** Removes the whole tree under root, as when the composition is disposed. */
    final void disposeRoot(Group root) {
        removeGroup(root);
        root.children = new ArrayList<>();
    }

    /** Opens a group of key; the node group callers open it so, with kind 1 and no data. */
    public final void startGroup(int key, int kind, Object objectKey, Object data) {
        startGroup(key, objectKey);
    }

    private void startGroup(int key, Object objectKey) {
        startGroup(key, objectKey, null);
    }

    private void startGroup(int key, Object objectKey, CompositionLocalMap locals) {
        Frame parent = frame;
        Group group = null;
        boolean insertingGroup = parent.inserting;
        if (!insertingGroup) {
            for (int i = parent.childCursor; i < parent.oldChildren.size(); i++) {
                Group old = parent.oldChildren.get(i);
                if (old.key == key && Objects.equals(old.objectKey, objectKey)) {
                    group = old;
                    parent.childCursor = i + 1;
                    break;
                }
            }
        }
        if (group == null) {
            group = new Group(key, objectKey);
            insertingGroup = true;
        }
        group.pass = pass;
        parent.group.children.add(group);
        long keyHash = Long.rotateLeft(parent.keyHash, 3) ^ key ^ (objectKey == null ? 0 : objectKey.hashCode());
        frame = new Frame(parent, group, insertingGroup, keyHash, locals == null ? parent.locals : locals);
        inserting = insertingGroup;
        compoundKeyHash = keyHash;
    }

    /** Ends the current group; isNode tells a node group from any other, both end the same way. */
    public final void endGroup(boolean isNode) {
        endFrame();
    }

    private void endFrame() {
        Frame current = frame;
        Group group = current.group;
        // Old groups not walked are removed, except after a skip those after the last walked one.
        for (int i = 0; i < current.oldChildren.size(); i++) {
            Group old = current.oldChildren.get(i);
            if (old.pass == pass) {
                continue;
            }
            if (current.skipped && i >= current.childCursor) {
                old.pass = pass;
                group.children.add(old);
            } else {
                removeGroup(old);
            }
        }
        for (int i = group.slots.size() - 1; i >= current.slotCursor; i--) {
            forget(group.slots.remove(i));
        }
        for (int i = group.compared.size() - 1; i >= current.comparedCursor; i--) {
            group.compared.remove(i);
        }
        frame = current.parent;
        if (frame != null) {
            inserting = frame.inserting;
            compoundKeyHash = frame.keyHash;
        }
    }

    private void removeGroup(Group group) {
        for (int i = group.children.size() - 1; i >= 0; i--) {
            removeGroup(group.children.get(i));
        }
        for (int i = group.slots.size() - 1; i >= 0; i--) {
            forget(group.slots.get(i));
        }
    }

    private void forget(Object value) {
        if (value instanceof RememberObserver) {
            forgetting.add((RememberObserver) value);
        }
    }

    public final void startRestartGroup(int key) {
        startGroup(key, null);
        Group group = frame.group;
        if (group.scope == null) {
            group.scope = new RestartScope(composition);
        }
    }

    /** Ends a restart group and hands back its scope, whose block the caller sets. */
    public final RestartScope endRestartGroup() {
        RestartScope scope = frame.group.scope;
        endFrame();
        return scope;
    }

    public final void startReplaceGroup(int key) {
        startGroup(key, null);
    }

    public final void startDefaults() {
        startGroup(-127, null);
    }

    public final void endDefaults() {
        endFrame();
    }

    /** True when default parameter values must be computed again; never, in this stand-in. */
    public final boolean getDefaultsInvalid() {
        return false;
    }

    /** Every body runs on every pass. */
    public final boolean shouldExecute(int parametersChanged, boolean changed) {
        return true;
    }

    /** Keeps the rest of the current group as it was. */
    public final void skipToGroupEnd() {
        frame.skipped = true;
        frame.slotCursor = frame.group.slots.size();
        frame.comparedCursor = frame.group.compared.size();
    }

    public final void startNode() {
        startGroup(NODE_KEY, null);
    }

    public final void startReusableNode() {
        startGroup(NODE_KEY, null);
    }

    public final void createNode(Function0 factory) {
        frame.group.node = factory.invoke();
    }

    /** The node of the current group stays; nothing to do. */
    public final void useNode() {
    }

    /** The node that property changes reach: the one of the nearest node group. */
    private Object currentNode() {
        for (Frame f = frame; f != null; f = f.parent) {
            if (f.group.node != null) {
                return f.group.node;
            }
        }
        return composition.applier.getCurrent();
    }

    /** Sets value on the current node through block, once the pass is applied. */
    public final void apply(Object value, Function2 block) {
        nodeChanges.add(currentNode());
        nodeChanges.add(block);
        nodeChanges.add(value);
    }

    /** The next slot of the current group, or EMPTY when the group is new. */
    public final Object rememberedValue() {
        Frame current = frame;
        if (current.inserting) {
            return ComposerConstants.EMPTY;
        }
        ArrayList<Object> slots = current.group.slots;
        if (current.slotCursor == slots.size()) {
            slots.add(ComposerConstants.EMPTY);
        }
        return slots.get(current.slotCursor++);
    }

    /** Stores value in the slot just read, or in a new slot when the group is new. */
    public final void updateRememberedValue(Object value) {
        Frame current = frame;
        Object old = ComposerConstants.EMPTY;
        if (current.inserting) {
            current.group.slots.add(value);
            current.slotCursor++;
        } else {
            old = current.group.slots.set(current.slotCursor - 1, value);
        }
        if (old != value) {
            forget(old);
            if (value instanceof RememberObserver) {
                remembering.add((RememberObserver) value);
            }
        }
    }

    public final boolean changed(Object value) {
        Object old = comparedValue();
        if (old == ComposerConstants.EMPTY || !Objects.equals(old, value)) {
            storeCompared(value);
            return true;
        }
        return false;
    }

    public final boolean changedInstance(Object value) {
        if (comparedValue() != value) {
            storeCompared(value);
            return true;
        }
        return false;
    }

    /** The next compared value of the current group, or EMPTY when there is none yet. */
    private Object comparedValue() {
        Frame current = frame;
        ArrayList<Object> compared = current.group.compared;
        if (current.comparedCursor == compared.size()) {
            compared.add(ComposerConstants.EMPTY);
        }
        return compared.get(current.comparedCursor++);
    }

    /** Stores a compared value; unlike a remembered one it is never told it was remembered. */
    private void storeCompared(Object value) {
        frame.group.compared.set(frame.comparedCursor - 1, value);
    }

    public final boolean changedInt(int value) {
        return changed(value);
    }

    public final boolean changedLong(long value) {
        return changed(value);
    }

    public final boolean changedFloat(float value) {
        return changed(value);
    }

    public final boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public final Object consume(CompositionLocalKey local) {
        return frame.locals.read(local);
    }

    public final CompositionLocalMap currentCompositionLocalScope() {
        return frame.locals;
    }

    /** Opens a group whose composition local values are values over the current ones. */
    public final void startProviders(PoolEntry[] values) {
        startGroup(PROVIDER_KEY, null, frame.locals.plus(values));
    }

    public final void endProviders() {
        endFrame();
    }

    /** The composition context below the current group, for compositions nested in this one. */
    public final CompositionContext buildContext() {
        return new CompositionContext(composition.recomposer, frame.locals);
    }

    /** Runs effect after the pass has been applied. */
    public final void recordSideEffect(Function0 effect) {
        sideEffects.add(effect);
    }

    /** Applies the node changes and tells remembered objects of this pass, in call order. */
    final void applyChanges() {
        for (int i = 0; i < nodeChanges.size(); i += 3) {
            ((Function2) nodeChanges.get(i + 1)).invoke(nodeChanges.get(i), nodeChanges.get(i + 2));
        }
        nodeChanges.clear();
    }

    final void dispatchRememberObservers() {
        for (int i = forgetting.size() - 1; i >= 0; i--) {
            forgetting.get(i).onForgotten();
        }
        forgetting.clear();
        ArrayList<RememberObserver> remembered = new ArrayList<>(remembering);
        remembering.clear();
        for (RememberObserver observer : remembered) {
            observer.onRemembered();
        }
        ArrayList<Function0> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Function0 effect : effects) {
            effect.invoke();
        }
    }
}
