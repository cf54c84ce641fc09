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

    public SessionScope(KeyboardHandler keyboard, GamepadBridge gamepad) {
        this.keyboard = keyboard;
        this.gamepad = gamepad;
    }

    /** Presses (down) or releases the Android key keyCode on the X server; repeatCount counts the key's repeats. */
    public final void sendKey(int keyCode, int repeatCount, boolean down) {
        this.keyboard.keyTracker.onKeyEvent(new KeyEvent(0L, 0L, down ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP, keyCode, repeatCount));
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
