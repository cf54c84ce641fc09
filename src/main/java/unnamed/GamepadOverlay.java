/*
 * Draws an on-screen gamepad as a composable content lambda that takes a scope, a composer and
 * change flags. The controls are two triggers, two bumpers, view, start and menu buttons, a dpad,
 * two joysticks and a diamond of four face buttons. Every size is a TouchControlPreset value
 * multiplied by a uiScale derived from the available space. The dpad, sticks and face cluster take
 * their anchors from a ClusterPlacement chosen by the preset's layout ordinal. A control is drawn
 * only when its visibility entry is enabled, and its position passes through withButtonPlacement
 * with that same entry. When a TouchLayoutEditor is given, an editing layer is drawn on top using
 * the same measurements.
 */
package unnamed;

import com.normebex.emucorep.R;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.Triple;

public final class GamepadOverlay implements Function3 {
    public final float leftStickSensitivity;
    public final TouchControlPreset layout;
    public final Function0 onMenu;
    public final Map overrides;
    public final TouchLayoutEditor overrideLayout;
    public final float rightStickSensitivity;
    public final float scale;
    public final InputStateTracker state;
    public final Map visibility;

    public GamepadOverlay(TouchControlPreset touchControlPreset, float scale, InputStateTracker inputStateTracker, Function0 onMenu, float leftStickSensitivity, float rightStickSensitivity, TouchLayoutEditor editor, Map visibility, Map overrides) {
        this.layout = touchControlPreset;
        this.scale = scale;
        this.state = inputStateTracker;
        this.onMenu = onMenu;
        this.leftStickSensitivity = leftStickSensitivity;
        this.rightStickSensitivity = rightStickSensitivity;
        this.overrideLayout = editor;
        this.visibility = visibility;
        this.overrides = overrides;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ConstrainedScope scope = (ConstrainedScope) obj;
        ComposeComposer composer = (ComposeComposer) obj2;
        int changed = ((Number) obj3).intValue();
        BiasAlignment alignment = Alignments.TOP_START;
        scope.getClass();
        long constraints = scope.constraints;
        // When the caller supplied no change bits for the scope, they are computed here: 4 means
        // the scope changed, 2 means it did not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // If the composer reports nothing to do, the group is skipped and no control is laid out.
        if (!composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The scale is measured against a 900 by 420 dp reference and clamped to 0.58 to 1.18. For
        // example, 800 by 360 dp gives min(0.889, 0.857) = 0.857, 600 by 300 gives 0.667, and 1400
        // by 700 gives 1.556, clamped to 1.18.
        float uiScale = MathUtil.clamp(Math.min(scope.getMaxHeightDp() / 420.0f, scope.getMaxWidthDp() / 900.0f), 0.58f, 1.18f);
        TouchControlPreset touchControlPreset = this.layout;
        float faceButtonSize = touchControlPreset.faceButtonSizeDp * uiScale;
        float shoulderWidth = touchControlPreset.shoulderWidthDp * uiScale;
        float shoulderHeight = touchControlPreset.shoulderHeightDp * uiScale;
        float utilityWidth = touchControlPreset.utilityWidthDp * uiScale;
        // Utility buttons have no height of their own in the preset; they use 78% of the shoulder
        // height.
        float utilityHeight = touchControlPreset.shoulderHeightDp * 0.78f * uiScale;
        float stickSize = touchControlPreset.stickSizeDp * uiScale;
        // Sticks are positioned by an area 24% larger than the stick itself.
        float stickAreaSize = 1.24f * stickSize;
        float dpadSize = touchControlPreset.dpadSizeDp * uiScale;
        float edgePadding = touchControlPreset.edgePaddingDp * uiScale;
        float bottomPadding = touchControlPreset.bottomPaddingDp * uiScale;
        float clusterSpread = touchControlPreset.clusterSpreadDp * uiScale;
        // The user scale is clamped to 0.65 to 1.6 before it multiplies the cluster spread, so a
        // scale of 2 acts as 1.6.
        float faceSpacing = MathUtil.clamp(this.scale, 0.65f, 1.6f) * clusterSpread;
        float faceSpan = 2.0f * faceSpacing;
        // The face cluster spans one button plus two spacings; for example, a 56 dp button with 40
        // dp spacing gives 136 dp.
        float clusterSize = faceButtonSize + faceSpan;
        float width = scope.getMaxWidthDp();
        float stickLift = touchControlPreset.stickLiftDp * uiScale;
        // Each layout ordinal fills the seven ClusterPlacement values, which are start offsets
        // from the left and bottom offsets from the bottom edge.
        int layoutOrdinal = touchControlPreset.layout.ordinal();
        ClusterPlacement clusterPlacement;
        // Anchors of the dpad, both sticks and the face buttons for each layout style
        if (layoutOrdinal == 0) {
            float stickBottom = bottomPadding + stickLift;
            // The second start offset sits 14 scaled dp past the dpad, and the fifth leaves 18
            // scaled dp before the stick area left of the face cluster; both stick bottoms are
            // lifted by stickLift.
            clusterPlacement = new ClusterPlacement(edgePadding, bottomPadding, 14.0f * uiScale + (edgePadding + dpadSize), stickBottom, width - edgePadding - clusterSize - stickAreaSize - 18.0f * uiScale, stickBottom, bottomPadding);
        } else if (layoutOrdinal == 1) {
            float raisedBottom = bottomPadding + 18.0f;
            float halfStick = stickAreaSize / 2.0f;
            // The raised bottom adds 18 dp without uiScale. The two stick areas are centered at
            // 30% and 58% of the width by subtracting half the area.
            clusterPlacement = new ClusterPlacement(edgePadding, raisedBottom, 0.3f * width - halfStick, bottomPadding, width * 0.58f - halfStick, bottomPadding, raisedBottom);
        } else if (layoutOrdinal == 2) {
            float gap = 14.0f * uiScale;
            // The first and third start offsets swap roles compared with ordinal 0. The two bottom
            // offsets are raised by 72% and 52% of the dpad size.
            clusterPlacement = new ClusterPlacement(edgePadding + stickAreaSize + gap, bottomPadding, edgePadding, 0.72f * dpadSize + bottomPadding, width - edgePadding - clusterSize - stickAreaSize - gap, bottomPadding, 0.52f * dpadSize + bottomPadding);
        } else if (layoutOrdinal == 3) {
            float stickBottom = bottomPadding + stickLift;
            // Same shape as ordinal 0, with wider 22 and 30 scaled dp gaps.
            clusterPlacement = new ClusterPlacement(edgePadding, bottomPadding, 22.0f * uiScale + (edgePadding + dpadSize), stickBottom, width - edgePadding - clusterSize - stickAreaSize - 30.0f * uiScale, stickBottom, bottomPadding);
        } else if (layoutOrdinal == 4) {
            float gap = 8.0f * uiScale;
            // Every bottom offset is the bottom padding, with 8 scaled dp gaps.
            clusterPlacement = new ClusterPlacement(edgePadding, bottomPadding, edgePadding + dpadSize + gap, bottomPadding, width - edgePadding - clusterSize - stickAreaSize - gap, bottomPadding, bottomPadding);
        } else {
            // Any ordinal past 4 stops here and returns null without drawing.
            Unreachable.noWhenBranch();
            return null;
        }
        // These limits from the packed constraints are handed to every withButtonPlacement call
        // below.
        float maxWidth = DurationValue.maxWidth(constraints);
        float maxHeight = DurationValue.maxHeight(constraints);
        if (TouchControlsKt.findButtonOrDefault(this.visibility, "lt").enabled) {
            // Each enabled and disabled branch opens its own distinct group key, and the disabled
            // branch opens an empty group. This keeps the composer's group structure aligned
            // whichever way visibility flips.
            composer.startReplaceGroup(1457437330);
            String label = MatrixUtils.stringResource(R.string.gamepad_left_trigger, composer);
            boolean stateChanged = composer.changedInstance(this.state);
            Object handler = composer.rememberedValue();
            // The press handler is remembered and rebuilt only when the state tracker instance
            // changes or nothing is stored yet. ButtonPressHandler indexes 0 to 5 are used for lt,
            // lb, rt, rb, view and start.
            if (stateChanged || handler == ComposerConstants.EMPTY) {
                handler = new ButtonPressHandler(this.state, 0);
                composer.updateRememberedValue(handler);
            }
            // Triggers sit 14 scaled dp from the top, left aligned at the edge padding.
            TouchControlsKt.drawAnimatedButton(label, "touch_control_lt", touchControlPreset, shoulderWidth, shoulderHeight, (Function1) handler, TouchControlsKt.withButtonPlacement(OffsetHelpers.offset(scope.align(ModifierCompanion.INSTANCE, alignment), edgePadding, 14.0f * uiScale), TouchControlsKt.findButtonOrDefault(this.visibility, "lt"), maxWidth, maxHeight), 0L, composer, 48, 128);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-2063581382);
            composer.endGroup(false);
        }
        if (TouchControlsKt.findButtonOrDefault(this.visibility, "lb").enabled) {
            composer.startReplaceGroup(1457455232);
            String label = MatrixUtils.stringResource(R.string.gamepad_left_bumper, composer);
            boolean stateChanged = composer.changedInstance(this.state);
            Object handler = composer.rememberedValue();
            if (stateChanged || handler == ComposerConstants.EMPTY) {
                handler = new ButtonPressHandler(this.state, 1);
                composer.updateRememberedValue(handler);
            }
            // Bumpers sit below the triggers by one shoulder height plus an unscaled 7 dp.
            TouchControlsKt.drawAnimatedButton(label, "touch_control_lb", touchControlPreset, shoulderWidth, shoulderHeight, (Function1) handler, TouchControlsKt.withButtonPlacement(OffsetHelpers.offset(scope.align(ModifierCompanion.INSTANCE, alignment), edgePadding, 14.0f * uiScale + shoulderHeight + 7.0f), TouchControlsKt.findButtonOrDefault(this.visibility, "lb"), maxWidth, maxHeight), 0L, composer, 48, 128);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-2063043718);
            composer.endGroup(false);
        }
        if (TouchControlsKt.findButtonOrDefault(this.visibility, "rt").enabled) {
            composer.startReplaceGroup(1457472623);
            String label = MatrixUtils.stringResource(R.string.gamepad_right_trigger, composer);
            boolean stateChanged = composer.changedInstance(this.state);
            Object handler = composer.rememberedValue();
            if (stateChanged || handler == ComposerConstants.EMPTY) {
                handler = new ButtonPressHandler(this.state, 2);
                composer.updateRememberedValue(handler);
            }
            // The right side x keeps the button's right edge exactly edgePadding from the screen
            // edge.
            TouchControlsKt.drawAnimatedButton(label, "touch_control_rt", touchControlPreset, shoulderWidth, shoulderHeight, (Function1) handler, TouchControlsKt.withButtonPlacement(OffsetHelpers.offset(scope.align(ModifierCompanion.INSTANCE, alignment), scope.getMaxWidthDp() - edgePadding - shoulderWidth, 14.0f * uiScale), TouchControlsKt.findButtonOrDefault(this.visibility, "rt"), maxWidth, maxHeight), 0L, composer, 48, 128);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-2062459430);
            composer.endGroup(false);
        }
        if (TouchControlsKt.findButtonOrDefault(this.visibility, "rb").enabled) {
            composer.startReplaceGroup(1457491511);
            String label = MatrixUtils.stringResource(R.string.gamepad_right_bumper, composer);
            boolean stateChanged = composer.changedInstance(this.state);
            Object handler = composer.rememberedValue();
            if (stateChanged || handler == ComposerConstants.EMPTY) {
                handler = new ButtonPressHandler(this.state, 3);
                composer.updateRememberedValue(handler);
            }
            TouchControlsKt.drawAnimatedButton(label, "touch_control_rb", touchControlPreset, shoulderWidth, shoulderHeight, (Function1) handler, TouchControlsKt.withButtonPlacement(OffsetHelpers.offset(scope.align(ModifierCompanion.INSTANCE, alignment), scope.getMaxWidthDp() - edgePadding - shoulderWidth, 14.0f * uiScale + shoulderHeight + 7.0f), TouchControlsKt.findButtonOrDefault(this.visibility, "rb"), maxWidth, maxHeight), 0L, composer, 48, 128);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-2061835462);
            composer.endGroup(false);
        }
        float utilityGap = 10.0f * uiScale;
        float utilityPairWidth = utilityWidth * 2.0f;
        float gapPair = utilityGap * 2.0f;
        // Centers the utility row of two utility-wide buttons, one square menu button and two
        // gaps. For example, widths 60, height 30, gap 10 on 800 dp give a total of 170, so view
        // sits at 315, start at 385 and menu at 455.
        float utilityStartX = (scope.getMaxWidthDp() - (utilityPairWidth + utilityHeight + gapPair)) / 2.0f;
        if (TouchControlsKt.findButtonOrDefault(this.visibility, "view").enabled) {
            composer.startReplaceGroup(1457517704);
            String label = MatrixUtils.stringResource(R.string.gamepad_view, composer);
            boolean stateChanged = composer.changedInstance(this.state);
            Object handler = composer.rememberedValue();
            if (stateChanged || handler == ComposerConstants.EMPTY) {
                handler = new ButtonPressHandler(this.state, 4);
                composer.updateRememberedValue(handler);
            }
            TouchControlsKt.drawAnimatedButton(label, "touch_control_view", touchControlPreset, utilityWidth, utilityHeight, (Function1) handler, TouchControlsKt.withButtonPlacement(OffsetHelpers.offset(scope.align(ModifierCompanion.INSTANCE, alignment), utilityStartX, 20.0f * uiScale), TouchControlsKt.findButtonOrDefault(this.visibility, "view"), maxWidth, maxHeight), 0L, composer, 48, 128);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-2061130150);
            composer.endGroup(false);
        }
        if (TouchControlsKt.findButtonOrDefault(this.visibility, "start").enabled) {
            composer.startReplaceGroup(1457534406);
            String label = MatrixUtils.stringResource(R.string.gamepad_start, composer);
            boolean stateChanged = composer.changedInstance(this.state);
            Object handler = composer.rememberedValue();
            if (stateChanged || handler == ComposerConstants.EMPTY) {
                handler = new ButtonPressHandler(this.state, 5);
                composer.updateRememberedValue(handler);
            }
            TouchControlsKt.drawAnimatedButton(label, "touch_control_start", touchControlPreset, utilityWidth, utilityHeight, (Function1) handler, TouchControlsKt.withButtonPlacement(OffsetHelpers.offset(scope.align(ModifierCompanion.INSTANCE, alignment), utilityStartX + utilityWidth + utilityGap, 20.0f * uiScale), TouchControlsKt.findButtonOrDefault(this.visibility, "start"), maxWidth, maxHeight), 0L, composer, 48, 128);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-2060583558);
            composer.endGroup(false);
        }
        if (TouchControlsKt.findButtonOrDefault(this.visibility, "menu").enabled) {
            composer.startReplaceGroup(1457552059);
            String label = MatrixUtils.stringResource(R.string.gamepad_menu, composer);
            Function0 menuAction = this.onMenu;
            // The menu handler depends on the onMenu callback, not on the state tracker, and wraps
            // it in a ThunkFunction.
            boolean menuChanged = composer.changed(menuAction);
            Object handler = composer.rememberedValue();
            if (menuChanged || handler == ComposerConstants.EMPTY) {
                handler = new ThunkFunction(5, menuAction);
                composer.updateRememberedValue(handler);
            }
            // The menu button is square: both sides are the utility height.
            TouchControlsKt.drawAnimatedButton(label, "touch_control_session_menu", touchControlPreset, utilityHeight, utilityHeight, (Function1) handler, TouchControlsKt.withButtonPlacement(OffsetHelpers.offset(scope.align(ModifierCompanion.INSTANCE, alignment), utilityStartX + utilityPairWidth + gapPair, 20.0f * uiScale), TouchControlsKt.findButtonOrDefault(this.visibility, "menu"), maxWidth, maxHeight), 0L, composer, 48, 128);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-2059985382);
            composer.endGroup(false);
        }
        if (TouchControlsKt.findButtonOrDefault(this.visibility, "dpad").enabled) {
            composer.startReplaceGroup(1457571123);
            UiModifier base = scope.align(ModifierCompanion.INSTANCE, alignment);
            // Converts a bottom offset into a top offset. For example, height 360, bottom 24 and
            // dpad 140 give y = 196.
            float dpadY = scope.getMaxHeightDp() - clusterPlacement.dpadBottom - dpadSize;
            TouchControlsKt.drawDpad(touchControlPreset, dpadSize, this.state, TouchControlsKt.withButtonPlacement(OffsetHelpers.offset(base, clusterPlacement.dpadStart, dpadY), TouchControlsKt.findButtonOrDefault(this.visibility, "dpad"), maxWidth, maxHeight), composer, 512);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-2059648102);
            composer.endGroup(false);
        }
        if (TouchControlsKt.findButtonOrDefault(this.visibility, "left_stick").enabled) {
            composer.startReplaceGroup(1457582426);
            UiModifier base = scope.align(ModifierCompanion.INSTANCE, alignment);
            float stickY = scope.getMaxHeightDp() - clusterPlacement.leftStickBottom - stickAreaSize;
            UiModifier modifier = TouchControlsKt.withButtonPlacement(OffsetHelpers.offset(base, clusterPlacement.leftStickStart, stickY), TouchControlsKt.findButtonOrDefault(this.visibility, "left_stick"), maxWidth, maxHeight);
            // The left stick feeds the LeftX and LeftY axes with its own sensitivity; the right
            // stick below uses RightX, RightY and its own value.
            TouchControlsKt.drawJoystick(touchControlPreset, stickSize, AxisKey.LeftX, AxisKey.LeftY, this.state, this.leftStickSensitivity, "touch_control_left_stick", modifier, composer, 1609088);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-2059075718);
            composer.endGroup(false);
        }
        if (TouchControlsKt.findButtonOrDefault(this.visibility, "right_stick").enabled) {
            composer.startReplaceGroup(1457600929);
            UiModifier base = scope.align(ModifierCompanion.INSTANCE, alignment);
            float stickY = scope.getMaxHeightDp() - clusterPlacement.rightStickBottom - stickAreaSize;
            UiModifier modifier = TouchControlsKt.withButtonPlacement(OffsetHelpers.offset(base, clusterPlacement.rightStickStart, stickY), TouchControlsKt.findButtonOrDefault(this.visibility, "right_stick"), maxWidth, maxHeight);
            TouchControlsKt.drawJoystick(touchControlPreset, stickSize, AxisKey.RightX, AxisKey.RightY, this.state, this.rightStickSensitivity, "touch_control_right_stick", modifier, composer, 1609088);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-2058495398);
            composer.endGroup(false);
        }
        Triple[] faceButtons = new Triple[4];
        // The left edge is chosen so the cluster's right edge lands edgePadding from the screen
        // edge.
        float faceLeft = scope.getMaxWidthDp() - edgePadding - clusterSize;
        float faceTop = scope.getMaxHeightDp() - clusterPlacement.faceButtonsBottom - clusterSize;
        // One group wraps the whole face button loop and is closed after it.
        composer.startReplaceGroup(1457634480);
        float faceCenterX = faceLeft + faceSpacing;
        // Diamond layout: Y is top center, A bottom center, X middle left and B middle right. With
        // spacing 40, Y is at (left+40, top), A at (left+40, top+80), X at (left, top+40) and B at
        // (left+80, top+40).
        faceButtons[0] = new Triple("y", ButtonKey.Y, new Pair(new DpValue(faceCenterX), new DpValue(faceTop)));
        faceButtons[1] = new Triple("a", ButtonKey.A, new Pair(new DpValue(faceCenterX), new DpValue(faceTop + faceSpan)));
        float faceMiddleY = faceTop + faceSpacing;
        faceButtons[2] = new Triple("x", ButtonKey.X, new Pair(new DpValue(faceLeft), new DpValue(faceMiddleY)));
        faceButtons[3] = new Triple("b", ButtonKey.B, new Pair(new DpValue(faceLeft + faceSpan), new DpValue(faceMiddleY)));
        for (Triple entry : (List<Triple>) CollectionsKt.listOf(faceButtons)) {
            String key = (String) entry.getFirst();
            ButtonKey buttonKey = (ButtonKey) entry.getSecond();
            Pair position = (Pair) entry.getThird();
            if (TouchControlsKt.findButtonOrDefault(this.visibility, key).enabled) {
                composer.startReplaceGroup(-908227912);
                String label;
                // Ordinals 0, 1 and 2 get the A, B and X labels; any other ordinal gets Y.
                switch (buttonKey.ordinal()) {
                    case 0:
                        label = InlineHelpers.groupString(composer, -908225753, R.string.gamepad_a, composer, false);
                        break;
                    case 1:
                        label = InlineHelpers.groupString(composer, -908223129, R.string.gamepad_b, composer, false);
                        break;
                    case 2:
                        label = InlineHelpers.groupString(composer, -908220505, R.string.gamepad_x, composer, false);
                        break;
                    default:
                        label = InlineHelpers.groupString(composer, -908218489, R.string.gamepad_y, composer, false);
                        break;
                }
                // For example, key "y" gives the test tag "touch_control_y".
                String testTag = "touch_control_".concat(key);
                int keyOrdinal = buttonKey.ordinal();
                // Picks one of four fixed colors using the same ordinal mapping as the labels.
                long color = keyOrdinal != 0 ? keyOrdinal != 1 ? keyOrdinal != 2 ? ColorLiterals.colorOf(4294956367L) : ColorLiterals.colorOf(4284459263L) : ColorLiterals.colorOf(4294929274L) : ColorLiterals.colorOf(4284797563L);
                TouchControlsKt.drawDirectionalButton(label, testTag, color, buttonKey, touchControlPreset, faceButtonSize, this.state, TouchControlsKt.withButtonPlacement(OffsetHelpers.offset(scope.align(ModifierCompanion.INSTANCE, alignment), ((DpValue) position.getFirst()).value, ((DpValue) position.getSecond()).value), TouchControlsKt.findButtonOrDefault(this.visibility, key), maxWidth, maxHeight), composer, 2097152);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1910708125);
                composer.endGroup(false);
            }
        }
        composer.endGroup(false);
        TouchLayoutEditor editor = this.overrideLayout;
        if (editor == null) {
            composer.startReplaceGroup(-2056844370);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-2056844369);
            Map map = this.overrides;
            // With no separate overrides map, the editor works on the visibility map.
            if (map == null) {
                map = this.visibility;
            }
            // Only the scope's change bits (mask 14) are passed on to the editor layer.
            TouchControlsKt.drawGamepadLayout(BoxScope.INSTANCE, editor, map, scope.getMaxWidthDp(), scope.getMaxHeightDp(), maxWidth, maxHeight, uiScale, faceButtonSize, shoulderWidth, shoulderHeight, utilityWidth, utilityHeight, stickAreaSize, dpadSize, edgePadding, faceSpacing, clusterPlacement, composer, changed & 14);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
