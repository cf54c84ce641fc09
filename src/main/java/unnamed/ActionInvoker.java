/*
 * Function object that stores every argument of one ActionRow call and replays that call later,
 * when invoked with a composer and an integer. invoke casts its first argument to ComposeComposer
 * and forwards the stored padding, title, modifier, enabled flag, click callback, colour and
 * overflow values unchanged. It derives a fresh flags value from the stored changed mask and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
    public final float $contentPadding;
    public final boolean $enabled;
    public final int $$changed;
    public final Callback $onClick;
    public final Function1 $title;
    public final Config $titleColor;
    public final Scope $textOverflow;
    public final Target $modifier;

    public ActionInvoker(float contentPadding, Function1 title, Target modifier, boolean enabled, Callback onClick, Config titleColor, Scope textOverflow, int changed) {
        this.$contentPadding = contentPadding;
        this.$title = title;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$titleColor = titleColor;
        this.$textOverflow = textOverflow;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeComposer composeComposer = (ComposeComposer) obj;
        ((Integer) obj2).getClass();
        // The second argument must be a non-null Integer (getClass null-checks it), but its value
        // is ignored. Bit 0 is forced on before ChangedFlags.update, so a stored mask of 6 is
        // passed in as 7.
        int flags = ChangedFlags.update(this.$$changed | 1);
        ActionRowKt.ActionRow(this.$contentPadding, this.$title, this.$modifier, this.$enabled, this.$onClick, this.$titleColor, this.$textOverflow, composeComposer, flags);
        return Unit.INSTANCE;
    }
}
