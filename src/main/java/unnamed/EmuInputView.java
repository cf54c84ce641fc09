/*
 * Hosts a session's GL render view and turns Android mouse, touch and key input into calls on the
 * session's SessionScope. attachSession builds or reuses the view under the session lock, resumes
 * it and enables input. detachSession releases anything still pressed, pauses the view and drops
 * the session, and it runs again when this view leaves its window. Every input handler reads
 * session on each event and falls back to the platform behavior while none is attached. pointerId
 * and buttonState record what is held, so a release is sent once for each press.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.List;

public final class EmuInputView extends FrameLayout {
    /**
     * Pairs Android's MotionEvent button-state bits (BUTTON_PRIMARY 1, BUTTON_SECONDARY 2,
     * BUTTON_TERTIARY 4, BUTTON_BACK 8, BUTTON_FORWARD 16) with the guest buttons they drive.
     */
    public static final List BUTTON_MASKS = InfoBase.listOf(new Pair[]{new Pair(1, Button.LEFT), new Pair(2, Button.RIGHT), new Pair(4, Button.MIDDLE), new Pair(8, Button.BACK), new Pair(16, Button.FORWARD)});

    /**
     * Mouse buttons last reported as pressed, in the bit layout of BUTTON_MASKS. updateButtons
     * compares against this value.
     */
    public int buttonState;
    /**
     * Id of the touch pointer that is holding the guest's left button. It is set to -1 when that
     * touch ends or on detach.
     */
    public int pointerId;
    public RenderCallback sink;
    public Holder session;

    public EmuInputView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /**
     * Divisor used to normalize coordinates. A width or height of 0, as before layout, becomes 1,
     * so an x of 5 gives 5.0 instead of Infinity.
     */
    public static float atLeastOne(int value) {
        return (float) (value < 1 ? 1 : value);
    }

    public final void attachSession(Holder diagnostics, RenderCallback callback) {
        // Attaching the same session and callback again does nothing, so the existing view is not
        // removed and re-added.
        if (this.session == diagnostics && this.sink == callback) {
            return;
        }
        // Tearing down first releases buttons held on the previous session and pauses its view
        // before the fields are replaced.
        detachSession();
        this.session = diagnostics;
        this.sink = callback;
        Context context = getContext();
        // The holder must be a GuestRuntimeSession; any other type throws ClassCastException here.
        GuestRuntimeSession runtimeSession = (GuestRuntimeSession) diagnostics;
        GLView gLView;
        synchronized (runtimeSession.lock) {
            gLView = runtimeSession.renderView;
            if (runtimeSession.closed) {
                throw new IllegalStateException("Guest runtime session is closed");
            }
            runtimeSession.context = context.getApplicationContext();
            // Only the first attach builds a GLView. Its renderer is given to the keyboard
            // handler, and the session caches the view for later attaches.
            if (gLView == null) {
                gLView = new GLView(context, runtimeSession.keyboard, new SurfaceSessionLink(runtimeSession));
                KeyboardHandler keyboardHandler = runtimeSession.keyboard;
                SurfaceRenderer surfaceRenderer = keyboardHandler.renderer = gLView.getRenderer();
                BooleanFlag flag = keyboardHandler.rendererFlag;
                boolean renderer = surfaceRenderer != null;
                synchronized (flag) {
                    flag.value = renderer;
                }
                gLView.getRenderer().filterWindows = true;
                // Copies the current overlay flag into the renderer held by the surface's handler
                // and requests a redraw, all under the surface lock.
                DisplayOverlay composeScope = runtimeSession.surface;
                synchronized (composeScope.lock) {
                    SurfaceRenderer surfaceRenderer2 = ((KeyboardHandler) composeScope.handler).renderer;
                    if (surfaceRenderer2 != null) {
                        surfaceRenderer2.hasOverlay = composeScope.overlay;
                        surfaceRenderer2.surfaceView.requestRender();
                    }
                }
                // A toggle requested before any view existed is applied to the new renderer now.
                if (runtimeSession.toggleRequested) {
                    SurfaceRenderer renderer2 = gLView.getRenderer();
                    renderer2.pendingToggle = true;
                    renderer2.surfaceView.requestRender();
                }
                runtimeSession.renderView = gLView;
            }
            // Runs on every attach, including when the view is reused, and matches the onPause in
            // detachSession.
            gLView.onResume();
            runtimeSession.composeScope.setEnabled(true);
        }
        // -1 for both dimensions is MATCH_PARENT, so the render view fills this layout.
        addView(gLView, new LayoutParams(-1, -1));
    }

    public final void detachSession() {
        // A touch still down at detach would leave the guest's left button pressed, so it is
        // released first.
        if (this.pointerId != -1) {
            Holder holder = this.session;
            if (holder != null) {
                SessionScope t = ((GuestRuntimeSession) holder).composeScope;
                if (t != null) {
                    t.setMouseButton(Button.LEFT, false);
                }
            }
            this.pointerId = -1;
        }
        // Must run while session is still set, because updateButtons sends its releases through
        // that session.
        if (this.buttonState != 0) {
            updateButtons(0);
        }
        Holder holder2 = this.session;
        if (holder2 != null) {
            GuestRuntimeSession runtimeSession = (GuestRuntimeSession) holder2;
            synchronized (runtimeSession.lock) {
                GLView gLView = runtimeSession.renderView;
                if (gLView != null) {
                    gLView.onPause();
                }
            }
        }
        // The view is removed only after it has been paused under the session lock.
        removeAllViews();
        this.session = null;
        this.sink = null;
    }

    /**
     * Calls setMouseButton only for masks whose bit differs between buttonState and i. With
     * buttonState 1 and i 3, only RIGHT is pressed and LEFT is left alone. buttonState is updated
     * only when a SessionScope exists.
     */
    public final void updateButtons(int i) {
        Holder holder = this.session;
        if (holder != null) {
            SessionScope t = ((GuestRuntimeSession) holder).composeScope;
            if (t != null) {
                for (Pair pair : (List<Pair>) BUTTON_MASKS) {
                    int intValue = ((Number) pair.first).intValue();
                    Button guestInputBridge = (Button) pair.second;
                    boolean z = true;
                    boolean z2 = (this.buttonState & intValue) != 0;
                    if ((intValue & i) == 0) {
                        z = false;
                    }
                    if (z2 != z) {
                        t.setMouseButton(guestInputBridge, z);
                    }
                }
                this.buttonState = i;
            }
        }
    }

    @Override // android.view.View
    public final boolean onCapturedPointerEvent(MotionEvent motionEvent) {
        // Captured-pointer events take the same path as other mouse motion, where
        // hasPointerCapture selects relative movement.
        return onGenericMotionEvent(motionEvent);
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        detachSession();
        super.onDetachedFromWindow();
    }

    @Override // android.view.View
    public final boolean onGenericMotionEvent(MotionEvent motionEvent) {
        Holder holder = this.session;
        if (holder != null) {
            SessionScope t = ((GuestRuntimeSession) holder).composeScope;
            if (t != null) {
                // Events from sources other than a mouse get the default handling.
                if (!motionEvent.isFromSource(InputDevice.SOURCE_MOUSE) && !motionEvent.isFromSource(InputDevice.SOURCE_MOUSE_RELATIVE)) {
                    return super.onGenericMotionEvent(motionEvent);
                }
                if (hasPointerCapture()) {
                    // Captured pointer: prefer the relative axes, fall back to the event position
                    float axisValue = motionEvent.getAxisValue(27);
                    Float valueOf = Float.valueOf(axisValue);
                    if (axisValue == 0.0f) {
                        valueOf = null;
                    }
                    float x = valueOf != null ? valueOf.floatValue() : motionEvent.getX();
                    float axisValue2 = motionEvent.getAxisValue(28);
                    Float f2 = null;
                    if (axisValue2 != 0.0f) {
                        f2 = Float.valueOf(axisValue2);
                    }
                    t.moveBy(x, f2 != null ? f2.floatValue() : motionEvent.getY());
                } else {
                    // Without capture, the position is normalized to the view size: an x of 540 on
                    // a width of 1080 gives 0.5.
                    t.moveTo(motionEvent.getX() / atLeastOne(getWidth()), motionEvent.getY() / atLeastOne(getHeight()));
                }
                // Axis 10 is AXIS_HSCROLL and axis 9 is AXIS_VSCROLL, passed horizontal first.
                t.scroll(motionEvent.getAxisValue(10), motionEvent.getAxisValue(9));
                // getButtonState uses the same bits as BUTTON_MASKS, so only changed buttons are
                // sent.
                updateButtons(motionEvent.getButtonState());
                return true;
            }
        }
        return super.onGenericMotionEvent(motionEvent);
    }

    @Override // android.view.View
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        Holder holder = this.session;
        if (holder != null) {
            SessionScope t = ((GuestRuntimeSession) holder).composeScope;
            if (t != null) {
                // While a session is attached, key presses are consumed and forwarded with the
                // platform repeat count.
                t.sendKey(i, keyEvent.getRepeatCount(), true);
                return true;
            }
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override // android.view.View
    public final boolean onKeyUp(int i, KeyEvent keyEvent) {
        Holder holder = this.session;
        if (holder != null) {
            SessionScope t = ((GuestRuntimeSession) holder).composeScope;
            if (t != null) {
                // Releases always report a repeat count of 0.
                t.sendKey(i, 0, false);
                return true;
            }
        }
        return super.onKeyUp(i, keyEvent);
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Holder holder = this.session;
        if (holder != null) {
            SessionScope t = ((GuestRuntimeSession) holder).composeScope;
            if (t != null) {
                // Mouse-sourced events get the default handling here; mouse buttons reach the
                // guest through updateButtons instead.
                if (motionEvent.isFromSource(InputDevice.SOURCE_MOUSE)) {
                    return super.onTouchEvent(motionEvent);
                }
                // Masked actions are 0 DOWN, 1 UP, 2 MOVE and 3 CANCEL. UP and CANCEL share the
                // release path below, and any other action is consumed without effect.
                int actionMasked = motionEvent.getActionMasked();
                if (actionMasked != 0) {
                    if (actionMasked != 1) {
                        if (actionMasked == 2) {
                            // Only the pointer that started the press moves the cursor. If that
                            // pointer is no longer in the event, the move is ignored.
                            int findPointerIndex = motionEvent.findPointerIndex(this.pointerId);
                            if (findPointerIndex >= 0) {
                                t.moveTo(motionEvent.getX(findPointerIndex) / atLeastOne(getWidth()), motionEvent.getY(findPointerIndex) / atLeastOne(getHeight()));
                                return true;
                            }
                            return true;
                        } else if (actionMasked != 3) {
                            return true;
                        }
                    }
                    t.setMouseButton(Button.LEFT, false);
                    this.pointerId = -1;
                    // Only a real UP counts as a click for accessibility, not a CANCEL.
                    if (motionEvent.getActionMasked() == 1) {
                        super.performClick();
                    }
                    return true;
                }
                // The first pointer of the gesture is tracked, and focus is taken so key events
                // reach this view. The cursor is moved before the press, so the click lands at the
                // touch point.
                this.pointerId = motionEvent.getPointerId(0);
                requestFocus();
                t.moveTo(motionEvent.getX() / atLeastOne(getWidth()), motionEvent.getY() / atLeastOne(getHeight()));
                t.setMouseButton(Button.LEFT, true);
                return true;
            }
        }
        // With no session the touch is not consumed.
        return false;
    }

    @Override // android.view.View
    public final boolean performClick() {
        // Always reports the click as handled.
        super.performClick();
        return true;
    }
}
