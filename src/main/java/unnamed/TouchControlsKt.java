/*
 * Draws a game-pad style touch overlay as composable UI (analog stick, d-pad, animated press
 * buttons, a face-button group and individually placed layout buttons) and reports stick
 * deflection and presses to an InputStateTracker. drawTouchPreset and drawPresetControls create or
 * remember a tracker, then hand the layout maps to drawPresetLayer, which fills the screen, pads
 * for the system bars and hosts a GamepadOverlay content lambda. drawGamepadLayout computes a
 * position for every named button from a few size values and a ClusterPlacement, then draws each
 * one through drawLayoutButton and drawTouchButton, looking up saved ButtonLayout offsets. Every
 * drawing method follows the same pattern: fold a 4-or-2 change code per parameter into a dirty
 * mask, either run the body or skip to the group end, and store a block that can re-run it later
 * with the same arguments. Remembered values carry no key, so each method must read its remembered
 * slots in the same order on every pass.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static members and serves as a namespace for the touch-control drawing functions and
 * their lookup helpers.
 */
public abstract class TouchControlsKt {

    /**
     * Insertion-ordered ids of the four face buttons, y, a, x and b; drawGamepadLayout hands this
     * set to drawFaceButtons as the members of the face group. The set is public and mutable, so
     * anything added to it is passed along to drawFaceButtons.
     */
    public static final LinkedHashSet faceButtonIds;

    static {
        String[] elements = new String[]{"y", "a", "x", "b"};
        // mapCapacity sizes the backing table for the four elements up front, and the linked set
        // keeps the y, a, x, b order, which matches the order drawGamepadLayout lists its face
        // positions in.
        LinkedHashSet linkedHashSet = new LinkedHashSet<>(MapsKt.mapCapacity(elements.length));
        CollectionUtils.addAll(elements, linkedHashSet);
        faceButtonIds = linkedHashSet;
    }

    /**
     * Draws a virtual analog stick: an outer box 1.24 times size that takes the touches, a ring of
     * the given size styled from the preset, an accent-colored canvas inside the ring and a knob
     * box of thumbRatio times size. Touch input goes to a JoystickHandler built from the pressed,
     * size, knob-offset and tracker states; updateJoystick and resetJoystick work on those same
     * states to turn a pointer position into axis values or return the stick to rest.
     */
    public static final void drawJoystick(TouchControlPreset preset, float size, AxisKey xAxis, AxisKey yAxis,
            InputStateTracker tracker, float sensitivity, String tag, UiModifier modifier, ComposeComposer composer,
            int changedFlags) {
        // Opens the restart group closed by endRestartGroup at the end; both the drawing branch
        // and the skip branch must reach that call so the group stays balanced.
        composer.startRestartGroup(1652709038);
        // The caller's changedFlags are ORed with one pair per compared parameter, 4 in the
        // parameter's three-bit slot when the value changed and 2 when it did not. Only preset,
        // size, tracker, sensitivity and modifier are compared here, in slots 0, 1, 4, 5 and 7.
        int dirty = changedFlags | (composer.changed(preset) ? 4 : 2) | (composer.changed(size) ? 32 : 16)
                | (composer.changedInstance(tracker) ? 16384 : 8192) | (composer.changed(sensitivity) ? 131072 : 65536)
                | (composer.changed(modifier) ? 8388608 : 4194304);
        // The mask keeps bit 0 and the middle bit of slots 0 to 7, so the body is skipped only
        // when bit 0 is clear and every slot reads exactly 2, the value 0x492492. One slot holding
        // 4, or a slot left at 0 by both the caller and the comparisons above, makes the body run.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            // rememberedValue takes no key, so remembered slots are matched purely by call order;
            // adding, removing or reordering any remember block in this body changes which stored
            // object each later one returns.
            Object rememberedSize = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (rememberedSize == empty) {
                // Width and height start at zero and stay zero until the onSizeChanged setter
                // below reports a measurement; updateJoystick returns early while the radius
                // derived from them is zero.
                rememberedSize = StateFactory.mutableStateOf(new PackedSize(0L));
                composer.updateRememberedValue(rememberedSize);
            }
            MutableState sizeState = (MutableState) rememberedSize;
            Object rememberedOffset = composer.rememberedValue();
            if (rememberedOffset == empty) {
                // A zero offset keeps the knob at the ring's centre until a drag moves it.
                rememberedOffset = StateFactory.mutableStateOf(new Offset2(0L));
                composer.updateRememberedValue(rememberedOffset);
            }
            MutableState knobOffset = (MutableState) rememberedOffset;
            Object rememberedPressed = composer.rememberedValue();
            if (rememberedPressed == empty) {
                // The pressed flag starts false and is shared with the reset action and the
                // pointer handler.
                rememberedPressed = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedPressed);
            }
            MutableState pressed = (MutableState) rememberedPressed;
            // rememberUpdatedState lets the long-lived handler and reset action read whichever
            // tracker the latest call passed, instead of the one they were built with.
            MutableState trackerState = StateFactory.rememberUpdatedState(tracker, composer);
            long borderColorValue = preset.borderArgb;
            float fillAlpha = preset.surfaceAlpha;
            float borderWidth = preset.borderWidthDp;
            long gradientEnd = preset.surfaceEndArgb;
            TouchPreset style = preset.id;
            // The ARGB values are stored as longs; the int cast keeps their low 32 bits, which
            // fromArgb turns into a color.
            long borderColor = ColorValue.fromArgb((int) borderColorValue);
            long knobColor = ColorValue.fromArgb((int) preset.accentArgb);
            Shape baseShape;
            // Only the Squircle shape rounds the ring, with corners of 22; every other preset
            // shape gets a plain rectangle here, unlike drawAnimatedButton, which maps each shape
            // kind separately.
            if (preset.shape == TouchShape.Squircle) {
                baseShape = Shapes.rounded(22.0F);
            } else {
                baseShape = Shapes.rectangle;
            }
            Object rememberedReset = composer.rememberedValue();
            if (rememberedReset == empty) {
                // Built only on first composition, so it keeps the axis keys and state objects it
                // was created with; disposableEffect2 receives it keyed on xAxis and yAxis.
                JoystickAction reset = new JoystickAction(xAxis, yAxis, pressed, knobOffset, trackerState);
                composer.updateRememberedValue(reset);
                rememberedReset = reset;
            }
            Effects.disposableEffect2(xAxis, yAxis, (Function1) rememberedReset, composer);
            // The touch area is 24% larger than the ring, so size 100 gives a 124 box;
            // updateJoystick divides by 1.24 to get back to the ring's scale.
            UiModifier sized = Sizing.size(modifier, 1.24F * size);
            Object rememberedSizeSetter = composer.rememberedValue();
            if (rememberedSizeSetter == empty) {
                // Remembered once and passed to onSizeChanged together with sizeState, so the
                // measured size of the outer 1.24 box is what updateJoystick and the pointer keys
                // see.
                rememberedSizeSetter = new StateSetter(sizeState, 12);
                composer.updateRememberedValue(rememberedSizeSetter);
            }
            UiModifier measured = LayoutHelpers.onSizeChanged(sized, (Function1) rememberedSizeSetter);
            Object[] keys = new Object[3];
            keys[0] = xAxis;
            keys[1] = yAxis;
            // Reading sizeState during composition makes this call observe size changes, and the
            // current size becomes the third pointer-input key next to the two axes.
            PackedSize currentSize = (PackedSize) sizeState.getValue();
            long packedSize = currentSize.packed;
            keys[2] = currentSize;
            // The handler is rebuilt when the sensitivity slot reads 4, that is (dirty & 0x70000)
            // == 0x20000, or when trackerState itself is reported changed; otherwise the
            // remembered JoystickHandler is reused.
            boolean handlerChanged = (dirty & 0x70000) == 131072 | composer.changed(trackerState);
            Object rememberedHandler = composer.rememberedValue();
            Object handlerObject;
            if (!handlerChanged && rememberedHandler != empty) {
                handlerObject = rememberedHandler;
            } else {
                handlerObject = new JoystickHandler(pressed, sensitivity, xAxis, yAxis, sizeState, knobOffset,
                        trackerState);
                composer.updateRememberedValue(handlerObject);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) handlerObject;
            PointerInputStyle defaultStyle = PointerUtils.DEFAULT_STYLE;
            // Pointer input is attached after the size and onSizeChanged steps, and the test tag
            // wraps the whole chain, so tests find the full 1.24 box.
            UiModifier tagged = ModifierExt.testTag(measured.then(new PointerInputElement(null, null, keys, handler, 3)),
                    tag);
            BiasAlignment center = Alignments.CENTER;
            // The outer box centres its single child, the ring, inside the larger touch area.
            BoxPolicy outerPolicy = BoxLayout.policy(center, false);
            int outerHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap outerLocals = composer.currentCompositionLocalScope();
            UiModifier outerMaterialized = ModifierMaterializer.materialize(composer, tagged);
            UiNodeCompanion.INSTANCE.getClass();
            Function0 constructor = UiNodeSetters.CONSTRUCTOR;
            // A new node is created only while the composer is inserting, otherwise the existing
            // node is reused; the setters that follow then refresh its measure policy, locals,
            // compound hash and modifier in that order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            Updater.set(setMeasurePolicy, composer, outerPolicy);
            Function2 setLocalMap = UiNodeSetters.SET_LOCALS;
            Updater.set(setLocalMap, composer, outerLocals);
            Integer outerHashValue = outerHash;
            Function2 setCompoundHash = UiNodeSetters.SET_HASH;
            Updater.set(setCompoundHash, composer, outerHashValue);
            Function1 init = UiNodeSetters.SET_REUSE;
            Updater.init(composer, init);
            Function2 setModifier = UiNodeSetters.SET_MODIFIER;
            Updater.set(setModifier, composer, outerMaterialized);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            UiModifier ringSized = Sizing.size(companion, size);
            TouchPreset minimal = TouchPreset.Minimal;
            float ringElevation;
            // Minimal presets draw the ring flat with no shadow; every other style gets an
            // elevation of 7.
            if (style == minimal) {
                ringElevation = 0.0F;
            } else {
                ringElevation = 7.0F;
            }
            UiModifier ringShadow = ShadowModifiers.shadow(ringSized, ringElevation, baseShape, 24);
            ColorValue[] ringColors = new ColorValue[2];
            // Both gradient stops get their alpha replaced by surfaceAlpha, so a surfaceAlpha of
            // 0.5 makes the ring's fill half transparent while the border keeps the alpha of
            // borderArgb.
            long ringStart = ColorValue.withAlpha(fillAlpha, ColorValue.fromArgb((int) preset.surfaceStartArgb));
            ringColors[0] = new ColorValue(ringStart);
            int endColorBits = (int) gradientEnd;
            long ringEnd = ColorValue.withAlpha(fillAlpha, ColorValue.fromArgb(endColorBits));
            ringColors[1] = new ColorValue(ringEnd);
            List ringColorList = ListUtils.listOf(ringColors);
            // The vertical gradient is painted in baseShape first, then a border of borderWidthDp
            // in borderColor is drawn over it in the same shape.
            UiModifier ring = DrawModifiers.border(
                    LayoutModifiers.gradientBackground(ringShadow, new VerticalGradientBrush(ringColorList), baseShape, 4), borderWidth,
                    borderColor, baseShape);
            BoxPolicy innerPolicy = BoxLayout.policy(center, false);
            int innerHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap innerLocals = composer.currentCompositionLocalScope();
            UiModifier innerMaterialized = ModifierMaterializer.materialize(composer, ring);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, innerPolicy);
            Updater.set(setLocalMap, composer, innerLocals);
            // Unlike the outer node, the compound hash goes through updateKeyAndBlock together
            // with the SET_REUSE block instead of set followed by init.
            Updater.updateKeyAndBlock(innerHash, composer, setCompoundHash, composer, init);
            Updater.set(setModifier, composer, innerMaterialized);
            FillModifier fill = Sizing.FILL_MAX_SIZE;
            // The painter captures the accent color, so it is rebuilt whenever knobColor reads as
            // changed.
            boolean knobColorChanged = composer.changed(knobColor);
            Object rememberedPainter = composer.rememberedValue();
            if (knobColorChanged || rememberedPainter == empty) {
                rememberedPainter = new KnobPainter(4, knobColor);
                composer.updateRememberedValue(rememberedPainter);
            }
            // The canvas fills the whole ring box and draws with the painter built from the accent
            // color.
            CanvasHost.canvas(fill, (Function1) rememberedPainter, composer, 6);
            // Knob size follows the preset's thumbRatio; a ratio of 0.4 on size 100 gives a 40
            // knob.
            UiModifier knobSized = Sizing.size(companion, preset.thumbRatio * size);
            Object rememberedKnobOffset = composer.rememberedValue();
            if (rememberedKnobOffset == empty) {
                // Remembered once around knobOffset and attached through drawBehind, so the knob's
                // drawing step reads the same offset state that updateJoystick and resetJoystick
                // write.
                rememberedKnobOffset = new StateSetter(knobOffset, 13);
                composer.updateRememberedValue(rememberedKnobOffset);
            }
            UiModifier knobMoved = ModifierExt.drawBehind(knobSized, (Function1) rememberedKnobOffset);
            // The knob is always a rectangle, whatever the preset shape, and casts a shadow of 5
            // except in the Minimal style.
            float knobElevation = style != minimal ? 5.0F : 0.0F;
            Shape knobShape = Shapes.rectangle;
            UiModifier knobClipped = ShapeModifiers.clip(ShadowModifiers.shadow(knobMoved, knobElevation, knobShape, 24),
                    knobShape);
            ColorValue[] knobColors = new ColorValue[2];
            // The knob gradient runs from the accent color at 92% alpha to the ring's end color at
            // its stored alpha, without the surfaceAlpha that the ring's stops receive.
            long knobStart = ColorValue.withAlpha(0.92F, knobColor);
            knobColors[0] = new ColorValue(knobStart);
            long knobEnd = ColorValue.fromArgb(endColorBits);
            knobColors[1] = new ColorValue(knobEnd);
            List knobColorList = ListUtils.listOf(knobColors);
            // The knob box gets the same border width and color as the ring, drawn in its
            // rectangle shape.
            BoxLayout.box(DrawModifiers.border(LayoutModifiers.gradientBackground(knobClipped, new VerticalGradientBrush(knobColorList), null, 6),
                    borderWidth, borderColor, knobShape), composer, 0);
            // The first end closes the ring node and the second the outer box node, the reverse of
            // the order in which they were opened.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block captures all arguments and the caller's original changedFlags, not
        // dirty, so a later re-run compares every parameter afresh.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new JoystickBlock(preset, size, xAxis, yAxis, tracker, sensitivity, tag, modifier,
                    changedFlags);
        }
    }

    /**
     * Returns the stick to rest: clears the pressed flag, centres the knob and writes 0 to both
     * axes. The tracker is read from trackerState for each write, so the most recently passed
     * tracker receives the zeros.
     */
    public static final void resetJoystick(AxisKey xAxis, AxisKey yAxis, MutableState pressed, MutableState knobOffset,
            MutableState trackerState) {
        pressed.setValue(Boolean.FALSE);
        knobOffset.setValue(new Offset2(0L));
        ((InputStateTracker) trackerState.getValue()).setAxis(xAxis, 0.0F);
        ((InputStateTracker) trackerState.getValue()).setAxis(yAxis, 0.0F);
    }

    /**
     * Converts a pointer position inside the outer box into a knob offset and two axis values.
     * Radius is half the smaller side of the measured size; the pointer is measured from the box
     * centre, clamped to that radius and divided by it, giving a vector of length at most 1.
     * Example: a 200 by 160 box gives radius 80 and centre (100, 80); a touch at (260, 80) is 160
     * away, is scaled by 80/160 to (80, 0) and normalizes to (1, 0).
     */
    public static final void updateJoystick(float sensitivity, AxisKey xAxis, AxisKey yAxis, MutableState sizeState,
            MutableState knobOffset, MutableState trackerState, long position) {
        // Width is read from the high 32 bits of the packed size and height from the low 32 bits,
        // the same split used for the centre below.
        float radius = Math.min((int) (((PackedSize) sizeState.getValue()).packed >> 32),
                (int) (((PackedSize) sizeState.getValue()).packed & 0xffffffffL)) / 2.0F;
        float deadValue = 0.0F;
        // Before the first measurement the size is zero; returning here leaves the knob, pressed
        // flag and axes untouched and avoids dividing by a zero radius.
        if (radius <= 0.0F) {
            return;
        }
        float centerX = (int) (((PackedSize) sizeState.getValue()).packed >> 32) / 2.0F;
        float centerY = (int) (((PackedSize) sizeState.getValue()).packed & 0xffffffffL) / 2.0F;
        // The centre is packed like an Offset2, x float bits high and y float bits low; the
        // 0xffffffff mask stops a y bit pattern that reads as a negative int from sign-extending
        // over the x half.
        long delta = Offset2.minus(position,
                (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL);
        float distance = (float) Math.hypot(Float.intBitsToFloat((int) (delta >> 32)),
                Float.intBitsToFloat((int) (delta & 0xffffffffL)));
        // Inside the radius the delta is used as it is; outside it is shrunk by radius/distance
        // onto the rim. A touch exactly at the centre gives distance 0, takes the first branch and
        // divides (0, 0) by the radius, so no division by zero occurs here.
        long normalized = Offset2.div(radius, distance > radius ? Offset2.times(radius / distance, delta) : delta);
        // Values inside the dead zone are reported as zero.
        float normalizedX = Float.intBitsToFloat((int) (normalized >> 32));
        // Each axis has a dead zone of 0.12: a normalized x of 0.1 reports 0, while 0.5 becomes
        // 0.5 times sensitivity. The outer clamp keeps the result within -1 to 1, so a sensitivity
        // of 1.5 turns 0.8 into 1.2 and then 1.0.
        float axisX = MathUtil.clamp(
                (Math.abs(normalizedX) < 0.12F ? 0.0F : MathUtil.clamp(normalizedX, -1.0F, 1.0F)) * sensitivity, -1.0F,
                1.0F);
        float normalizedY = Float.intBitsToFloat((int) (0xffffffffL & normalized));
        // The y test is independent of x, so a touch at (0.5, 0.05) reports x 0.5 and y 0 before
        // sensitivity is applied.
        float axisY = MathUtil.clamp(
                (!(Math.abs(normalizedY) < 0.12F) ? MathUtil.clamp(normalizedY, -1.0F, 1.0F) : deadValue) * sensitivity,
                -1.0F, 1.0F);
        // Dividing by 1.24 undoes the outer box factor to recover the ring radius, and 0.86 keeps
        // the knob within 86% of it: radius 80 gives 80 / 1.24 × 0.86 ≈ 55.5 at full deflection.
        // The knob uses the raw normalized vector, so it still moves inside the dead zone and
        // ignores sensitivity.
        long knobPosition = Offset2.times(radius / 1.24F * 0.86F, normalized);
        knobOffset.setValue(new Offset2(knobPosition));
        ((InputStateTracker) trackerState.getValue()).setAxis(xAxis, axisX);
        ((InputStateTracker) trackerState.getValue()).setAxis(yAxis, axisY);
    }

    /**
     * Draws one directional key: it remembers a ButtonPressAction for the tracker and key and
     * passes everything else to drawAnimatedButton with width and height both equal to size.
     * Passing 0 as text color with defaultFlags 128 (bit 0x80) makes drawAnimatedButton take the
     * label color from the preset's contentArgb.
     */
    public static final void drawDpadButton(String label, String tag, ButtonKey key, TouchControlPreset preset,
            float size, InputStateTracker tracker, UiModifier modifier, ComposeComposer composer, int changedFlags) {
        composer.startRestartGroup(2083326229);
        int dirty;
        // Each slot is compared only when the caller left it at zero; when the caller already
        // supplied bits for a parameter, as drawDpad does for label, tag and key, the comparison
        // is skipped and those bits stand.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(tag) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(key.ordinal()) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            // Bit 0x1000 from the caller selects an identity comparison with changedInstance
            // instead of changed for the preset; bit 0x40000 does the same for the tracker below.
            dirty |= ((changedFlags & 0x1000) == 0 ? composer.changed(preset) : composer.changedInstance(preset)) ? 2048
                    : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changed(size) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= ((changedFlags & 0x40000) == 0 ? composer.changed(tracker) : composer.changedInstance(tracker))
                    ? 131072
                    : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // The press action is rebuilt when the tracker slot reads 4, when the instance bit is
            // set and changedInstance reports a new tracker, or when the key slot reads 4, that is
            // (dirty & 0x380) == 0x100.
            int actionChanged = ((0x70000 & dirty) != 131072
                    && ((dirty & 0x40000) == 0 || !composer.changedInstance(tracker)) ? 0 : 1)
                    | ((dirty & 0x380) != 256 ? 0 : 1);
            Object remembered = composer.rememberedValue();
            if (actionChanged != 0 || remembered == ComposerConstants.EMPTY) {
                remembered = new ButtonPressAction(tracker, key, 0);
                composer.updateRememberedValue(remembered);
            }
            Function1 onPress = (Function1) remembered;
            // Re-packs dirty for drawAnimatedButton's parameter order: label and tag keep their
            // slots (0x7e), the preset slot moves down one slot (>> 3 into 0x380), size fills both
            // the width slot (>> 3 into 0x1c00) and the height slot (0xe000 unchanged), and
            // modifier stays at 0x380000. Key and tracker have no counterpart, and the action and
            // text color slots are left at zero so drawAnimatedButton compares them itself.
            int shifted = dirty >> 3;
            drawAnimatedButton(label, tag, preset, size, size, onPress, modifier, 0L, composer,
                    dirty & 0x7e | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & dirty | dirty & 0x380000, 128);
        } else {
            composer.skipToGroupEnd();
        }
        // Re-runs of this key go through the stored block with the original changedFlags, so the
        // key is redrawn without redrawing the whole pad.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DpadButtonBlock(label, tag, key, preset, size, tracker, modifier, changedFlags);
        }
    }

    /**
     * Lays out a square d-pad with four arrow keys, each 0.38 of the side, pinned to the top,
     * bottom, left and right centres of a top-start box; size 150 gives keys of 57. Each key gets
     * its own tag and ButtonKey, and all four report to the same tracker.
     */
    public static final void drawDpad(TouchControlPreset preset, float size, InputStateTracker tracker,
            UiModifier modifier, ComposeComposer composer, int changedFlags) {
        composer.startRestartGroup(-975174090);
        int dirty = changedFlags | (composer.changed(preset) ? 4 : 2) | (composer.changed(size) ? 32 : 16)
                | (composer.changedInstance(tracker) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        // Only preset, size, tracker and modifier are compared, in slots 0 to 3, so the mask 0x493
        // checks bit 0 and those four middle bits.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            float buttonSize = size * 0.38F;
            // The whole pad is sized size by size after the caller's modifier and tagged
            // touch_control_dpad.
            UiModifier tagged = ModifierExt.testTag(Sizing.size(modifier, size), "touch_control_dpad");
            BoxPolicy policy = BoxLayout.policy(Alignments.TOP_START, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalScope();
            UiModifier materialized = ModifierMaterializer.materialize(composer, tagged);
            UiNodeCompanion.INSTANCE.getClass();
            Function0 constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, policy);
            Updater.set(UiNodeSetters.SET_LOCALS, composer, locals);
            Integer hashValue = hash;
            Updater.set(UiNodeSetters.SET_HASH, composer, hashValue);
            Updater.init(composer, UiNodeSetters.SET_REUSE);
            Updater.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
            BoxScope boxScope = BoxScope.INSTANCE;
            BiasAlignment topCenter = Alignments.TOP_CENTER;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            UiModifier up = boxScope.align(modifierCompanion, topCenter);
            // All four keys share one flag value: the preset slot shifts up into drawDpadButton's
            // preset slot (0x1c00) and the tracker slot into its tracker slot (0x70000), while the
            // constant 0x401b6 fills the label, tag and key slots and sets the tracker instance
            // bit 0x40000. Size and modifier are left at zero, so drawDpadButton compares them
            // itself.
            int shifted = dirty << 9;
            int buttonFlags = shifted & 0x1c00 | 0x401b6 | shifted & 0x70000;
            drawDpadButton("\u25b2", "touch_control_dpad_up", ButtonKey.DpadUp, preset, buttonSize, tracker, up,
                    composer, buttonFlags);
            UiModifier down = boxScope.align(modifierCompanion, Alignments.BOTTOM_CENTER);
            drawDpadButton("\u25bc", "touch_control_dpad_down", ButtonKey.DpadDown, preset, buttonSize, tracker, down,
                    composer, buttonFlags);
            UiModifier left = boxScope.align(modifierCompanion, Alignments.CENTER_START);
            drawDpadButton("\u25c0", "touch_control_dpad_left", ButtonKey.DpadLeft, preset, buttonSize, tracker, left,
                    composer, buttonFlags);
            UiModifier right = boxScope.align(modifierCompanion, Alignments.CENTER_END);
            drawDpadButton("\u25b6", "touch_control_dpad_right", ButtonKey.DpadRight, preset, buttonSize, tracker,
                    right, composer, buttonFlags);
            // Closes the box node that holds the four keys.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DpadBlock(preset, size, tracker, modifier, changedFlags);
        }
    }

    /**
     * Entry point driven by a TouchPreset: it remembers one InputListener and one
     * InputStateTracker for this call site, builds a display copy of the layouts in which disabled
     * buttons are changed, maps the preset to its TouchControlPreset and hands everything to
     * drawPresetLayer with scales of 1 and a no-op callback. The raw layouts travel along as
     * overlayLayouts next to the display map.
     */
    public static final void drawTouchPreset(TouchPreset touchPreset, Map layouts, float size, TouchLayoutEditor overlay,
            UiModifier modifier, ComposeComposer composer, int changedFlags) {
        // Calling getClass() on a null argument throws a NullPointerException at once, so a null
        // preset or layout map fails here rather than deep inside the drawing code.
        touchPreset.getClass();
        layouts.getClass();
        composer.startRestartGroup(2122251323);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(touchPreset.ordinal()) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ((changedFlags & 0x40) == 0 ? composer.changed(layouts) : composer.changedInstance(layouts)) ? 32
                    : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changed(overlay) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        // Five parameters are compared, in slots 0 to 4, so the mask 0x2493 checks bit 0 and their
        // middle bits against 0x2492.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object rememberedListener = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (rememberedListener == empty) {
                rememberedListener = new InputListener();
                composer.updateRememberedValue(rememberedListener);
            }
            InputListener inputListener = (InputListener) rememberedListener;
            Object rememberedTracker = composer.rememberedValue();
            // Created once with the listener and false; no later argument change replaces it,
            // because this slot is only filled while empty.
            if (rememberedTracker == empty) {
                rememberedTracker = new InputStateTracker(inputListener, false);
                composer.updateRememberedValue(rememberedTracker);
            }
            InputStateTracker inputState = (InputStateTracker) rememberedTracker;
            // The display map is rebuilt when the layouts slot reads 4, or when the caller set the
            // instance bit 0x40 and changed reports a difference.
            int layoutsChanged = (dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changed(layouts) ? 1 : 0;
            Object rememberedLayouts = composer.rememberedValue();
            if (layoutsChanged != 0 || rememberedLayouts == empty) {
                // A LinkedHashMap keeps the source map's iteration order, so buttons reach
                // drawPresetLayer in the same order the caller supplied them.
                LinkedHashMap result = new LinkedHashMap<>(MapsKt.mapCapacity(layouts.size()));
                rememberedLayouts = result;
                for (Map.Entry entry : (Set<Map.Entry>) layouts.entrySet()) {
                    Object key = entry.getKey();
                    ButtonLayout layout = (ButtonLayout) entry.getValue();
                    // Disabled buttons are still shown, dimmed.
                    if (!layout.enabled) {
                        // The copy receives 0.38 and true; enabled entries go into the map as the
                        // same objects the caller passed.
                        layout = ButtonLayout.copy(layout, 0.0F, 0.0F, 0.0F, 0.38F, true, 7);
                    }
                    result.put(key, layout);
                }
                composer.updateRememberedValue(rememberedLayouts);
            }
            Map displayLayouts = (Map) rememberedLayouts;
            // The preset is mapped on every run of the body; only the listener, tracker, display
            // map and callback are remembered.
            TouchControlPreset preset = PresetMapper.toPreset(touchPreset);
            Object rememberedCallback = composer.rememberedValue();
            if (rememberedCallback == empty) {
                // One no-op callback, remembered so drawPresetLayer receives the same instance on
                // every pass.
                rememberedCallback = new NoOpCallback(1);
                composer.updateRememberedValue(rememberedCallback);
            }
            // Flag packing for drawPresetLayer: the layouts slot goes to overlayLayouts (<< 21),
            // size to size (<< 3), overlay to overlayConfig (<< 12) and modifier to modifier (<<
            // 15). The constant 0x1b6040 marks the scaleX, scaleY and callback slots as settled
            // and sets the tracker instance bit, leaving preset, tracker and the display map for
            // drawPresetLayer to compare.
            drawPresetLayer(preset, inputState, displayLayouts, size, 1.0F, 1.0F, (Function0) rememberedCallback,
                    overlay, layouts, modifier, composer,
                    dirty << 15 & 0x70000000
                            | (dirty << 3 & 0x1c00 | 0x1b6040 | dirty << 12 & 0x1c00000 | dirty << 21 & 0xe000000));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TouchPresetBlock(touchPreset, layouts, size, overlay, modifier, changedFlags);
        }
    }

    /**
     * Draws one editable layout button as an empty box: sized width by height, placed by
     * withButtonPlacement from its ButtonLayout and the scales, outlined when selected, and given
     * a TouchButtonHandler for pointer input. Layout, action and content are held in updated
     * states so the handler reads current values without being rebuilt for each of them.
     */
    public static final void drawTouchButton(String id, ButtonLayout buttonLayout, boolean selected, float scaleX,
            float scaleY, float width, float height, boolean useBaseShape, Function1 action,
            Function2 composableFunction, UiModifier modifier, ComposeComposer composer, int changedFlags) {
        composer.startRestartGroup(-761444201);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(id) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ((changedFlags & 0x40) == 0 ? composer.changed(buttonLayout)
                    : composer.changedInstance(buttonLayout)) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changed(scaleX) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changed(scaleY) ? 16384 : 8192;
        }
        if ((changedFlags & 0x30000) == 0) {
            dirty |= composer.changed(width) ? 131072 : 65536;
        }
        if ((changedFlags & 0x180000) == 0) {
            dirty |= composer.changed(height) ? 1048576 : 524288;
        }
        if ((changedFlags & 0xc00000) == 0) {
            dirty |= composer.changed(useBaseShape) ? 8388608 : 4194304;
        }
        if ((changedFlags & 0x6000000) == 0) {
            dirty |= composer.changedInstance(action) ? 67108864 : 33554432;
        }
        if ((changedFlags & 0x30000000) == 0) {
            dirty |= composer.changedInstance(composableFunction) ? 536870912 : 268435456;
        }
        // Modifier has no slot in the first dirty word; its own 4-or-2 pair lives in
        // modifierFlags, and a changed modifier (4) also makes the body run.
        int modifierFlags = composer.changed(modifier) ? 4 : 2;
        // The mask 0x12492493 checks bit 0 and the middle bits of all ten slots, so the body is
        // skipped only when every one reads 2 and the modifier is unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (modifierFlags & 3) != 2)) {
            MutableState layoutState = StateFactory.rememberUpdatedState(buttonLayout, composer);
            MutableState actionState = StateFactory.rememberUpdatedState(action, composer);
            MutableState dragState = StateFactory.rememberUpdatedState(composableFunction, composer);
            // useBaseShape true gives a plain rectangle and false a rounded shape with corners of
            // 12; drawLayoutButton derives it from bit 0x20 of its defaultFlags, so the shoulder
            // and centre buttons, passed 32, get the rounded outline.
            Shape rect = useBaseShape ? Shapes.rectangle : Shapes.rounded(12.0F);
            UiModifier placed = withButtonPlacement(Sizing.size(modifier, width, height),
                    ButtonLayout.copy(buttonLayout, 0.0F, 0.0F, 0.0F, 1.0F, false, 23), scaleX, scaleY);
            UiModifier highlight = ModifierCompanion.INSTANCE;
            // Separate replace groups for the selected and unselected branches keep the theme read
            // in one branch from shifting remembered slots in the other.
            if (selected) {
                composer.startReplaceGroup(-1603409395);
                // The selection outline is 2 wide, drawn in the theme's primary color and the
                // button's own shape.
                highlight = DrawModifiers.border(highlight, 2.0F,
                        ((AppColors) composer.consume(ColorsLocal.LOCAL_COLORS)).primary, rect);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1603407009);
                composer.endGroup(false);
            }
            UiModifier modifierThen = placed.then(highlight);
            Object[] keys = {id, scaleX, scaleY};
            // The handler is rebuilt when any updated-state object reads as changed or the id,
            // scaleX or scaleY slot reads 4; width, height, selection and shape changes keep the
            // existing handler.
            boolean handlerChanged = composer.changed(actionState) | (dirty & 0xe) == 4 | composer.changed(layoutState)
                    | (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384 | composer.changed(dragState);
            Object rememberedValue = composer.rememberedValue();
            if (handlerChanged || rememberedValue == ComposerConstants.EMPTY) {
                TouchButtonHandler buttonHandler = new TouchButtonHandler(id, scaleX, scaleY, actionState, layoutState,
                        dragState);
                composer.updateRememberedValue(buttonHandler);
                rememberedValue = buttonHandler;
            }
            PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) rememberedValue;
            PointerInputStyle defaultStyle = PointerUtils.DEFAULT_STYLE;
            // Pointer input is keyed on the id and both scales and sits after the placement and
            // highlight steps, so it covers the sized button box.
            BoxLayout.box(modifierThen.then(new PointerInputElement(null, null, keys, pointerInputEventHandler, 3)),
                    composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TouchButtonBlock(id, buttonLayout, selected, scaleX, scaleY, width, height, useBaseShape,
                    action, composableFunction, modifier, changedFlags);
        }
    }

    /**
     * Draws the shared outline and gesture area of the face-button group: a rounded outline with
     * corners of 22, in the theme's primary color at 72% alpha when selected and white at 20%
     * otherwise, plus a FaceButtonsHandler for pointer input keyed on the group id and scales. The
     * group id is the constant face_buttons_group, compared in slot 0 like an argument.
     */
    public static final void drawFaceButtons(Set ids, boolean selected, float scaleX, float scaleY, Function1 action,
            Function3 composableFunction3, UiModifier modifier, ComposeComposer composer, int changedFlags) {
        composer.startRestartGroup(-999694194);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed("face_buttons_group") ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ((changedFlags & 0x40) == 0 ? composer.changed(ids) : composer.changedInstance(ids)) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changed(scaleX) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changed(scaleY) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composer.changedInstance(action) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            dirty |= composer.changedInstance(composableFunction3) ? 1048576 : 524288;
        }
        if ((0xc00000 & changedFlags) == 0) {
            dirty |= composer.changed(modifier) ? 8388608 : 4194304;
        }
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            MutableState actionState = StateFactory.rememberUpdatedState(action, composer);
            MutableState dragState = StateFactory.rememberUpdatedState(composableFunction3, composer);
            // The outline is 1 wide in both states; only its color changes with selection.
            Shape rounded = Shapes.rounded(22.0F);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            UiModifier outline;
            if (selected) {
                composer.startReplaceGroup(-585983118);
                outline = DrawModifiers.border(modifierCompanion, 1.0F, ColorValue.withAlpha(0.72F,
                        ((AppColors) composer.consume(ColorsLocal.LOCAL_COLORS)).primary), rounded);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-585725322);
                composer.endGroup(false);
                // The unselected outline is built after its empty group closes because it reads no
                // composition local; only the selected branch consumes the theme colors.
                outline = DrawModifiers.border(modifierCompanion, 1.0F, ColorValue.withAlpha(0.2F, ColorValue.WHITE),
                        rounded);
            }
            UiModifier modifierThen = modifier.then(outline);
            // Pointer-input keys: the constant group id and both scales.
            Object[] keys = {"face_buttons_group", scaleX, scaleY};
            // The handler is rebuilt when either updated-state object changes, the id slot reads
            // 4, the ids slot reads 4 (or the instance bit is set and changedInstance reports a
            // new set), or either scale slot reads 4.
            boolean handlerChanged = composer.changed(actionState) | (dirty & 0xe) == 4 | composer.changed(dragState)
                    | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(ids))
                    | (dirty & 0x1c00) == 2048 | (dirty & 0xe000) == 16384;
            Object rememberedValue = composer.rememberedValue();
            if (handlerChanged || rememberedValue == ComposerConstants.EMPTY) {
                FaceButtonsHandler groupHandler = new FaceButtonsHandler(ids, scaleX, scaleY, actionState, dragState);
                composer.updateRememberedValue(groupHandler);
                rememberedValue = groupHandler;
            }
            PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) rememberedValue;
            PointerInputStyle defaultStyle = PointerUtils.DEFAULT_STYLE;
            BoxLayout.box(modifierThen.then(new PointerInputElement(null, null, keys, pointerInputEventHandler, 3)),
                    composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FaceButtonsBlock(ids, selected, scaleX, scaleY, action, composableFunction3, modifier,
                    changedFlags);
        }
    }

    /**
     * Works like drawDpadButton, but the explicit textColor is forwarded to drawAnimatedButton
     * with defaultFlags 0, so that color is used as given instead of the preset's content color,
     * and the ButtonPressAction is built with 1 instead of 0.
     */
    public static final void drawDirectionalButton(String label, String tag, long textColor, ButtonKey key,
            TouchControlPreset preset, float size, InputStateTracker tracker, UiModifier modifier,
            ComposeComposer composer, int changedFlags) {
        composer.startRestartGroup(1835407386);
        int dirty = changedFlags | (composer.changed(label) ? 4 : 2) | (composer.changed(tag) ? 32 : 16)
                | (composer.changed(textColor) ? 256 : 128) | (composer.changed(key.ordinal()) ? 2048 : 1024)
                | (composer.changed(preset) ? 16384 : 8192) | (composer.changed(size) ? 131072 : 65536)
                | (composer.changedInstance(tracker) ? 1048576 : 524288)
                | (composer.changed(modifier) ? 8388608 : 4194304);
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            // The press action is rebuilt when the tracker slot reads 4 (0x100000), when
            // changedInstance reports a different tracker, or when the key slot reads 4 (0x800).
            int actionChanged = ((dirty & 0x380000) != 1048576 && !composer.changedInstance(tracker) ? 0 : 1)
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            if (actionChanged != 0 || remembered == ComposerConstants.EMPTY) {
                remembered = new ButtonPressAction(tracker, key, 1);
                composer.updateRememberedValue(remembered);
            }
            Function1 onPress = (Function1) remembered;
            int shiftedBy6 = dirty >> 6;
            int shiftedBy3 = dirty >> 3;
            // Slot re-packing: label and tag keep theirs (0x7e); preset moves from slot 4 to slot
            // 2 (>> 6); size moves from slot 5 into both width (>> 6 into 0x1c00) and height (>> 3
            // into 0xe000); modifier moves from slot 7 to slot 6 (>> 3 into 0x380000); textColor
            // moves from slot 2 to slot 7 (<< 15 into 0x1c00000). The action slot is left for
            // drawAnimatedButton to compare.
            drawAnimatedButton(label, tag, preset, size, size, onPress, modifier, textColor, composer,
                    0x380000 & shiftedBy3
                            | (dirty & 0x7e | shiftedBy6 & 0x380 | shiftedBy6 & 0x1c00 | 0xe000 & shiftedBy3)
                            | dirty << 15 & 0x1c00000,
                    0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DirectionalButtonBlock(label, tag, textColor, key, preset, size, tracker,
                    modifier, changedFlags);
        }
    }

    /**
     * Draws a labelled press button that springs toward a style-specific scale while pressed. A
     * remembered pressed flag, written through PressStateAction callbacks, picks the target scale,
     * which feeds a spring animation; the body chains size, a graphics layer scaled by the
     * animated value, shadow, clip, fill and border, then pointer handling and the test tag.
     * Modern presets add a canvas layer, and the label is drawn bold on top.
     */
    public static final void drawAnimatedButton(String label, String tag, TouchControlPreset preset, float width,
            float height, Function1 action, UiModifier modifier, long textColor, ComposeComposer composer, int changedFlags,
            int defaultFlags) {
        composer.startRestartGroup(1149234701);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(tag) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= ((changedFlags & 0x200) == 0 ? composer.changed(preset) : composer.changedInstance(preset)) ? 256
                    : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changed(width) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changed(height) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composer.changedInstance(action) ? 131072 : 65536;
        }
        if ((changedFlags & 0x180000) == 0) {
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }
        // With bit 0x80 of defaultFlags the caller asks for the preset's text color, so the passed
        // value is not compared and the slot is marked unchanged.
        if ((0xc00000 & changedFlags) == 0) {
            dirty |= (defaultFlags & 0x80) == 0 && composer.changed(textColor) ? 8388608 : 4194304;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            // On a restart re-run (bit 0 of changedFlags) with valid defaults the defaults group
            // is skipped and only the textColor slot is cleared; otherwise, when bit 0x80 asks for
            // the default, textColor is replaced by the preset's contentArgb. Masking with
            // 0xfe3fffff clears slot 7 (0x1c00000), so the text call below gets no change code for
            // the color.
            composer.startDefaults();
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultFlags & 0x80) != 0) {
                    dirty &= 0xfe3fffff;
                }
            } else if ((defaultFlags & 0x80) != 0) {
                textColor = ColorValue.fromArgb((int) preset.contentArgb);
                dirty &= 0xfe3fffff;
            }
            composer.endDefaults();
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState pressed = (MutableState) rememberedValue;
            // Shifting right by 15 moves the textColor slot (0x1c00000) down to 0x380, the color
            // slot of the text call below; it is zero whenever the default color was applied.
            int textFlags = dirty >> 15;
            MutableState rememberUpdatedState = StateFactory.rememberUpdatedState(action, composer);
            float targetScale;
            // While pressed, the target scale depends on the ordinal of preset.id: 0 gives 1.06, 1
            // gives 0.9, 2 gives 1.08, 3 gives 1.12 and 4 gives 0.94, so some styles grow and
            // others shrink. Any other ordinal reports and returns without drawing. At rest the
            // target is 1.0.
            if ((Boolean) pressed.getValue()) {
                int styleIndex = preset.id.ordinal();
                if (styleIndex == 0) {
                    targetScale = 1.06F;
                } else if (styleIndex == 1) {
                    targetScale = 0.9F;
                } else if (styleIndex == 2) {
                    targetScale = 1.08F;
                } else if (styleIndex == 3) {
                    targetScale = 1.12F;
                } else if (styleIndex == 4) {
                    targetScale = 0.94F;
                } else {
                    ReportUnexpected.report();
                    return;
                }
            } else {
                targetScale = 1.0F;
            }
            int defaultMask = AnimationHelpers.defaultFlags;
            composer.startReplaceGroup(1144115775);
            // The spring spec is remembered inside its own replace group and rebuilt only if the
            // constant 0.01 threshold reads as changed.
            boolean thresholdChanged = composer.changed(0.01F);
            Object rememberedSpec = composer.rememberedValue();
            if (thresholdChanged || rememberedSpec == empty) {
                rememberedSpec = AnimSpecs.spring(0.0F, 0.0F, 3, 0.01F);
                composer.updateRememberedValue(rememberedSpec);
            }
            SpringSpec springSpec = (SpringSpec) rememberedSpec;
            composer.endGroup(false);
            // The animated value moves from its current value toward targetScale using the spring;
            // it is read twice below as the layer's x and y scale, so the button scales evenly.
            AnimatedFloat scale = AnimationHelpers.animateFloat(targetScale, OffsetHelpers.FLOAT_CONVERTER, springSpec,
                    null, "touch_button_scale", composer, 24576, 0);
            TouchShape shapeKind = preset.shape;
            float fillAlpha = preset.surfaceAlpha;
            TouchPreset style = preset.id;
            // Shape by ordinal of preset.shape: 0 and 4 are rectangles, 1 is rounded by 9, 2 is
            // rounded by 36 on every corner and 3 cuts each corner by 11; any other ordinal
            // reports and returns without drawing.
            int shapeIndex = shapeKind.ordinal();
            Shape shape;
            if (shapeIndex != 0) {
                if (shapeIndex == 1) {
                    shape = Shapes.rounded(9.0F);
                } else if (shapeIndex == 2) {
                    Shape baseShape = Shapes.rectangle;
                    CornerSizeValue cornerSize = new CornerSizeValue(36.0F);
                    shape = new RoundedShape(cornerSize, cornerSize, cornerSize, cornerSize);
                } else if (shapeIndex == 3) {
                    CornerSizeValue cutSize = new CornerSizeValue(11.0F);
                    shape = new CutCornerShape(cutSize, cutSize, cutSize, cutSize);
                } else {
                    if (shapeIndex != 4) {
                        ReportUnexpected.report();
                        return;
                    }
                    shape = Shapes.rectangle;
                }
            } else {
                shape = Shapes.rectangle;
            }
            // Colors are read from the preset's ARGB longs through their low 32 bits, as in
            // drawJoystick.
            long startColor = ColorValue.fromArgb((int) preset.surfaceStartArgb);
            long endColor = ColorValue.fromArgb((int) preset.surfaceEndArgb);
            long borderColor = ColorValue.fromArgb((int) preset.borderArgb);
            TouchShape currentShape = preset.shape;
            TouchShape ring = TouchShape.Ring;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            UiModifier fill;
            // Ring presets get a transparent fill so only the border shows; all others get the
            // vertical gradient with both stops at surfaceAlpha.
            if (currentShape == ring) {
                fill = LayoutModifiers.background(modifierCompanion, ColorValue.TRANSPARENT, shape);
            } else {
                ColorValue[] colors = new ColorValue[2];
                long gradientStart = ColorValue.withAlpha(fillAlpha, startColor);
                colors[0] = new ColorValue(gradientStart);
                long gradientEnd = ColorValue.withAlpha(fillAlpha, endColor);
                colors[1] = new ColorValue(gradientEnd);
                fill = LayoutModifiers.gradientBackground(modifierCompanion, new VerticalGradientBrush(ListUtils.listOf(colors)),
                        shape, 4);
            }
            boolean releaseChanged = composer.changed(rememberUpdatedState);
            Object rememberedRelease = composer.rememberedValue();
            if (releaseChanged || rememberedRelease == empty) {
                // Variant 0 of PressStateAction is handed to disposableEffect keyed on Unit, so
                // the effect is set up once while this button stays in the composition; it is
                // rebuilt only when the action state object changes.
                rememberedRelease = new PressStateAction(pressed, rememberUpdatedState, 0);
                composer.updateRememberedValue(rememberedRelease);
            }
            Function1 onDispose = (Function1) rememberedRelease;
            Effects.disposableEffect(Unit.INSTANCE, onDispose, composer);
            // Order matters here: size first, then the graphics layer scales everything after it,
            // a shadow (none for Minimal, 5 otherwise), a clip to the shape, the fill, and last
            // the border in borderWidthDp and borderColor.
            UiModifier body = DrawModifiers.border(ShapeModifiers.clip(ShadowModifiers.shadow(ModifierExt.graphicsLayer(
                    Sizing.size(modifier, width, height), ((Number) scale.getValue()).floatValue(),
                    ((Number) scale.getValue()).floatValue(), 0.0F, null, 524284),
                    style == TouchPreset.Minimal ? 0.0F : 5.0F, shape, 24), shape).then(fill), preset.borderWidthDp,
                    borderColor, shape);
            boolean pressChanged = composer.changed(rememberUpdatedState);
            Object rememberedPress = composer.rememberedValue();
            if (pressChanged || rememberedPress == empty) {
                // Variant 1 becomes the press-change callback, wrapped in PressCallback and
                // PointerElement; it receives the same pressed state that the target scale above
                // reads.
                rememberedPress = new PressStateAction(pressed, rememberUpdatedState, 1);
                composer.updateRememberedValue(rememberedPress);
            }
            Function1 onPressChange = (Function1) rememberedPress;
            // The PressCallback is created anew on every run of the body, while the function it
            // wraps is remembered.
            PressCallback pressCallback = new PressCallback(1, onPressChange);
            UiModifier testTag = ModifierExt.testTag(body.then(new PointerElement(pressCallback)), tag);
            BoxPolicy policy = BoxLayout.policy(Alignments.CENTER, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalScope();
            UiModifier materialize = ModifierMaterializer.materialize(composer, testTag);
            UiNodeCompanion.INSTANCE.getClass();
            Function0 nodeConstructor = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, policy);
            Updater.set(UiNodeSetters.SET_LOCALS, composer, locals);
            Integer hashValue = hash;
            Updater.set(UiNodeSetters.SET_HASH, composer, hashValue);
            Updater.init(composer, UiNodeSetters.SET_REUSE);
            Updater.set(UiNodeSetters.SET_MODIFIER, composer, materialize);
            // Only the Modern style adds a full-size canvas drawn by a PresetDrawer, rebuilt when
            // the preset slot reads 4 or the instance bit is set and changedInstance reports a new
            // preset.
            if (style == TouchPreset.Modern) {
                composer.startReplaceGroup(1527298824);
                FillModifier fillMaxSize = Sizing.FILL_MAX_SIZE;
                int presetChanged = (dirty & 0x380) != 256
                        && ((dirty & 0x200) == 0 || !composer.changedInstance(preset)) ? 0 : 1;
                Object rememberedDrawer = composer.rememberedValue();
                if (presetChanged != 0 || rememberedDrawer == empty) {
                    rememberedDrawer = new PresetDrawer(26, preset);
                    composer.updateRememberedValue(rememberedDrawer);
                }
                CanvasHost.canvas(fillMaxSize, (Function1) rememberedDrawer, composer, 6);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1528012847);
                composer.endGroup(false);
            }
            FontWeight labelWeight = FontWeight.Bold;
            // Labels longer than two characters are drawn at 8 sp and shorter ones at 15 sp, so a
            // single arrow glyph gets 15 and a four-letter label 8. The label's slot is passed
            // through as dirty & 0xe, with the color slot from textFlags.
            TextKit.text(label, null, textColor, TextUnit.sp(label.length() > 2 ? 8 : 15), labelWeight, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0x180000 | textFlags & 0x380, 0, 262058);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new AnimatedButtonBlock(label, tag, preset, width, height, action, modifier,
                    textColor, changedFlags, defaultFlags);
        }
    }

    /**
     * Shows the touch controls for a GamepadState: it builds an InputStateTracker from the state
     * and trackerMode, starts launched effects keyed on active and on visible and a disposable
     * effect keyed on the tracker, and calls drawPresetLayer only while visible is true, without
     * an editor overlay. The tracker and the effects exist even while the layer is hidden.
     */
    public static final void drawPresetControls(GamepadState gamepadState, TouchPreset compatPreset, boolean visible,
            boolean active, boolean trackerMode, Map layouts, float size, float scaleX, float scaleY, UiModifier modifier,
            Function0 callback, ComposeComposer composer, int changedFlags) {
        compatPreset.getClass();
        composer.startRestartGroup(775197676);
        int dirty = changedFlags | (composer.changed(gamepadState) ? 4 : 2)
                | (composer.changed(compatPreset.ordinal()) ? 32 : 16) | (composer.changed(visible) ? 256 : 128)
                | (composer.changed(active) ? 2048 : 1024) | (composer.changed(trackerMode) ? 16384 : 8192)
                | (composer.changed(layouts) ? 131072 : 65536) | (composer.changed(size) ? 1048576 : 524288)
                | (composer.changed(scaleX) ? 8388608 : 4194304) | (composer.changed(scaleY) ? 67108864 : 33554432);
        // The callback's 4-or-2 pair sits in a second word, slot 1 of extraDirty, with 6 fixed in
        // slot 0; the check (extraDirty & 0x13) != 18 is true when the callback reads as changed.
        // Modifier is not compared in this function.
        int extraDirty = 6 | (!composer.changedInstance(callback) ? 16 : 32);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (extraDirty & 0x13) != 18)) {
            composer.startDefaults();
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            int gamepadBits = dirty & 0xe;
            // The tracker is rebuilt whenever the gamepadState slot or the trackerMode slot reads
            // 4, so changing trackerMode replaces the tracker and restarts the disposable effect
            // keyed on it.
            int trackerChanged = (gamepadBits != 4 ? 0 : 1) | ((dirty & 0xe000) == 16384 ? 1 : 0);
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (trackerChanged != 0 || rememberedValue == empty) {
                rememberedValue = new InputStateTracker(gamepadState, trackerMode);
                composer.updateRememberedValue(rememberedValue);
            }
            InputStateTracker inputStateTracker = (InputStateTracker) rememberedValue;
            Boolean activeKey = active;
            // The active-effect body is rebuilt when the gamepad slot reads 4 or when the active
            // slot signals a change, either from the caller's bits or from comparing active.
            int activeChanged = (gamepadBits != 4 ? 0 : 1)
                    | ((dirty & 0x1c00 ^ 0xc00) > 2048 && composer.changed(active) || (dirty & 0xc00) == 2048 ? 1 : 0);
            Object rememberedValue2 = composer.rememberedValue();
            if (activeChanged != 0 || rememberedValue2 == empty) {
                rememberedValue2 = new KeyAction(gamepadState, active, null);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function2 activeEffect = (Function2) rememberedValue2;
            int shifted = dirty >> 9;
            // The effect is keyed on active, so it restarts each time active changes; the
            // remembered KeyAction is its body.
            Effects.launchedEffect1(activeEffect, composer, activeKey);
            Boolean visibleKey = visible;
            // The visible-effect body is rebuilt when the visible slot reads 4 or a different
            // tracker instance is in use.
            boolean visibleChanged = (dirty & 0x380) == 256 | composer.changedInstance(inputStateTracker);
            Object rememberedValue3 = composer.rememberedValue();
            if (visibleChanged || rememberedValue3 == empty) {
                rememberedValue3 = new KeyAction(visible, inputStateTracker, null);
                composer.updateRememberedValue(rememberedValue3);
            }
            Effects.launchedEffect1((Function2) rememberedValue3, composer, visibleKey);
            boolean disposeChanged = composer.changedInstance(inputStateTracker) | gamepadBits == 4;
            Object rememberedValue4 = composer.rememberedValue();
            if (disposeChanged || rememberedValue4 == empty) {
                rememberedValue4 = new DisposeAction(14, inputStateTracker, gamepadState);
                composer.updateRememberedValue(rememberedValue4);
            }
            // Keyed on the tracker instance, so a new tracker disposes the old effect before one
            // starts for the new tracker.
            Effects.disposableEffect(inputStateTracker, (Function1) rememberedValue4, composer);
            if (visible) {
                composer.startReplaceGroup(-124061682);
                // Slot packing for drawPresetLayer: shifting right by 9 moves layouts to slot 2,
                // size to 3, scaleX to 4 and scaleY to 5, and the callback's pair moves from
                // extraDirty slot 1 to slot 6 (<< 15). The constant 0x6c00040 sets the tracker
                // instance bit and marks the null overlay config and overlay layouts as settled;
                // 0x30000000 does the same for modifier.
                drawPresetLayer(PresetMapper.toPreset(compatPreset), inputStateTracker, layouts, size, scaleX, scaleY,
                        callback, null, null, modifier, composer,
                        shifted & 0x380 | 0x6c00040 | shifted & 0x1c00 | shifted & 0xe000 | shifted & 0x70000
                                | extraDirty << 15 & 0x380000 | 0x30000000);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-123561962);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PresetControlsBlock(gamepadState, compatPreset, visible, active, trackerMode,
                    layouts, size, scaleX, scaleY, modifier, callback, changedFlags);
        }
    }

    /**
     * Fills the available space with the preset's touch layer: a pointer-input modifier keyed on
     * the preset style, padding for the system bars, a test tag built from the style name, and a
     * constraints box whose content is a GamepadOverlay lambda capturing every argument of this
     * call.
     */
    public static final void drawPresetLayer(TouchControlPreset touchControlPreset, InputStateTracker inputStateTracker,
            Map layouts, float size, float scaleX, float scaleY, Function0 callback, TouchLayoutEditor overlayConfig,
            Map overlayLayouts, UiModifier modifier, ComposeComposer composer, int changedFlags) {
        composer.startRestartGroup(-789614894);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? composer.changed(touchControlPreset)
                    : composer.changedInstance(touchControlPreset)) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ((changedFlags & 0x40) == 0 ? composer.changed(inputStateTracker)
                    : composer.changedInstance(inputStateTracker)) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= ((changedFlags & 0x200) == 0 ? composer.changed(layouts) : composer.changedInstance(layouts)) ? 256
                    : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changed(size) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changed(scaleX) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composer.changed(scaleY) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            dirty |= composer.changedInstance(callback) ? 1048576 : 524288;
        }
        if ((0xc00000 & changedFlags) == 0) {
            dirty |= composer.changed(overlayConfig) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changedFlags) == 0) {
            dirty |= ((0x8000000 & changedFlags) == 0 ? composer.changed(overlayLayouts)
                    : composer.changedInstance(overlayLayouts)) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changedFlags) == 0) {
            dirty |= composer.changed(modifier) ? 536870912 : 268435456;
        }
        // Ten parameters are tracked, so the mask 0x12492493 covers bit 0 and the middle bit of
        // slots 0 to 9.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            UiModifier filled = modifier.then(Sizing.FILL_MAX_SIZE);
            TouchPreset style = touchControlPreset.id;
            Object rememberedValue = composer.rememberedValue();
            // The default pointer handler is remembered once; because the pointer-input key is the
            // style, a preset with another style gives the modifier a new key while the handler
            // object stays the same.
            if (rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = PointerHandlers.DEFAULT;
                composer.updateRememberedValue(rememberedValue);
            }
            UiModifier styledBackground = PointerInputs.pointerInput(filled, style,
                    (PointerInputEventHandler) rememberedValue);
            WeakHashMap weakHashMap = CacheHolder.cache;
            // Padding comes after pointer input, so the pointer-input step covers the area
            // including the system-bar insets while the content inside is kept clear of them.
            UiModifier padded = PaddingOps.padding(styledBackground, WindowInsetsSpec
                    .asPaddingValues(WindowInsetsSpec.SYSTEM_BARS, composer));
            // Locale.ROOT keeps the lowercased name independent of the device language; a style
            // named Modern yields the tag touch_preset_modern.
            String styleName = touchControlPreset.id.name().toLowerCase(Locale.ROOT);
            styleName.getClass();
            EffectHelpers.boxWithConstraints(ModifierExt.testTag(padded, "touch_preset_".concat(styleName)), null,
                    ComposeRuntime.composableLambda(-1361610456,
                            new GamepadOverlay(touchControlPreset, size, inputStateTracker, callback, scaleX,
                                    scaleY, overlayConfig, layouts, overlayLayouts),
                            composer),
                    composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeSpec(touchControlPreset, inputStateTracker, layouts, size, scaleX,
                    scaleY, callback, overlayConfig, overlayLayouts, modifier, changedFlags);
        }
    }

    /**
     * Returns the layout stored for the id, or a fresh default ButtonLayout when the map has none;
     * the default is not put into the map, so every miss creates a new object. A null value stored
     * under the key is treated the same as a missing key.
     */
    public static final ButtonLayout findButtonOrDefault(Map map, String str) {
        ButtonLayout bq = (ButtonLayout) map.get(str);
        return bq == null ? new ButtonLayout() : bq;
    }

    /**
     * Places a full controller inside a box scope: triggers and bumpers in the top corners, view,
     * start and menu centred near the top, the d-pad and both sticks from the ClusterPlacement's
     * start and bottom distances, and y, a, x and b in a diamond at the bottom right. Every button
     * goes through drawLayoutButton, which adds its saved layout and the editor's selection;
     * before the face buttons, the group outline from drawFaceButtons is sized to the bounding box
     * of their saved positions.
     */
    public static final void drawGamepadLayout(BoxScope boxScope, TouchLayoutEditor overlayConfig, Map map, float width,
            float height, float scaleX, float scaleY, float unit, float faceButtonSize, float shoulderWidth,
            float shoulderHeight, float centerButtonWidth, float centerButtonHeight, float stickSize, float dpadSize,
            float sideMargin, float faceSpacing, ClusterPlacement overlaySpec, ComposeComposer composer, int changedFlags) {
        composer.startRestartGroup(2067413640);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(boxScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(overlayConfig) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= ((changedFlags & 0x200) == 0 ? composer.changed(map) : composer.changedInstance(map)) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changed(width) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changed(height) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composer.changed(scaleX) ? 131072 : 65536;
        }
        if ((changedFlags & 0x180000) == 0) {
            dirty |= composer.changed(scaleY) ? 1048576 : 524288;
        }
        if ((changedFlags & 0xc00000) == 0) {
            dirty |= composer.changed(unit) ? 8388608 : 4194304;
        }
        if ((changedFlags & 0x6000000) == 0) {
            dirty |= composer.changed(faceButtonSize) ? 67108864 : 33554432;
        }
        if ((changedFlags & 0x30000000) == 0) {
            dirty |= composer.changed(shoulderWidth) ? 536870912 : 268435456;
        }
        int dirty2 = (composer.changed(shoulderHeight) ? 4 : 2) | (composer.changed(centerButtonWidth) ? 32 : 16)
                | (composer.changed(centerButtonHeight) ? 256 : 128) | (composer.changed(stickSize) ? 2048 : 1024)
                | (composer.changed(dpadSize) ? 16384 : 8192) | (composer.changed(sideMargin) ? 131072 : 65536)
                | (composer.changed(faceSpacing) ? 1048576 : 524288)
                | (composer.changed(overlaySpec) ? 8388608 : 4194304);
        // The first word tracks ten parameters and the second eight more; the body runs if either
        // word shows a change.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x492493 & dirty2) != 4793490)) {
            float centerGap = 10.0F * unit;
            float doubleCenterWidth = centerButtonWidth * 2.0F;
            float doubleGap = centerGap * 2.0F;
            // The centre row is view, start and menu with two gaps between them, centred across
            // the width. Example: width 800, unit 1, centreButtonWidth 60 and centreButtonHeight
            // 30 give a gap of 10, a total of 60 × 2 + 30 + 20 = 170 and a start of 315, so view
            // spans 315–375, start 385–445 and menu 455–485.
            float centerStart = (width - (doubleCenterWidth + centerButtonHeight + doubleGap)) / 2.0F;
            Pair[] facePositions = new Pair[4];
            float doubleSpacing = faceSpacing * 2.0F;
            // The face diamond occupies faceExtent on each side. Example: faceButtonSize 50 and
            // faceSpacing 40 give an extent of 130; with width 800 and sideMargin 20, rightEdge is
            // 780 and leftColumn 650, so x sits at 650, y and a at 690 and b at 730, ending at
            // 780.
            float faceExtent = faceButtonSize + doubleSpacing;
            float rightEdge = width - sideMargin;
            // topRow is measured up from the bottom: the top of the diamond sits faceExtent above
            // the faceButtonsBottom margin.
            float topRow = height - overlaySpec.faceButtonsBottom - faceExtent;
            // Each drawLayoutButton flag value moves the caller's width and height slots to where
            // drawLayoutButton later shifts them into drawTouchButton's width and height slots;
            // shoulderWidth's bits move right by 18 into 0x1c00 and then left by 6 into 0x70000,
            // and shoulderHeight's move left by 12 into 0xe000.
            int sizeFlags = dirty >> 18 & 0x1c00;
            int heightFlags = dirty2 << 12 & 0xe000;
            // Shoulder rows scale with unit: the triggers start 14 units from the top.
            float shoulderTop = 14.0F * unit;
            int leftShoulderFlags = dirty2 >> 12 & 0x70 | 6 | sizeFlags | heightFlags;
            float leftColumn = rightEdge - faceExtent;
            drawLayoutButton(overlayConfig, scaleX, scaleY, boxScope, map, "lt", sideMargin, shoulderTop, shoulderWidth,
                    shoulderHeight, composer, leftShoulderFlags, 32);
            // The bumpers sit one shoulder height plus 7 below the triggers, in the same columns.
            float bumperTop = shoulderTop + shoulderHeight + 7.0F;
            drawLayoutButton(overlayConfig, scaleX, scaleY, boxScope, map, "lb", sideMargin, bumperTop, shoulderWidth,
                    shoulderHeight, composer, leftShoulderFlags, 32);
            // The right shoulder buttons end at rightEdge, mirroring the left pair that starts at
            // sideMargin.
            float rightShoulderStart = rightEdge - shoulderWidth;
            int rightShoulderFlags = sizeFlags | 6 | heightFlags;
            drawLayoutButton(overlayConfig, scaleX, scaleY, boxScope, map, "rt", rightShoulderStart, shoulderTop,
                    shoulderWidth, shoulderHeight, composer, rightShoulderFlags, 32);
            drawLayoutButton(overlayConfig, scaleX, scaleY, boxScope, map, "rb", rightShoulderStart, bumperTop,
                    shoulderWidth, shoulderHeight, composer, rightShoulderFlags, 32);
            // The centre row starts 20 units from the top; passing 32 as defaultFlags gives these
            // buttons, like the shoulders, the rounded outline.
            float centerTop = 20.0F * unit;
            int centerShift = dirty2 << 6;
            int centerSizeFlags = centerShift & 0xe000;
            int centerFlags = centerShift & 0x1c00 | 6 | centerSizeFlags;
            drawLayoutButton(overlayConfig, scaleX, scaleY, boxScope, map, "view", centerStart, centerTop,
                    centerButtonWidth, centerButtonHeight, composer, centerFlags, 32);
            drawLayoutButton(overlayConfig, scaleX, scaleY, boxScope, map, "start",
                    centerStart + centerButtonWidth + centerGap, centerTop, centerButtonWidth, centerButtonHeight,
                    composer, centerFlags, 32);
            int menuShift = dirty2 << 3;
            // Menu is a square of centreButtonHeight on each side, placed after both wide buttons
            // and both gaps.
            drawLayoutButton(overlayConfig, scaleX, scaleY, boxScope, map, "menu",
                    centerStart + doubleCenterWidth + doubleGap, centerTop, centerButtonHeight, centerButtonHeight,
                    composer, menuShift & 0x1c00 | 6 | centerSizeFlags, 32);
            // Clusters are placed from the bottom: top = height − bottom distance − size, so
            // height 400, dpadBottom 40 and dpadSize 120 put the d-pad's top at 240. defaultFlags
            // 0 gives the d-pad, sticks and face buttons the rectangle shape.
            drawLayoutButton(overlayConfig, scaleX, scaleY, boxScope, map, "dpad", overlaySpec.dpadStart,
                    height - overlaySpec.dpadBottom - dpadSize, dpadSize, dpadSize, composer,
                    dirty2 >> 3 & 0x1c00 | 0x30006 | dirty2 & 0xe000, 0);
            float leftStickStart = overlaySpec.leftStickStart;
            float leftStickTop = height - overlaySpec.leftStickBottom - stickSize;
            int stickFlags = dirty2 & 0x1c00 | 0x30006 | menuShift & 0xe000;
            drawLayoutButton(overlayConfig, scaleX, scaleY, boxScope, map, "left_stick", leftStickStart, leftStickTop,
                    stickSize, stickSize, composer, stickFlags, 0);
            drawLayoutButton(overlayConfig, scaleX, scaleY, boxScope, map, "right_stick", overlaySpec.rightStickStart,
                    height - overlaySpec.rightStickBottom - stickSize, stickSize, stickSize, composer, stickFlags, 0);
            // Diamond positions: y at the top and a at the bottom share the middle column, x and b
            // sit on the middle row at the left and right columns, one faceSpacing from the centre
            // each way.
            float centerColumn = leftColumn + faceSpacing;
            DpValue topX = new DpValue(centerColumn);
            DpValue topY = new DpValue(topRow);
            Pair topPosition = new Pair(topX, topY);
            facePositions[0] = new Pair("y", topPosition);
            DpValue bottomX = new DpValue(centerColumn);
            float bottomRow = topRow + doubleSpacing;
            DpValue bottomY = new DpValue(bottomRow);
            Pair bottomPosition = new Pair(bottomX, bottomY);
            facePositions[1] = new Pair("a", bottomPosition);
            DpValue leftX = new DpValue(leftColumn);
            float middleRow = topRow + faceSpacing;
            DpValue leftY = new DpValue(middleRow);
            Pair leftPosition = new Pair(leftX, leftY);
            facePositions[2] = new Pair("x", leftPosition);
            float rightColumn = leftColumn + doubleSpacing;
            DpValue rightX = new DpValue(rightColumn);
            DpValue rightY = new DpValue(middleRow);
            Pair rightPosition = new Pair(rightX, rightY);
            facePositions[3] = new Pair("b", rightPosition);
            // Bounding box of the face buttons after their saved offsets are applied.
            Iterable positions = ListUtils.listOf(facePositions);
            // The list always holds the four face entries built above, and each of the four passes
            // below reads their saved layouts again.
            Iterator minXIterator = positions.iterator();
            if (!minXIterator.hasNext()) {
                Failures.throwEmpty();
                return;
            }
            Pair firstForMinX = (Pair) minXIterator.next();
            String firstMinXId = (String) firstForMinX.first;
            float firstMinXBase = ((DpValue) ((Pair) firstForMinX.second).first).value;
            // A saved offsetX is scaled by the full width and added to the base column, so offsetX
            // 0.05 on width 800 moves a button 40 to the right; the y passes do the same with
            // offsetY and height.
            float firstMinX = readButtonOrDefault(map, firstMinXId).offsetX * width + firstMinXBase;
            DpValue minX = new DpValue(firstMinX);
            while (minXIterator.hasNext()) {
                Pair entry = (Pair) minXIterator.next();
                String entryId = (String) entry.first;
                float entryBase = ((DpValue) ((Pair) entry.second).first).value;
                float entryX = readButtonOrDefault(map, entryId).offsetX * width + entryBase;
                DpValue candidate = new DpValue(entryX);
                // A candidate replaces the current minimum only when strictly smaller, so ties
                // keep the earlier button in y, a, x, b order.
                if (minX.compareTo(candidate) > 0) {
                    minX = candidate;
                }
            }
            Iterator minYIterator = positions.iterator();
            if (!minYIterator.hasNext()) {
                Failures.throwEmpty();
                return;
            }
            Pair firstForMinY = (Pair) minYIterator.next();
            String firstMinYId = (String) firstForMinY.first;
            float firstMinYBase = ((DpValue) ((Pair) firstForMinY.second).second).value;
            float firstMinY = readButtonOrDefault(map, firstMinYId).offsetY * height + firstMinYBase;
            DpValue minY = new DpValue(firstMinY);
            while (minYIterator.hasNext()) {
                Pair entry = (Pair) minYIterator.next();
                String entryId = (String) entry.first;
                float entryBase = ((DpValue) ((Pair) entry.second).second).value;
                float entryY = readButtonOrDefault(map, entryId).offsetY * height + entryBase;
                DpValue candidate = new DpValue(entryY);
                if (minY.compareTo(candidate) > 0) {
                    minY = candidate;
                }
            }
            Iterator maxXIterator = positions.iterator();
            if (!maxXIterator.hasNext()) {
                Failures.throwEmpty();
                return;
            }
            Pair firstForMaxX = (Pair) maxXIterator.next();
            String firstMaxXId = (String) firstForMaxX.first;
            Pair firstMaxXPosition = (Pair) firstForMaxX.second;
            ButtonLayout firstMaxXLayout = readButtonOrDefault(map, firstMaxXId);
            float firstMaxXBase = ((DpValue) firstMaxXPosition.first).value;
            float firstMaxXStart = firstMaxXLayout.offsetX * width + firstMaxXBase;
            // The right and bottom edges add the saved scale times faceButtonSize, so an enlarged
            // button widens the group; the left and top edges ignore scale.
            float firstMaxXEnd = firstMaxXLayout.scale * faceButtonSize + firstMaxXStart;
            DpValue maxX = new DpValue(firstMaxXEnd);
            while (maxXIterator.hasNext()) {
                Pair entry = (Pair) maxXIterator.next();
                String entryId = (String) entry.first;
                Pair entryPosition = (Pair) entry.second;
                ButtonLayout entryLayout = readButtonOrDefault(map, entryId);
                float entryBase = ((DpValue) entryPosition.first).value;
                float entryStart = entryLayout.offsetX * width + entryBase;
                float entryEnd = entryLayout.scale * faceButtonSize + entryStart;
                DpValue candidate = new DpValue(entryEnd);
                if (maxX.compareTo(candidate) < 0) {
                    maxX = candidate;
                }
            }
            Iterator maxYIterator = positions.iterator();
            if (!maxYIterator.hasNext()) {
                Failures.throwEmpty();
                return;
            }
            Pair firstForMaxY = (Pair) maxYIterator.next();
            String firstMaxYId = (String) firstForMaxY.first;
            Pair firstMaxYPosition = (Pair) firstForMaxY.second;
            ButtonLayout firstMaxYLayout = readButtonOrDefault(map, firstMaxYId);
            float firstMaxYBase = ((DpValue) firstMaxYPosition.second).value;
            float firstMaxYStart = firstMaxYLayout.offsetY * height + firstMaxYBase;
            float firstMaxYEnd = firstMaxYLayout.scale * faceButtonSize + firstMaxYStart;
            DpValue maxY = new DpValue(firstMaxYEnd);
            while (maxYIterator.hasNext()) {
                Pair entry = (Pair) maxYIterator.next();
                String entryId = (String) entry.first;
                Pair entryPosition = (Pair) entry.second;
                ButtonLayout entryLayout = readButtonOrDefault(map, entryId);
                float entryBase = ((DpValue) entryPosition.second).value;
                float entryStart = entryLayout.offsetY * height + entryBase;
                float entryEnd = entryLayout.scale * faceButtonSize + entryStart;
                DpValue candidate = new DpValue(entryEnd);
                if (maxY.compareTo(candidate) < 0) {
                    maxY = candidate;
                }
            }
            // The group counts as selected when the editor's selectedId is face_buttons_group; its
            // handler receives the editor's onAction and onGroupGesture.
            boolean groupSelected = Intrinsics.areEqual(overlayConfig.selectedId, "face_buttons_group");
            Function1 onAction = overlayConfig.onAction;
            Function3 onGroupGesture = overlayConfig.onGroupGesture;
            UiModifier anchored = boxScope.align(ModifierCompanion.INSTANCE, Alignments.TOP_START);
            float groupX = minX.value;
            float groupY = minY.value;
            // The group box is offset from the top-start corner to the bounding box's minimum
            // corner.
            UiModifier positioned = OffsetHelpers.offset(anchored, groupX, groupY);
            float spanX = maxX.value - groupX;
            // Each side is at least faceButtonSize; with all offsets 0 and scales 1 the box is
            // exactly faceExtent square, 130 in the example above.
            float groupWidth = ((DpValue) MathUtil.maxOf(new DpValue(spanX), new DpValue(faceButtonSize))).value;
            float spanY = maxY.value - groupY;
            UiModifier groupModifier = Sizing.size(positioned, groupWidth,
                    ((DpValue) MathUtil.maxOf(new DpValue(spanY), new DpValue(faceButtonSize))).value);
            // The group is drawn before the four face buttons, so the buttons are drawn above it
            // in the box. Its flags carry scaleX from slot 5 (>> 6 into 0x1c00) and scaleY from
            // slot 6 (>> 6 into 0xe000), with 6 in slot 0 for the constant group id.
            int groupShift = dirty >> 6;
            drawFaceButtons(faceButtonIds, groupSelected, scaleX, scaleY, onAction, onGroupGesture, groupModifier,
                    composer, groupShift & 0xe000 | (groupShift & 0x1c00 | 6));
            // faceButtonSize's slot 8 is shifted into both the width slot (>> 15 into 0x1c00) and
            // the height slot (>> 12 into 0xe000) of drawLayoutButton, with 0x30006 filling the id
            // and shape slots.
            int faceFlags = dirty >> 15 & 0x1c00 | 0x30006 | dirty >> 12 & 0xe000;
            drawLayoutButton(overlayConfig, scaleX, scaleY, boxScope, map, "y", centerColumn, topRow, faceButtonSize,
                    faceButtonSize, composer, faceFlags, 0);
            drawLayoutButton(overlayConfig, scaleX, scaleY, boxScope, map, "a", centerColumn, bottomRow,
                    faceButtonSize, faceButtonSize, composer, faceFlags, 0);
            drawLayoutButton(overlayConfig, scaleX, scaleY, boxScope, map, "x", leftColumn, middleRow, faceButtonSize,
                    faceButtonSize, composer, faceFlags, 0);
            drawLayoutButton(overlayConfig, scaleX, scaleY, boxScope, map, "b", rightColumn, middleRow, faceButtonSize,
                    faceButtonSize, composer, faceFlags, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new GamepadLayoutBlock(boxScope, overlayConfig, map, width, height, scaleX, scaleY,
                    unit, faceButtonSize, shoulderWidth, shoulderHeight, centerButtonWidth, centerButtonHeight,
                    stickSize, dpadSize, sideMargin, faceSpacing, overlaySpec, changedFlags);
        }
    }

    /**
     * Same lookup as findButtonOrDefault: the stored layout, or a new default when the id is
     * absent or mapped to null. drawGamepadLayout calls it once per face button in each pass and
     * again in drawLayoutButton, so a missing id yields a separate default object each time.
     */
    public static final ButtonLayout readButtonOrDefault(Map map, String str) {
        ButtonLayout bq = (ButtonLayout) map.get(str);
        return bq == null ? new ButtonLayout() : bq;
    }

    /**
     * Bridges the layout code and drawTouchButton for one id and opens no restart group of its
     * own: it looks up the saved layout, marks the button selected when the editor's selectedId
     * equals the id, anchors it at (x, y) from the box's top start and forwards the editor's
     * onAction and content. Bit 0x20 of defaultFlags selects the rounded outline.
     */
    public static final void drawLayoutButton(TouchLayoutEditor overlayConfig, float scaleX, float scaleY,
            BoxScope boxScope, Map map, String str, float x, float y, float width, float height,
            ComposeComposer composer, int changedFlags, int defaultFlags) {
        boolean useBaseShape = (defaultFlags & 0x20) == 0;
        ButtonLayout layout = readButtonOrDefault(map, str);
        boolean selected = Intrinsics.areEqual(overlayConfig.selectedId, str);
        Function1 onAction = overlayConfig.onAction;
        Function2 content = overlayConfig.content;
        // The offset is applied after top-start alignment, so x and y are distances from the box's
        // top-left corner before withButtonPlacement adds the saved layout.
        UiModifier align = OffsetHelpers.offset(boxScope.align(ModifierCompanion.INSTANCE, Alignments.TOP_START), x,
                y);
        int shifted = changedFlags << 6;
        // changedFlags slot 0 becomes drawTouchButton's id slot, and slots 3, 4 and 5 shift left
        // by 6 into its width, height and shape slots; the layout, selection, scale, action and
        // content slots are left at zero for drawTouchButton to compare.
        drawTouchButton(str, layout, selected, scaleX, scaleY, width, height, useBaseShape, onAction, content, align,
                composer, changedFlags & 0xe | 0x70000 & shifted | 0x380000 & shifted | shifted & 0x1c00000);
    }

    /**
     * Adds a draw-behind step built from both scales and the layout; drawTouchButton calls it with
     * a copy of the button's layout after sizing the box.
     */
    public static final UiModifier withButtonPlacement(UiModifier modifier, ButtonLayout buttonLayout, float scaleX,
            float scaleY) {
        return ModifierExt.drawBehind(modifier, new PlacementDrawer(scaleX, scaleY, 1, buttonLayout));
    }
}
