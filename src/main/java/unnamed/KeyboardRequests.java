package unnamed;

import com.normebex.emucorep.guest.internal.xconnector.StreamLock;
import com.normebex.emucorep.guest.internal.xconnector.XInputStream;
import com.normebex.emucorep.guest.internal.xconnector.XOutputStream;

import java.io.IOException;

/**
 * The core requests that tell a client the server's keyboard (KeyboardHandler.keyTracker), so it
 * can turn the keycodes of its key events into keysyms and modifiers.
 */
public final class KeyboardRequests {
    private KeyboardRequests() {
    }

    /**
     * GetKeyboardMapping (101): two keysyms (plain and shifted) for each of count keycodes from
     * the first; codes without an entry give NoSymbol (0).
     */
    public static void getKeyboardMapping(ClientConnection client, XInputStream input, XOutputStream output) throws IOException {
        int first = input.readByte() & 0xFF;
        int count = input.readByte() & 0xFF;
        input.skip(2);
        int[] keysyms = (int[]) client.manager.keyTracker.keyStates;
        try (StreamLock lock = new StreamLock(output)) {
            output.writeByte((byte) 1);
            output.writeByte((byte) 2);
            output.writeShort(client.sequenceNumber);
            output.writeInt(count * 2);
            output.writePadding(24);
            for (int index = (first - 8) * 2; index < (first - 8 + count) * 2; index++) {
                output.writeInt(index >= 0 && index < keysyms.length ? keysyms[index] : 0);
            }
        }
    }

    /**
     * GetModifierMapping (119): two keycodes for each of the eight modifiers (Shift, Lock, Control,
     * Mod1 to Mod5), as KeyStateTracker.getModifierFlag gives their bits; unused places are 0.
     */
    public static void getModifierMapping(ClientConnection client, XOutputStream output) throws IOException {
        byte[] keycodes = new byte[16];
        for (int code = 8; code < 256; code++) {
            int flag = KeyStateTracker.getModifierFlag((byte) code);
            if (flag != 0) {
                int modifier = Integer.numberOfTrailingZeros(flag) * 2;
                keycodes[keycodes[modifier] == 0 ? modifier : modifier + 1] = (byte) code;
            }
        }
        try (StreamLock lock = new StreamLock(output)) {
            output.writeByte((byte) 1);
            output.writeByte((byte) 2);
            output.writeShort(client.sequenceNumber);
            output.writeInt(4);
            output.writePadding(24);
            for (byte keycode : keycodes) {
                output.writeByte(keycode);
            }
        }
    }
}
