/*
 * Captures one showLabel call's text, colours, shape and changed flags so the call can be replayed
 * with the composer that invoke is handed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of RuntimeDownloadsKt.showLabel: runs it again with the same arguments. */
public final class LabelContent implements Function2 {
    public final String text;
    public final long color;
    public final long contentColor;
    public final Shape shape;
    public final int changed;

    public LabelContent(String text, long color, long contentColor, Shape shape, int changed) {
        this.text = text;
        this.color = color;
        this.contentColor = contentColor;
        this.shape = shape;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        RuntimeDownloadsKt.showLabel(this.text, this.color, this.contentColor, this.shape, (ComposeComposer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
