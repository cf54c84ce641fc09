package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import java.util.function.Predicate;
import java.util.function.Supplier;

/** Runs the main looper (and its clock) while work on IO threads finishes, for the view-model tests. */
final class MainLooperWait {
    private MainLooperWait() {
    }

    /** Idles the main looper until value gives non-null, and returns it; after 20 s fails with described's text. */
    static <T> T until(Supplier<T> value, Supplier<String> described) {
        long deadline = System.currentTimeMillis() + 20_000;
        T result;
        while ((result = value.get()) == null) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("Timed out in " + described.get());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return result;
    }

    /** Idles the main looper until state's value matches condition, and returns that value. */
    @SuppressWarnings("unchecked")
    static <S> S until(Supplier<Object> state, Predicate<S> condition) {
        return until(() -> condition.test((S) state.get()) ? (S) state.get() : null, () -> String.valueOf(state.get()));
    }
}
