/*
 * Composable content block that does four things each time it executes. It remembers a
 * ContentBinding for the state, argument and callback, runs that binding as a disposable effect on
 * the content scope, registers the argument with the scope's node, and then invokes the content
 * with a ContentEffect that is remembered once. When the composer decides nothing changed, it
 * skips the whole group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ComposableContentLambda extends Lambda implements Function3 {
    public final q03 state;
    public final Object argument;
    public final Callback callback;
    public final ComposableBlock content;

    public ComposableContentLambda(q03 state, Object argument, Callback callback, ComposableBlock content) {
        super(3);
        this.state = state;
        this.argument = argument;
        this.callback = callback;
        this.content = content;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object scope, Object composer, Object changedFlags) {
        Object remembered;
        ContentScope contentScope = (ContentScope) scope;
        ComposeComposer composeComposer = (ComposeComposer) composer;
        int intValue = ((Number) changedFlags).intValue();
        // When bits 1 and 2 of the flags are unset, the scope is compared here. Bit 8 picks
        // instance comparison, and the result sets bit 4 for changed or bit 2 for unchanged.
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? composeComposer.changed(contentScope) : composeComposer.changedInstance(contentScope)) ? 4 : 2;
        }
        if (composeComposer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            boolean changed = composeComposer.changed(this.state) | composeComposer.changedInstance(this.argument);
            Callback callback = this.callback;
            boolean changedInstance = changed | composeComposer.changedInstance(callback);
            remembered = composeComposer.rememberedValue();
            Object sentinel = ComposerConstants.EMPTY;
            // The binding is rebuilt when any of its three inputs changed or when the slot is
            // still empty.
            if (changedInstance || remembered == sentinel) {
                remembered = new ContentBinding(this.state, this.argument, callback, 1);
                composeComposer.updateRememberedValue(remembered);
            }
            Effects.disposableEffect(contentScope, (Function1) remembered, composeComposer);
            this.callback.registry.register(this.argument, ((ContentScopeImpl) contentScope).node);
            remembered = composeComposer.rememberedValue();
            // This second slot is filled once and then reused on later executions.
            if (remembered == sentinel) {
                remembered = new ContentEffect();
                composeComposer.updateRememberedValue(remembered);
            }
            this.content.invoke((ContentEffect) remembered, this.argument, composeComposer, 0);
            return Unit.INSTANCE;
        }
        composeComposer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
