package unnamed;

/**
 * Where one layout style puts the touch gamepad's clusters, in dp: the start edge of the d-pad and
 * of each stick, and the distance of the d-pad, each stick and the face buttons from the bottom.
 */
public final class ClusterPlacement {
    public final float dpadStart;
    public final float dpadBottom;
    public final float leftStickStart;
    public final float leftStickBottom;
    public final float rightStickStart;
    public final float rightStickBottom;
    public final float faceButtonsBottom;

    public ClusterPlacement(float dpadStart, float dpadBottom, float leftStickStart, float leftStickBottom,
            float rightStickStart, float rightStickBottom, float faceButtonsBottom) {
        this.dpadStart = dpadStart;
        this.dpadBottom = dpadBottom;
        this.leftStickStart = leftStickStart;
        this.leftStickBottom = leftStickBottom;
        this.rightStickStart = rightStickStart;
        this.rightStickBottom = rightStickBottom;
        this.faceButtonsBottom = faceButtonsBottom;
    }
}
