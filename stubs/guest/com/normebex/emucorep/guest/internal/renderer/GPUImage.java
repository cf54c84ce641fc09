// Stand-in for the native GPU image: an Android hardware buffer that holds a drawable's pixels so
// clients write them and the renderer samples them without a copy. Here the drawable keeps its
// Java buffer and is uploaded like any other texture.
package com.normebex.emucorep.guest.internal.renderer;

import com.normebex.emucorep.guest.internal.xserver.Drawable;

import unnamed.TextureBinding;

/**
 * The texture of a drawable that Present updates.
 */
public final class GPUImage extends TextureBinding {
    public final boolean cpuReadable;
    public final boolean cpuWritable;

    public GPUImage(Drawable drawable, boolean cpuReadable, boolean cpuWritable) {
        super(drawable);
        this.cpuReadable = cpuReadable;
        this.cpuWritable = cpuWritable;
    }
}
