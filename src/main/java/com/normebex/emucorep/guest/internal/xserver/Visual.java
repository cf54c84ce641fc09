package com.normebex.emucorep.guest.internal.xserver;

/**
 * A pixel format drawables are made in: its id (0 for formats no client is told of) and depth.
 * Depths 24 and 32 are TrueColor with 8 bits per channel, red in bits 16 to 23.
 */
public final class Visual {
    public final int id;
    public final byte depth;

    public Visual(int id, int depth) {
        this.id = id;
        this.depth = (byte) depth;
    }
}
