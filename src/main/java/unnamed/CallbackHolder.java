package unnamed;

import java.util.LinkedHashMap;

/**
 * A holder merged from several small classes; kind tells which one an instance is. Kind 18 is the
 * columns of a lazy vertical grid: first the column widths, second their x positions (int arrays).
 * Kind 25 carries a command's completion and its environment.
 */
public final class CallbackHolder {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    /** The runtime setup store's repository of setup plans. */
    public PlanRepository repository;

    /** Kind 28: a ripple container's two maps, first from ripples to host views, second back. */
    public CallbackHolder(int kind) {
        this(kind, new LinkedHashMap(), new LinkedHashMap(), false);
    }

    public CallbackHolder(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }
}
