package unnamed;

import java.io.IOException;

/** An extracted component holds a symbolic link that leads outside its root. */
public final class ComponentSecurityException extends IOException {
    public ComponentSecurityException(String message) {
        super(message);
    }
}
