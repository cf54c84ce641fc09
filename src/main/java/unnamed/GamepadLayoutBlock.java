/*
 * Holds every argument of one drawGamepadLayout call so that Compose can run this block to draw
 * the same gamepad layout again with the composer it is handed. The values are fixed at
 * construction, and invoke passes them back unchanged.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes the layout editor's gamepad: TouchControlsKt.drawGamepadLayout again with the arguments of the call that ended, its
 * changed flags marked as a restart (bit 0).
 */
public final class GamepadLayoutBlock implements Function2 {
    /**
     * This and the following fields up to placement are the ended call's arguments, stored in its
     * parameter order so invoke can pass them straight back.
     */
    public final BoxScope boxScope;
    public final TouchLayoutEditor editor;
    public final Map map;
    public final float width;
    public final float height;
    public final float scaleX;
    public final float scaleY;
    public final float unit;
    public final float faceButtonSize;
    public final float shoulderWidth;
    public final float shoulderHeight;
    public final float centerButtonWidth;
    public final float centerButtonHeight;
    public final float stickSize;
    public final float dpadSize;
    public final float sideMargin;
    public final float faceSpacing;
    public final ClusterPlacement placement;
    /**
     * The ended call's changed flags; invoke ORs in bit 0 before handing them to
     * ChangedFlags.update, so 6 becomes 7.
     */
    public final int changedFlags;

    /**
     * Stores each value as given, with no checks; map is kept by reference, so changes made to it
     * before the redraw would show in it.
     */
    public GamepadLayoutBlock(BoxScope boxScope, TouchLayoutEditor editor, Map map, float width, float height, float scaleX, float scaleY, float unit, float faceButtonSize, float shoulderWidth, float shoulderHeight, float centerButtonWidth, float centerButtonHeight, float stickSize, float dpadSize, float sideMargin, float faceSpacing, ClusterPlacement placement, int changedFlags) {
        this.boxScope = boxScope;
        this.editor = editor;
        this.map = map;
        this.width = width;
        this.height = height;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.unit = unit;
        this.faceButtonSize = faceButtonSize;
        this.shoulderWidth = shoulderWidth;
        this.shoulderHeight = shoulderHeight;
        this.centerButtonWidth = centerButtonWidth;
        this.centerButtonHeight = centerButtonHeight;
        this.stickSize = stickSize;
        this.dpadSize = dpadSize;
        this.sideMargin = sideMargin;
        this.faceSpacing = faceSpacing;
        this.placement = placement;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument invoke receives is not used; the stored flags are used instead. The
        // composer must be a ComposeComposer, or the cast throws ClassCastException.
        TouchControlsKt.drawGamepadLayout(this.boxScope, this.editor, this.map, this.width, this.height, this.scaleX, this.scaleY, this.unit, this.faceButtonSize, this.shoulderWidth, this.shoulderHeight, this.centerButtonWidth, this.centerButtonHeight, this.stickSize, this.dpadSize, this.sideMargin, this.faceSpacing, this.placement, (ComposeComposer) composer, ChangedFlags.update(this.changedFlags | 1));
        // Function2 needs an Object result, and the redraw yields nothing, so Unit.INSTANCE is
        // returned.
        return Unit.INSTANCE;
    }
}
