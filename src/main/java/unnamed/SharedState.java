/*
 * Holder for one CanvasRecorder, created along with each SharedState instance.
 */
package unnamed;

public final class SharedState {

    public final CanvasRecorder store = new CanvasRecorder();
}
