/*
 * A callback interface for session events and measurement. onMessage has an empty default, so
 * implementers may ignore JSON messages.
 */
package unnamed;

public interface RenderCallback {
    void onEvent(GuestRuntimeSession guestRuntimeSession, GuestState sessionState);

    void onMeasure(Holder holder, int i, int i2);

    default void onMessage(String jsonMessage) {}
}
