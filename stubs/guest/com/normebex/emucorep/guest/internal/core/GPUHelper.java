// Stand-in for the native EGL helper, which records the GL thread's EGL context for the native
// renderer component to share. No native component runs here, so nothing is recorded.
package com.normebex.emucorep.guest.internal.core;

/**
 * EGL context sharing with the renderer component.
 */
public final class GPUHelper {
    private GPUHelper() {
    }

    public static void setGlobalEGLContext() {
    }
}
