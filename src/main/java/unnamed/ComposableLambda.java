/*
 * A composable body that takes a composer and change flags and runs one of three branches picked
 * by id. Id 0 emits a fixed-size, padded row node and composes the stored content inside it. Id 1
 * renders a screen's content block. Any other id calls the content with a stored scope. Each
 * branch first asks the composer whether it must run and otherwise skips to the end of its group.
 * The type of arg depends on id: insets for 0, a screen state for 1, a content scope otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable content lambdas, selected by {@code id}.
 */
public final class ComposableLambda implements Function2 {
    /**
     * Picks the branch in invoke; the two-argument constructor always sets 2, which reaches the
     * default branch.
     */
    public final int id;
    public final Object arg;
    public final Function3 content;

    public ComposableLambda(int id, Function3 content, Object arg) {
        this.id = id;
        this.arg = arg;
        this.content = content;
    }

    public ComposableLambda(Function3 content, ContentScope arg) {
        this.id = 2;
        this.content = content;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int id = this.id;
        Unit unit = Unit.INSTANCE;
        Object arg = this.arg;
        Function3 content = this.content;
        boolean falseValue = false;
        switch (id) {
            case 0:
                ComposeComposer composer = (ComposeComposer) arg1;
                int intValue = ((Number) arg2).intValue();
                // Bit 0 of the flags is passed through as is. The second argument is false only
                // when the low two bits equal 2: flags 2 gives false, flags 3 or 0 gives true.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                    float sizeX = ContentSizes.width;
                    float sizeY = ContentSizes.height;
                    // Wraps the fixed width and height modifier with the padding held in arg.
                    ModifierChain modifier = GuardLock.withPadding(SizeModifiers.size(BaseModifier.INSTANCE, sizeX, sizeY), (Insets) arg);

                    MeasureRules scope = RowPolicies.measurePolicy(Arrangements.HORIZONTAL, Alignments.VERTICAL, composer, 54);

                    // The key hash, composition locals and materialized modifier are all computed
                    // before startNode so they can be written onto the node right after it is
                    // created or reused.
                    int key = CompositionKeys.currentKeyHash(composer);
                    CompositionLocalMap composerInstance = composer.currentCompositionLocalScope();

                    ModifierChain layoutModifier = DurationOps2.materialize(composer, modifier);

                    NodeConstructor factory = NodeSetters.CONSTRUCTOR;
                    // startNode is followed by creating a node when inserting or reusing the
                    // existing one. The setters must come after this and before the content so the
                    // node is configured before its children compose.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(NodeSetters.SET_MEASURE_POLICY, composer, scope);
                    Updater.set(NodeSetters.SET_LOCALS, composer, composerInstance);
                    KeyHashSetter nodeFactory = NodeSetters.SET_KEY_HASH;
                    // The key hash is written only when inserting or when the remembered value
                    // differs from the current key, which skips a redundant write on
                    // recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), key)) {
                        Updater.applyKeyHash(key, composer, key, nodeFactory);
                    }
                    Updater.set(NodeSetters.SET_MODIFIER, composer, layoutModifier);

                    // The content runs in the row scope with flags 6. endGroup(true) then closes
                    // the node opened by startNode.
                    content.invoke(RowContentScope.INSTANCE, composer, 6);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ComposeComposer composerScreen = (ComposeComposer) arg1;
                int intScreen = ((Number) arg2).intValue();
                if (composerScreen.shouldExecute(intScreen & 1, (intScreen & 3) != 2)) {
                    // Content must be a ContentBlock for id 1, or the cast throws.
                    ScreenContent.render(((ScreenState) arg).content, (ContentBlock) content, composerScreen, 0);
                } else {
                    composerScreen.skipToGroupEnd();
                }
                return unit;
            default:
                ComposeComposer composerDefault = (ComposeComposer) arg1;
                int intDefault = ((Number) arg2).intValue();
                if (composerDefault.shouldExecute(intDefault & 1, (intDefault & 3) != 2 ? true : falseValue)) {
                    content.invoke((ContentScope) arg, composerDefault, 6);
                } else {
                    composerDefault.skipToGroupEnd();
                }
                return unit;
        }
    }
}
