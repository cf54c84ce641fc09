// Stand-in for the UI toolkit's animation scope.
package unnamed;

/** Stand-in for a running animation as its frame callback sees it: its value, and a way to stop it. */
public final class AnimationScope {
    public final MutableState value;
    public boolean isRunning = true;

    public AnimationScope(MutableState value) {
        this.value = value;
    }

    public final void cancelAnimation() {
        this.isRunning = false;
    }
}
