// Stand-in for the protocol buffer runtime's InvalidProtocolBufferException.
package unnamed;

import java.io.IOException;

/** Stand-in for the error of reading an encoded message that is not valid. */
public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String message) {
        super(message);
    }

    /** A tag whose wire type is not the one its field or reader expects. */
    public static InvalidProtocolBufferException invalidWireType() {
        return new InvalidProtocolBufferException("Protocol message tag had invalid wire type.");
    }

    /** The input ended in the middle of a field. */
    public static InvalidProtocolBufferException truncatedMessage() {
        return new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }
}
