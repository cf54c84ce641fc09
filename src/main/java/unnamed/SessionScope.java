package unnamed;

import android.view.KeyEvent;

/**
 * The input scope of a guest runtime session (GuestRuntimeSession.composeScope and activeScope):
 * the X server that takes its keys and pointer (keyboard) and the gamepad bridge that serves its
 * controllers. The on-screen keyboard panel sends its keys through it. It is active while the
 * session runs; clear, under lock, detaches the controllers attached through it.
 */
public final class SessionScope {
    public final KeyboardHandler keyboard;
    public final GamepadBridge gamepad;
    public final Object lock = new Object();
    public boolean active;
    /** Whether a view takes input for the session (set when the input view attaches it). */
    public boolean enabled;

    public SessionScope(KeyboardHandler keyboard, GamepadBridge gamepad) {
        this.keyboard = keyboard;
        this.gamepad = gamepad;
    }

    /** Presses (down) or releases the Android key keyCode on the X server; repeatCount counts the key's repeats. */
    public final void sendKey(int keyCode, int repeatCount, boolean down) {
        this.keyboard.keyTracker.onKeyEvent(new KeyEvent(0L, 0L, down ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP, keyCode, repeatCount));
    }

    public final void setEnabled(boolean enabled) {
        synchronized (this.lock) {
            this.enabled = enabled;
        }
    }

    /** Moves the pointer to a point given as fractions of the screen: 0.5, 0.5 is its middle. */
    public final void moveTo(float x, float y) {
        SurfaceSize size = this.keyboard.surfaceSize;
        this.keyboard.movePointer(Math.round(x * size.width), Math.round(y * size.height));
    }

    /** Moves the pointer by dx, dy screen pixels. */
    public final void moveBy(float dx, float dy) {
        KeyRepeatState pointer = this.keyboard.pointerState;
        this.keyboard.movePointer(pointer.x + Math.round(dx), pointer.y + Math.round(dy));
    }

    /**
     * Turns wheel steps into clicks of the X wheel buttons: vertical up 4, down 5; horizontal left
     * 6, right 7. A zero step clicks nothing.
     */
    public final void scroll(float horizontal, float vertical) {
        if (vertical != 0.0f) {
            click(vertical > 0.0f ? 4 : 5);
        }
        if (horizontal != 0.0f) {
            click(horizontal < 0.0f ? 6 : 7);
        }
    }

    private void click(int code) {
        this.keyboard.pressButton(code, true);
        this.keyboard.pressButton(code, false);
    }

    public final void setMouseButton(Button button, boolean down) {
        this.keyboard.pressButton(button.code, down);
    }

    public final void setActive(boolean active) {
        synchronized (this.lock) {
            this.active = active;
        }
    }

    public final void clear() {
        for (int slot = 0; slot < this.gamepad.slots.length; slot++) {
            if (this.gamepad.slots[slot] != null) {
                this.gamepad.detachSlot(slot);
            }
        }
    }
}
