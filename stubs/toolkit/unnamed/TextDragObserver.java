// Stand-in for the UI toolkit's text drag observer.
package unnamed;

/**
 * Stand-in for what the text drag detectors tell of a touch: a press going down and up, and a
 * drag starting, moving, stopping or being cancelled. Positions and moves are packed float
 * offsets.
 */
public interface TextDragObserver {
    void onDown(long point);

    void onUp();

    void onStart(long startPoint);

    void onDrag(long delta);

    void onStop();

    void onCancel();
}
