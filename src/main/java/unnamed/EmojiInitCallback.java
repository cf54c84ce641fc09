/*
 * Handles the outcome of a load for an EmojiState. A failure is forwarded to the registry. A
 * success stores the dispatcher and builds a KeyFactory seeded with a platform-dependent set of
 * code point sequences. It then marks the registry loaded and posts the pending entries to the
 * main handler. Registry fields change under its write lock, and the post happens after the lock
 * is released.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;

public final class EmojiInitCallback extends LoadCallback {
    public final EmojiState owner;

    public EmojiInitCallback(final EmojiState owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailed(final Throwable throwable) {
        this.owner.registry.onLoadFailed(throwable);
    }

    @Override
    public final void onLoaded(final EventDispatcher compat) {
        // This is stored first because the factory below reads the dispatcher back from owner.
        this.owner.dispatcher = compat;
        final Set sequences;
        // API level 34 and above take their sequences from a different set.
        if (Build.VERSION.SDK_INT >= 34) {
            sequences = Api34Sequences.get();
        } else {
            sequences = DefaultSequences.get();
        }
        final KeyFactory factory = new KeyFactory();
        factory.options = this.owner.registry.options;
        factory.dispatcher = this.owner.dispatcher;
        factory.check = this.owner.registry.check;
        if (!sequences.isEmpty()) {
            // register every code point sequence with the factory
            for (final int[] codePoints : (Set<int[]>) sequences) {
                // Each int array becomes a String of all its code points, which is then processed
                // from index 0 to its full length.
                final String text = new String(codePoints, 0, codePoints.length);
                final StringCallback callback = new StringCallback(text, 0);
                factory.process(text, 0, text.length(), 1, true, callback);
            }
        }
        owner.keyFactory = factory;
        final EmojiRegistry registry = this.owner.registry;
        // The pending entries are copied so the shared list can be cleared inside the lock while
        // the copy is handed to NotifyRunnable outside it.
        final ArrayList pendingErrors = new ArrayList<>();
        ((ReadWriteLock) registry.lock).writeLock().lock();

        try {
            registry.loadState = 1;
            pendingErrors.addAll(registry.pending);
            registry.pending.clear();
        } finally {
            ((ReadWriteLock) registry.lock).writeLock().unlock();
        }
        // The NotifyRunnable is queued on mainHandler instead of being run on the calling thread.
        registry.mainHandler.post(new NotifyRunnable(pendingErrors, registry.loadState, null));
    }
}
