/*
 * Recomposition lambda that re-renders content by calling renderContent with the captured modifier
 * and content lambda.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ContentLambda2 extends Lambda implements Function2 {
    public final int changed;
    public final Function2 content;
    public final Modifier style;

    public ContentLambda2(Modifier style, Function2 content, int changed) {
        super(2);
        this.style = style;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ComposeComposer composeComposer2 = (ComposeComposer) o;
        // Bit 1 is forced on in the captured flags before ChangedFlags.update. The second invoke
        // argument is never read.
        int iUpdateChangedFlags = ChangedFlags.update(this.changed | 1);
        ViewModelKt.renderContent(this.style, this.content, composeComposer2, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
