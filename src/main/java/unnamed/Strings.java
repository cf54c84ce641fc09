/*
 * Static string helpers: a list joiner driven by a bit mask, two helpers that always throw, and an
 * equality test that tolerates null.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import kotlin.jvm.functions.Function1;

public abstract class Strings {
    public static String joinToString(List list, String separator, Function1 formatter, int mask) {
        // Each mask bit replaces an argument with a default: 1 sets separator to ", ", 2 drops the
        // prefix, 4 drops the postfix, and 32 discards formatter. With mask 7 the list [a, b]
        // gives "a, b". With mask 1 it gives "[\n\ta, b\n]".
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        String prefix = (mask & 2) != 0 ? "" : "[\n\t";
        String postfix = (mask & 4) == 0 ? "\n]" : "";
        if ((mask & 32) != 0) {
            formatter = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        int size = list.size();
        int count = 0;
        for (int index = 0; index < size; index++) {
            Object item = list.get(index);
            count++;
            if (count > 1) {
                sb.append(separator);
            }
            if (formatter != null) {
                sb.append((CharSequence) formatter.invoke(item));
            } else if (item == null || (item instanceof CharSequence)) {
                sb.append((CharSequence) item);
            } else if (item instanceof Character) {
                sb.append(((Character) item).charValue());
            } else {
                sb.append((CharSequence) item.toString());
            }
        }
        sb.append(postfix);
        return sb.toString();
    }

    /**
     * The method is declared to return Void but never returns normally, because it always throws.
     */
    public static final Void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static final void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    /** Whether first and second are equal, either or both may be null. */
    public static final boolean equals(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
