/*
 * Compose content lambda that lays out a padded, spaced column. The column holds a string-resource
 * text in the theme's onSurface color, followed by ContentButtons rendering the stored content
 * callback. It either emits the column node and its children or skips the whole group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda implements Function3 {
    public final int contentId;
    public final Function0 content;

    public ScreenContentLambda(int contentId, Function0 content) {
        this.contentId = contentId;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Bits 1 and 17 of the changed flags feed shouldExecute; when it returns false the group
        // is skipped as it stands.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            UiModifier paddedModifier = GuardLock.padding(ModifierCompanion.INSTANCE, 20.0f);
            // Column children are spaced 12 apart and aligned to the start.
            ColumnPolicy measurePolicy = StyleCache.rememberStyle(new SpacedArrangement(12.0f, true, new CommonLambda(1)), Alignments.START, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localValues = composer.currentCompositionLocalScope();
            UiModifier materialized = DurationOps2.materializeModifier(composer, paddedModifier);
            Function0 nodeFactory = UiNodeSetters.CONSTRUCTOR;
            // A new node is created only while inserting; otherwise the existing node is reused.
            // The setters below then update its measure policy, locals, key hash and modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            Updater.set(UiNodeSetters.SET_LOCALS, composer, localValues);
            Integer keyHashValue = Integer.valueOf(keyHash);
            Updater.set(UiNodeSetters.SET_KEY_HASH, composer, keyHashValue);
            Updater.init(composer, UiNodeSetters.APPLY_KEY_HASH);
            Updater.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
            TextComposables.text(MatrixUtils.stringResource(this.contentId, composer), null, ((AppColors) composer.consume(ColorsLocal.LOCAL_COLORS)).onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            ComposableBlock defaultContent = ContentButtons.DEFAULT_CONTENT;
            ContentButtons.render(this.content, null, false, null, null, null, null, defaultContent, composer, 805306368, 510);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
