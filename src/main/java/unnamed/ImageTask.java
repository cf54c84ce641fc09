package unnamed;

/**
 * Work queued to the GL thread. Kind 7 destroys the texture in target.
 */
public final class ImageTask implements Runnable {
    public final int kind;
    public final Object target;

    public ImageTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 7) {
            ((TextureBinding) target).destroy();
        }
    }
}
