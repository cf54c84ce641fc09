// Stand-in for Logger2, a merged holder of the standard library's failure helpers (the throws of
// require, check, error, requireNotNull, checkNotNull and of iterators past their end) that the
// code calls instead of throwing in place. Each one throws; none returns.
package unnamed;

import java.util.NoSuchElementException;
import kotlin.KotlinNothingValueException;

/**
 * Failure helpers: the ones named for a requirement or an argument throw IllegalArgumentException,
 * the ones named for a check, a state or an error throw IllegalStateException, and the iterator
 * ones throw NoSuchElementException. The two-argument forms append value to prefix.
 */
public abstract class Logger2 {
    /** check failure. */
    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    /** An iterator read past its end. */
    public static void elementMissing(String message) {
        throw new NoSuchElementException(message);
    }

    /** error(message). */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** error(message). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** require failure. */
    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** check failure. */
    public static void failCheck(String message) {
        throw new IllegalStateException(message);
    }

    /** error(prefix + value). */
    public static void failFor(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    /** require failure. */
    public static void failInvalid(String message) {
        throw new IllegalArgumentException(message);
    }

    /** require failure. */
    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    /** check failure. */
    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    /** check failure with detail appended to prefix. */
    public static void failWithDetail(String detail, String prefix) {
        throw new IllegalStateException(prefix + detail);
    }

    /** require failure. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** check failure. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** require failure. */
    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** require failure. */
    public static void log(String message) {
        throw new IllegalArgumentException(message);
    }

    /** error(prefix + value). */
    public static void logMissing(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    /** require failure. */
    public static void n(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A call whose type is Nothing returned, which Kotlin code treats as a failure. */
    public static void nothingReturned() {
        throw new KotlinNothingValueException();
    }

    /** An iterator with no next element. */
    public static void noNextElement() {
        throw new NoSuchElementException();
    }

    /** An iterator with no next element. */
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    /** require failure. */
    public static void reject(String message) {
        throw new IllegalArgumentException(message);
    }

    /** error(message). */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    /** error(message). */
    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    /** require failure. */
    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    /** require failure. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** check failure. */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** check failure: prefix + value. */
    public static void throwIllegalStateFor(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    /** check failure. */
    public static void warn(String message) {
        throw new IllegalStateException(message);
    }
}
