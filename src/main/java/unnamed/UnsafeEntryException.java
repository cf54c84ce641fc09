package unnamed;

import java.io.IOException;

/** Thrown while extracting when an entry is refused; error tells why. */
public final class UnsafeEntryException extends IOException {
    public final ExtractError error;

    public UnsafeEntryException(ExtractError error) {
        super("Unsafe archive entry: " + error);
        this.error = error;
    }
}
