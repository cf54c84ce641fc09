/*
 * Composes a small screen inside a ComposeHostView on a Robolectric activity, then checks node
 * positions, drawn pixels, taps, drags and typing. show builds a new activity and host for each
 * test and idles the main looper so the first composition and layout have run. Native graphics
 * mode lets draw render the decor into a bitmap whose colours can be read back. pixel shifts host
 * coordinates by the host's place in the window. node follows child indexes from host.root that
 * mirror screen's nesting: the outer column's children are the row, the text, the list and the
 * text field, in that order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import java.io.File;
import java.io.FileOutputStream;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The host view composes a tree of boxes, rows, columns, texts and a text field, draws it, and takes taps, drags and typing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class ComposeHostViewTest {
    /**
     * Colours are packed as longs by ColorValue, while the pixel checks compare the same ARGB
     * values as ints, such as 0xFFE53935 for RED.
     */
    static final long RED = ColorValue.fromArgb(0xFFE53935), BLUE = ColorValue.fromArgb(0xFF1E88E5);
    static final long GREEN = ColorValue.fromArgb(0xFF43A047), WHITE = ColorValue.WHITE;

    /**
     * taps is read by screen, so each tap recomposes the count text; scroll holds the list's
     * offset, which a 50-pixel drag should bring to 50.
     */
    final MutableState taps = StateFactory.mutableStateOf(0);
    final ScrollState scroll = new ScrollState(0);
    final MutableState typed = StateFactory.mutableStateOf("");
    ComposeHostView host;
    View decor;

    /** A layout node with policy and modifier whose children content emits, as the code's layouts do. */
    static void layout(ComposeComposer composer, int key, MeasurePolicy policy, UiModifier modifier, Runnable content) {
        // The replace group keyed by key is opened before the node group and closed after it, so
        // groups close in the reverse order they were opened. Between them the node gets its
        // policy, locals, hash and modifier, and then its children.
        composer.startReplaceGroup(key);
        composer.startNode();
        // inserting is true only when this node is first composed, so the node is created once and
        // reused on later passes, where the setters update it.
        if (composer.inserting) composer.createNode(UiNodeSetters.CONSTRUCTOR); else composer.useNode();
        Updater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, policy);
        Updater.set(UiNodeSetters.SET_LOCALS, composer, composer.currentCompositionLocalScope());
        Updater.set(UiNodeSetters.SET_HASH, composer, Long.hashCode(composer.compoundKeyHash));
        Updater.set(UiNodeSetters.SET_MODIFIER, composer, ModifierMaterializer.materialize(composer, modifier));
        content.run();
        composer.endGroup(true);
        composer.endGroup(false);
    }

    static void text(ComposeComposer composer, String text, long color, float sizeSp) {
        // Only the text, colour and size vary between calls; the weight is always bold, and the
        // remaining arguments are fixed.
        TextKit.text(text, null, color, TextUnit.sp(sizeSp), FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                0x3FFFE & ~(4 | 16 | 64));
    }

    /** Column: a row of a red circle and a weighted blue box with a border, a text, and a scrolling list of tappable rows. */
    final Function2 screen = (c, changed) -> {
        ComposeComposer composer = (ComposeComposer) c;
        // The white background is applied before the padding, so the whole page is white and its
        // content starts 10 in from each edge, which the positions in drawsTheTree rely on.
        UiModifier page = LayoutModifiers.padding(LayoutModifiers.background(Sizing.FILL_MAX_SIZE, WHITE, Shapes.rectangle), 10.0F);
        // The column spaces its children 10 apart: the row is 50 high (the circle), so the text
        // starts at 10 + 50 + 10 = 70.
        layout(composer, 1, StyleCache.rememberStyle(new SpacedArrangement(10.0F, true, null), Alignments.START, composer, 0), page, () -> {
            layout(composer, 2, RowLayout.rowMeasurePolicy(Arrangements.start, Alignments.CENTER_VERTICALLY, composer, 0),
                    Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), () -> {
                        // The circle is a 50 square clipped to a circle before its red background,
                        // so its corners stay white, as the pixel at 11, 11 checks.
                        BoxLayout.box(LayoutModifiers.background(ShapeModifiers.clip(Sizing.size(ModifierCompanion.INSTANCE, 50.0F),
                                Shapes.CIRCLE), RED, Shapes.rectangle), composer, 0);
                        // The horizontal padding of 8 comes before the height, background and
                        // border, so it lies outside them. The weight of 1 takes the row's
                        // remaining width, host width − 20 − 50 = width − 70, starting at x 60.
                        // The height of 40, centred in the row of 50, puts the box at y 10 + 5 =
                        // 15, where the 3-wide green border starts.
                        BoxLayout.box(DrawModifiers.border(LayoutModifiers.background(Sizing.height(
                                LayoutModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, 8.0F, 0.0F, 2).then(WeightModifier.weight(1.0F)),
                                40.0F), BLUE, Shapes.rounded(8.0F)), 3.0F, GREEN, Shapes.rounded(8.0F)), composer, 0);
                    });
            // Reading taps here is what makes a tap recompose this text.
            text(composer, "Taps " + taps.getValue(), ColorValue.BLACK, 20.0F);
            // Clipped before scrolling, so rows scrolled past its edges are not drawn.
            UiModifier list = ShapeModifiers.clip(Sizing.size(ModifierCompanion.INSTANCE, 200.0F, 100.0F), Shapes.rectangle)
                    .then(new ScrollableModifier(null, null, null, null, ScrollAxis.Vertical, scroll, true, true))
                    .then(new ScrollLayoutModifier(scroll));
            // Four rows of 60 make 240 of content inside a list clipped to 100 high, so only the
            // first two rows show until it scrolls.
            layout(composer, 3, StyleCache.rememberStyle(Arrangements.top, Alignments.START, composer, 0), list, () -> {
                for (int i = 0; i < 4; i++) {
                    String label = "Row " + i;
                    // Each row gets its own replace group key, 100 to 103, so the four rows keep
                    // separate groups.
                    composer.startReplaceGroup(100 + i);
                    Function0 onTap = () -> { taps.setValue((Integer) taps.getValue() + 1); return Unit.INSTANCE; };
                    UiModifier row = Clickables.clickable(Sizing.size(ModifierCompanion.INSTANCE, 200.0F, 60.0F), true, onTap);
                    layout(composer, 4, BoxLayout.policy(Alignments.CENTER, false),
                            LayoutModifiers.background(row, i % 2 == 0 ? GREEN : BLUE, Shapes.rectangle), () -> text(composer, label, WHITE, 16.0F));
                    composer.endGroup(false);
                }
            });
            Function1 onType = value -> { typed.setValue(value); return Unit.INSTANCE; };
            // The field shows typed and writes each edit back through onType, so the next
            // composition draws the new text.
            BasicTextFields.basicTextField((String) typed.getValue(), onType, DrawModifiers.border(Sizing.size(ModifierCompanion.INSTANCE,
                    200.0F, 30.0F), 1.0F, BLUE, Shapes.rectangle), new TextStyle(BLUE, TextUnit.sp(18.0F), null, 0L, null), true, composer);
        });
        return Unit.INSTANCE;
    };

    @Before public void show() {
        // setup takes the activity through create, start and resume, so it has a window and decor
        // view to draw.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        host = new ComposeHostView(activity);
        host.setContent(screen);
        activity.setContentView(host);
        decor = activity.getWindow().getDecorView();
        // Idling runs the composition and layout that setContent scheduled, before any test
        // measures or draws.
        idle();
    }

    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /** Draws the decor, as the screen shows it, and saves it as target/screens/name.png. */
    Bitmap draw(String name) throws Exception {
        // The bitmap covers the whole decor, so host coordinates must be shifted by the host's
        // place in the window, as pixel does.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return bitmap;
    }

    /** The colour at x, y of the host view in the drawn decor. */
    int pixel(Bitmap bitmap, int x, int y) {
        int[] origin = new int[2];
        host.getLocationInWindow(origin);
        // origin holds the host's top-left in window coordinates, which match the decor bitmap's
        // coordinates.
        return bitmap.getPixel(origin[0] + x, origin[1] + y);
    }

    /** Pixels of colour in the width by height area at x, y of the host view. */
    int count(Bitmap bitmap, int x, int y, int width, int height, int color) {
        int found = 0;
        for (int i = x; i < x + width; i++) {
            // Only exact colour matches count, so blended edge pixels of text or shapes are not
            // included.
            for (int j = y; j < y + height; j++) found += pixel(bitmap, i, j) == color ? 1 : 0;
        }
        return found;
    }

    void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, with no modifier keys, which is enough for the
        // host to read a tap or a drag.
        host.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    LayoutNode node(int... path) {
        LayoutNode node = host.root;
        // For example, node(0, 0, 1) is the outer column, then its row, then the row's second
        // child, the blue box.
        for (int index : path) node = node.children.get(index);
        return node;
    }

    @Test public void drawsTheTree() throws Exception {
        Bitmap bitmap = draw("compose-host");
        // Page padding 10: the circle spans 10..60, its centre red, its corner clipped to white.
        assertEquals(0xFFE53935, pixel(bitmap, 35, 35));
        assertEquals(Color.WHITE, pixel(bitmap, 11, 11));
        // The blue box takes the rest of the row, 40 high and centred; its 8 dp start padding is outside its background.
        LayoutNode blue = node(0, 0, 1);
        assertEquals(PackedOffset.of(60, 15), blue.positionInRoot());
        assertEquals(host.getWidth() - 70, PackedSize.width(blue.getSize()));
        assertEquals(0xFF1E88E5, pixel(bitmap, 150, 35));
        // Pixel y 16 lies inside the blue box's 3-wide border, which starts at y 15, so it is
        // green.
        assertEquals(0xFF43A047, pixel(bitmap, 150, 16));
        // The text stands 10 below the row, dark pixels in its first line.
        LayoutNode text = node(0, 1);
        assertEquals(PackedOffset.of(10, 70), text.positionInRoot());
        assertTrue("text drawn", count(bitmap, 10, 70, PackedSize.width(text.getSize()), 20, Color.BLACK) > 50);
        // The list is clipped to 100: the second row starts at 60, the third is not drawn.
        int listTop = PackedOffset.y(node(0, 2).positionInRoot());
        // x 15 is 5 inside the list's left edge at 10; y +5 is in row 0 (green), +65 in row 1
        // (blue), and +105 below the 100 clip, where the page shows white.
        assertEquals(0xFF43A047, pixel(bitmap, 5 + 10, listTop + 5));
        assertEquals(0xFF1E88E5, pixel(bitmap, 5 + 10, listTop + 65));
        assertEquals(Color.WHITE, pixel(bitmap, 5 + 10, listTop + 105));
    }

    @Test public void tapReachesTheClickableAndDragScrolls() throws Exception {
        int listTop = PackedOffset.y(node(0, 2).positionInRoot());
        // y +30 is inside row 0, so down and up there make one tap on its clickable.
        touch(MotionEvent.ACTION_DOWN, 50, listTop + 30);
        touch(MotionEvent.ACTION_UP, 50, listTop + 30);
        idle();
        assertEquals(1, taps.getValue());
        // The text node's layout shows the recomposed count, proving that the tap reached the
        // state read by screen.
        assertEquals("Taps 1", ((TextElement.TextNode) node(0, 1).getNodes().get(0)).layout.getText().toString());
        touch(MotionEvent.ACTION_DOWN, 50, listTop + 90);
        // Five moves of 10 take the finger from +90 to +40, a 50-pixel drag up, which scrolls the
        // list by 50 instead of counting as a tap.
        for (int step = 1; step <= 5; step++) touch(MotionEvent.ACTION_MOVE, 50, listTop + 90 - step * 10);
        touch(MotionEvent.ACTION_UP, 50, listTop + 40);
        idle();
        assertEquals(50, scroll.getValue());
        assertEquals(1, taps.getValue());
        Bitmap bitmap = draw("compose-host-scrolled");
        // Scrolled by 50: the second row (blue) now starts at 10.
        assertEquals(0xFF1E88E5, pixel(bitmap, 15, listTop + 15));
    }

    /** The on-screen keyboard's rows: weighted keys 5 dp apart, the spacing taken before the weights share the row. */
    @Test public void weightedKeysKeepTheirSpacingInsideTheRow() {
        host.setContent((c, changed) -> {
            // FunctionRow replaces the screen, so the keyboard's rows become the root's direct
            // children.
            KeyboardKt.FunctionRow(new SessionScope(null, null), () -> Unit.INSTANCE, (ComposeComposer) c, 0);
            return Unit.INSTANCE;
        });
        idle();
        for (LayoutNode row : host.root.children) {
            // end starts 5 before the row's left edge, so the first key is expected right at the
            // row's start.
            int end = PackedOffset.x(row.positionInRoot()) - 5;
            for (LayoutNode key : row.children) {
                // Within one pixel, each key starts 5 after the previous key's end, allowing for
                // rounding when weights split the width.
                assertEquals(end + 5, PackedOffset.x(key.positionInRoot()), 1);
                end = PackedOffset.x(key.positionInRoot()) + PackedSize.width(key.getSize());
            }
            // The last key must end inside the row, which shows the spacing was taken before the
            // weights shared the width.
            assertTrue("the last key ends at " + end, end <= PackedOffset.x(row.positionInRoot()) + PackedSize.width(row.getSize()));
        }
    }

    @Test public void typedTextReachesTheTextField() throws Exception {
        int fieldTop = PackedOffset.y(node(0, 3).positionInRoot());
        // Tapping the field focuses it, which is what makes the host report itself as a text
        // editor.
        touch(MotionEvent.ACTION_DOWN, 50, fieldTop + 15);
        touch(MotionEvent.ACTION_UP, 50, fieldTop + 15);
        assertTrue(host.onCheckIsTextEditor());
        // The committed "Hi" comes before the key press for A, so the value becomes "Hia" in that
        // order.
        host.onCreateInputConnection(new EditorInfo()).commitText("Hi", 1);
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        idle();
        assertEquals("Hia", typed.getValue());
        Bitmap bitmap = draw("compose-host-typed");
        // The area starts 2 in from the field's left edge and 3 below its top, inside the 1-wide
        // blue border, so the blue pixels counted come from the typed text.
        assertTrue("typed text drawn", count(bitmap, 12, fieldTop + 3, 50, 24, 0xFF1E88E5) > 20);
    }
}
