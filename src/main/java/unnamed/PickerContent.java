/*
 * Composes one component type's card from the state captured at construction: the title row, then
 * the releases. Whether the list is open lives in expandedState, which a click on the title
 * toggles. items and tasks arrive as untyped lists and are cast to ComponentEntry and
 * RuntimeRecord where they are read, each release being matched to its download record by
 * component id through taskOf.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The body of one component type's card on the Downloads screen (RuntimeDownloadsKt.showComponentPicker):
 * the type's name, which opens and closes the list when the type has more than one release, then
 * either every release or only the selected one (the installed release, else the recommended,
 * else the first), each with its download record, if any.
 */
public final class PickerContent implements Function3 {
    public final MutableState expandedState;
    public final ComponentType componentType;
    public final ComponentEntry selectedItem;
    public final ComponentEntry installedItem;
    public final List items;
    public final List tasks;
    public final boolean canDownload;
    public final Function1 onDownload;

    public PickerContent(MutableState expandedState, ComponentType componentType, ComponentEntry selectedItem, ComponentEntry installedItem, List items, List tasks, boolean canDownload, Function1 onDownload) {
        this.expandedState = expandedState;
        this.componentType = componentType;
        this.selectedItem = selectedItem;
        this.installedItem = installedItem;
        this.items = items;
        this.tasks = tasks;
        this.canDownload = canDownload;
        this.onDownload = onDownload;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        int changed = (Integer) changedArg;
        // When shouldExecute, given the low bits of changed, says composing may be skipped, the
        // whole group is skipped and the card keeps its last output.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean expandable = this.items.size() > 1;
        // With a single release the title is not clickable and expandedState is ignored: a list of
        // size 1 with a stored true still shows only selectedItem.
        boolean expanded = expandable && (Boolean) this.expandedState.getValue();
        Function0 toggle = () -> {
            this.expandedState.setValue(!(Boolean) this.expandedState.getValue());
            return Unit.INSTANCE;
        };
        UiModifier titleRow = LayoutModifiers.paddingSymmetric(Clickables.clickable(Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), expandable, toggle), 20.0F, 14.0F);
        TextKit.text(MatrixUtils.stringResource(RuntimeDownloadsKt.getComponentNameRes(this.componentType), composer), titleRow, 0L, 0L, null, 0L, null, 0L, 0,
                false, 1, 0, ThemeAccess.currentTheme(composer).titleMedium, composer, 0, 0, 0x3FFFE & ~(2 | 16384 | 131072));
        // The two branches open groups with different keys, so the open list and the single row
        // never share composition slots.
        composer.startReplaceGroup(expanded ? -1331402418 : -1331402417);
        if (expanded) {
            for (Object item : this.items) {
                ComponentEntry entry = (ComponentEntry) item;
                // Each row's group is keyed by its component id's hash rather than by its position
                // in the loop.
                composer.startReplaceGroup(entry.component.componentId.hashCode());
                RuntimeDownloadsKt.showDownloadItem(entry, taskOf(entry), this.canDownload, this.onDownload, composer, 0);
                composer.endGroup(false);
            }
        } else if (this.selectedItem != null) {
            RuntimeDownloadsKt.showDownloadItem(this.selectedItem, taskOf(this.selectedItem), this.canDownload, this.onDownload, composer, 0);
        }
        composer.endGroup(false);
        return Unit.INSTANCE;
    }

    /** The download record of entry's component, or null when it has none. */
    private RuntimeRecord taskOf(ComponentEntry entry) {
        // A linear search; the first record with an equal component id wins.
        for (Object task : this.tasks) {
            if (((RuntimeRecord) task).component.componentId.equals(entry.component.componentId)) {
                return (RuntimeRecord) task;
            }
        }
        return null;
    }
}
