/*
 * Holds one mutable value; toString gives its string form or "null".
 */
package unnamed;

import java.io.Serializable;

public final class ValueWrapper implements Serializable {
    public Object value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
