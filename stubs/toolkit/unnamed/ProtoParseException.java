// Stand-in for the protocol buffer runtime's parse failure.
package unnamed;

import java.io.IOException;

/** Stand-in for the exception thrown when stored bytes are not a valid message. */
public class ProtoParseException extends IOException {
    public ProtoParseException(String message) {
        super(message);
    }
}
