// Stand-in for the UI toolkit's composable lambda.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function7;

/**
 * Stand-in for a composable lambda: wraps a composable body in a restart group of its key. The
 * body takes its parameters, then the composer and the changed flags; invoke passes them on.
 */
public final class ComposableBlock implements Function2, Function3, Function4, Function7 {
    public final int key;
    public final boolean tracked;
    private Object block;

    public ComposableBlock(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    /** Takes the body of the latest composition. */
    public final void update(Object block) {
        this.block = block;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeComposer c = start(composer);
        Object result = ((Function2) block).invoke(c, changed);
        end(c);
        return result;
    }

    @Override
    public final Object invoke(Object first, Object composer, Object changed) {
        ComposeComposer c = start(composer);
        Object result = ((Function3) block).invoke(first, c, changed);
        end(c);
        return result;
    }

    @Override
    public final Object invoke(Object first, Object second, Object composer, Object changed) {
        ComposeComposer c = start(composer);
        Object result = ((Function4) block).invoke(first, second, c, changed);
        end(c);
        return result;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object composer, Object changed) {
        ComposeComposer c = start(composer);
        Object result = ((Function7) block).invoke(first, second, third, fourth, fifth, c, changed);
        end(c);
        return result;
    }

    private ComposeComposer start(Object composer) {
        ComposeComposer c = (ComposeComposer) composer;
        c.startRestartGroup(key);
        return c;
    }

    private void end(ComposeComposer c) {
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = this;
        }
    }
}
