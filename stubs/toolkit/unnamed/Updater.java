// Stand-in for the UI toolkit's node updater.
package unnamed;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the updater through which composable code sets properties of the node it has just
 * created or reused: a setter runs on the node only when its value is new.
 */
public abstract class Updater {
    public static final void set(Function2 setter, ComposeComposer composer, Object value) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** Runs block on a node once, when it is created. */
    public static final void init(ComposeComposer composer, Function1 block) {
        if (composer.inserting) {
            composer.apply(Unit.INSTANCE, new InitBlock(block));
        }
    }

    /** Sets the key hash through setter when it is new, then runs block as init does. */
    public static final void updateKeyAndBlock(int keyHash, ComposeComposer composer, Function2 setter, ComposeComposer initComposer, Function1 block) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash)) {
            composer.updateRememberedValue(keyHash);
            composer.apply(keyHash, setter);
        }
        init(initComposer, block);
    }

    /** Stores key and sets value through setter; the caller has found the key new. */
    public static final void applyKeyHash(int key, ComposeComposer composer, Object value, Function2 setter) {
        composer.updateRememberedValue(key);
        composer.apply(value, setter);
    }

    /** A block on the node alone, run as a setter. */
    private static final class InitBlock implements Function2 {
        private final Function1 block;

        InitBlock(Function1 block) {
            this.block = block;
        }

        @Override
        public Object invoke(Object node, Object unused) {
            return block.invoke(node);
        }
    }
}
