/*
 * IOException raised when writing into a fixed-size byte array runs out of room, keeping the
 * IndexOutOfBoundsException as its cause.
 */
package unnamed;

import java.io.IOException;

public final class CodedOutputException extends IOException {
    public CodedOutputException(IndexOutOfBoundsException e) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", e);
    }
}
