/*
 * Forwards render callbacks to two lambdas held in value sources: session state updates go to the
 * first as a one-argument function, and measure passes go to the second as a two-argument
 * function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DelegatingListener implements RenderCallback
{
    public final ValueSource firstDelegate;
    public final ValueSource secondDelegate;

    @Override
    public final void onEvent(GuestRuntimeSession session, GuestState sessionState)
    {
        // Throws NullPointerException on a null state before the first delegate is looked up.
        sessionState.getClass();
        ((Function1) firstDelegate.getValue()).invoke(sessionState);
    }

    @Override
    public final void onMeasure(Holder holder, int widthMeasureSpec, int heightMeasureSpec) {
        ((Function2) secondDelegate.getValue()).invoke(widthMeasureSpec, heightMeasureSpec);
    }

    public DelegatingListener(ValueSource firstDelegate, ValueSource secondDelegate)
    {
        this.firstDelegate = firstDelegate;
        this.secondDelegate = secondDelegate;
    }
}
