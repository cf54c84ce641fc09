/*
 * Exercises the composition runtime with a hand-written NodeApplier that builds a tree of
 * TestNodes, so composition results are checked without any views. compose creates a Recomposer
 * and a Composition for each test and idles the main looper so the work they post runs; dispose
 * tears both down. screen counts its passes, records its remembered token, and emits a count text,
 * a group of effects while showEffects is true, and one text per list item. From these, tests tell
 * what was recomposed, what survived, and what was started or disposed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The composition runtime stand-in: compose, recompose on state change, remember, effects, state lists. */
@RunWith(RobolectricTestRunner.class)
public final class CompositionRuntimeTest {
    /** A node of the test tree: a text and children. */
    static final class TestNode {
        String text;
        final List<TestNode> children = new ArrayList<>();
    }

    /** Applies the composition's changes to a tree of TestNodes. */
    static final class TestApplier implements NodeApplier {
        final TestNode root = new TestNode();
        /**
         * stack holds the parents left by each down, and up pops back to the last one, so the two
         * calls must stay balanced.
         */
        final ArrayList<TestNode> stack = new ArrayList<>();
        TestNode current = root;

        @Override public Object getCurrent() { return current; }
        @Override public void down(Object node) { stack.add(current); current = (TestNode) node; }
        @Override public void up() { current = stack.remove(stack.size() - 1); }
        @Override public void insert(int index, Object node) { current.children.add(index, (TestNode) node); }
        @Override public void remove(int index, int count) { current.children.subList(index, index + count).clear(); }
        /**
         * clear empties the root only; current and stack are left as they are.
         */
        @Override public void clear() { root.children.clear(); }
        @Override public void move(int from, int to, int count) {
            List<TestNode> moved = new ArrayList<>(current.children.subList(from, from + count));
            current.children.subList(from, from + count).clear();
            // Removing first shifts later indexes down by count, so a forward move inserts at to −
            // count: for A B C D, move(0, 3, 1) removes A and inserts it at 2, giving B C A D.
            current.children.addAll(from > to ? to : to - count, moved);
        }
    }

    final MutableState counter = StateFactory.mutableStateOf(0);
    final MutableState other = StateFactory.mutableStateOf("unread");
    final MutableState showEffects = StateFactory.mutableStateOf(true);
    final SnapshotStateList items = new SnapshotStateList();
    final List<Object> remembered = new ArrayList<>();
    final List<Job> launched = new ArrayList<>();
    /**
     * passes counts runs of screen's restart group, so a state write that does not rerun it leaves
     * the count unchanged.
     */
    int passes;
    int effectStarts;
    int effectDisposals;
    Recomposer recomposer;
    TestApplier applier;
    Composition composition;

    /** Emits a node whose text is text, as the code's node groups do. */
    static void text(ComposeComposer composer, String text) {
        composer.startNode();
        if (composer.inserting) {
            // A TestNode is created only on first insertion; later passes reuse the same node
            // through useNode.
            composer.createNode(TestNode::new);
        } else {
            composer.useNode();
        }
        Updater.set((node, value) -> { ((TestNode) node).text = (String) value; return Unit.INSTANCE; }, composer, text);
        composer.endGroup(true);
    }

    /** The screen: a counter text, a remembered token, effects while shown, and one text per item. */
    final Function2 screen = (c, changed) -> {
        ComposeComposer composer = (ComposeComposer) c;
        // The restart group lets the recomposer rerun just this lambda when a state it read
        // changes.
        composer.startRestartGroup(100);
        passes++;
        Object token = composer.rememberedValue();
        // EMPTY is returned on the first pass, so the token is made once and stored, and each
        // later pass gets the same object back.
        if (token == ComposerConstants.EMPTY) {
            token = new Object();
            composer.updateRememberedValue(token);
        }
        remembered.add(token);
        text(composer, "count " + counter.getValue());
        // Replace groups 1 and 2 have different keys, so switching showEffects to false removes
        // group 1, and with it both effects.
        if ((Boolean) showEffects.getValue()) {
            composer.startReplaceGroup(1);
            // Keyed on Unit, this effect starts once and stays while its group remains, across
            // recompositions.
            Effects.disposableEffect(Unit.INSTANCE, scope -> {
                effectStarts++;
                return ((DisposableEffectScope) scope).onDispose(() -> { effectDisposals++; return Unit.INSTANCE; });
            }, composer);
            // The coroutine records its Job, then suspends until cancelled, so isActive tells
            // whether its group is still in the composition.
            Effects.launchedEffect1((scope, continuation) -> {
                launched.add(JobKt.getJob(((CoroutineScope) scope).getCoroutineContext()));
                return DelayKt.awaitCancellation((Continuation) continuation);
            }, composer, Unit.INSTANCE);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(2);
            composer.endGroup(false);
        }
        // Iterating items reads the state list, so adding or removing an item reruns screen.
        for (Object item : items) {
            text(composer, (String) item);
        }
        composer.endRestartGroup();
        return Unit.INSTANCE;
    };

    @Before
    public void compose() {
        recomposer = new Recomposer();
        applier = new TestApplier();
        composition = new Composition(applier, recomposer);
        composition.setContent(screen);
        // Idling lets the first composition and any work it posted, effects included, run before a
        // test starts.
        idle();
    }

    @After
    public void dispose() {
        composition.dispose();
        recomposer.close();
    }

    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (TestNode node : applier.root.children) {
            texts.add(node.text);
        }
        return texts;
    }

    @Test
    public void composesTheContent() {
        assertEquals(List.of("count 0"), texts());
        assertEquals(1, passes);
    }

    @Test
    public void stateChangeRecomposesItsReaderOnly() {
        TestNode node = applier.root.children.get(0);
        counter.setValue(5);
        idle();
        assertEquals(List.of("count 5"), texts());
        // The same TestNode stays in place: recomposition updates its text instead of creating a
        // new node.
        assertSame(node, applier.root.children.get(0));
        assertEquals(2, passes);
        // screen never reads other, so writing it causes no further pass.
        other.setValue("written");
        idle();
        assertEquals(2, passes);
    }

    @Test
    public void rememberedValueSurvivesRecomposition() {
        counter.setValue(1);
        idle();
        counter.setValue(2);
        idle();
        // Three passes (the first, then after 1 and after 2) each record a token, and all are the
        // same object.
        assertEquals(3, remembered.size());
        assertSame(remembered.get(0), remembered.get(2));
    }

    @Test
    public void effectStartsOnceAndIsDisposedWhenItsGroupLeaves() {
        counter.setValue(1);
        idle();
        // Recomposing on the counter change did not restart the effect or launch a second
        // coroutine.
        assertEquals(1, effectStarts);
        assertEquals(1, launched.size());
        assertTrue(launched.get(0).isActive());
        showEffects.setValue(false);
        idle();
        assertEquals(1, effectDisposals);
        // Removing the group disposed the effect and cancelled the launched coroutine's Job.
        assertFalse(launched.get(0).isActive());
        assertEquals(1, effectStarts);
    }

    @Test
    public void stateListChangeRecomposesItsReader() {
        items.add("first");
        idle();
        items.add("second");
        idle();
        assertEquals(List.of("count 0", "first", "second"), texts());
        // Removing "first" removes its text node and keeps "second", with no idle needed between
        // the two checks beyond this one.
        items.remove(0);
        idle();
        assertEquals(List.of("count 0", "second"), texts());
    }

    @Test
    public void derivedStateFollowsItsDependency() {
        // The value is computed from counter on read, so after the write it gives 4 × 2 = 8
        // without idling the looper.
        ValueState doubled = NodePools.newHandle(() -> (Integer) counter.getValue() * 2);
        assertEquals(0, doubled.getValue());
        counter.setValue(4);
        assertEquals(8, doubled.getValue());
    }
}
