package com.normebex.emucorep.guest.internal.xserver;

import unnamed.ServerResource;

/**
 * An off-screen image a client draws into; it shares its id with its drawable.
 */
public final class Pixmap extends ServerResource {
    public final Drawable drawable;

    public Pixmap(Drawable drawable) {
        super(drawable.id);
        this.drawable = drawable;
    }
}
