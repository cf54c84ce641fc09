package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

/**
 * The offscreen passes a renderer's frame goes through before it reaches the surface. While
 * registry (an ArrayList of passes) is empty the renderer draws straight to the surface. source
 * is the SurfaceRenderer, which draws the scene into the dispatcher framebuffer; the passes then
 * draw on through buffer to the surface. Used on the GL thread, under this object's monitor.
 */
public final class RenderPassChain {
    public Object dispatcher;
    public Object buffer;
    public Object registry;
    public Object source;

    /**
     * Makes both framebuffers the size of the surface being drawn, replacing them when it changed.
     */
    public final void initBuffers() {
        EGLDisplay display = EGL14.eglGetCurrentDisplay();
        EGLSurface surface = EGL14.eglGetCurrentSurface(EGL14.EGL_DRAW);
        int[] size = new int[2];
        EGL14.eglQuerySurface(display, surface, EGL14.EGL_WIDTH, size, 0);
        EGL14.eglQuerySurface(display, surface, EGL14.EGL_HEIGHT, size, 1);
        dispatcher = sized((FrameBuffer) dispatcher, size[0], size[1]);
        buffer = sized((FrameBuffer) buffer, size[0], size[1]);
    }

    private static FrameBuffer sized(FrameBuffer frameBuffer, int width, int height) {
        if (frameBuffer != null && frameBuffer.width == width && frameBuffer.height == height) {
            return frameBuffer;
        }
        if (frameBuffer != null) {
            frameBuffer.destroy();
        }
        return new FrameBuffer(width, height);
    }
}
