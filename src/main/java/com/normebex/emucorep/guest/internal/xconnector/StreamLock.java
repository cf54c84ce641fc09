package com.normebex.emucorep.guest.internal.xconnector;

import java.io.IOException;

/**
 * Holds an output stream's lock while one reply or event is written; closing it sends what was
 * written and releases the lock, so writes from different threads never interleave.
 */
public final class StreamLock implements AutoCloseable {
    public final XOutputStream stream;

    public StreamLock(XOutputStream stream) {
        this.stream = stream;
        stream.lock.lock();
    }

    @Override
    public final void close() throws IOException {
        try {
            stream.flush();
        } finally {
            stream.lock.unlock();
        }
    }
}
