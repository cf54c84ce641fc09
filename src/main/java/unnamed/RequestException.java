package unnamed;

/**
 * An X error to report for the current request: its error code (3 BadWindow, 8 BadMatch...) and
 * the offending value.
 */
public final class RequestException extends Exception {
    public final byte code;
    public final int value;

    public RequestException(int code, int value) {
        super("X error " + code + " for value " + value);
        this.code = (byte) code;
        this.value = value;
    }
}
