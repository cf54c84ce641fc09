/*
 * Supplies a fixed default gi1 configuration and a composable helper that returns a saveable ri1,
 * restored through the ri1.w saver.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;

public abstract class DefaultSettings2 {
    /**
     * Built once at class load. ValueTransformer(28) maps any Integer to an empty list, and kind
     * 29 falls to that class's default case, which returns -1.
     */
    public static final gi1 DEFAULT_CONFIG =
            new gi1(
                    null,
                    0,
                    false,
                    0.0f,
                    new si1(0),
                    0.0f,
                    false,
                    mv.h(EmptyContext.INSTANCE),
                    LoadCallback.create(),
                    0,
                    new ValueTransformer(28),
                    new ValueTransformer(29),
                    EmptyList.INSTANCE,
                    0,
                    0,
                    0,
                    d42.Vertical,
                    0,
                    0);

    public static final ri1 loadSettings(ComposeComposer composer) {
        Object[] args = new Object[]{};
        ComponentWrapper stateSaver = ri1.w;
        // The non-short-circuit | makes both slots get consulted on every call. The factory is
        // rebuilt only when a slot changed or nothing was remembered yet (EMPTY).
        boolean changed =
                composer.changed(0)
                        | composer.changed(0);
        Object valueOf = composer.rememberedValue();
        if (changed || valueOf == ComposerConstants.EMPTY) {
            valueOf = new ea1(5);
            composer.updateRememberedValue(valueOf);
        }
        return (ri1)
                SaveableKit.rememberSaveable(args, stateSaver, (Function0) valueOf, composer, 0);
    }
}
