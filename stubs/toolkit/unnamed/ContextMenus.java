// Stand-in for the UI toolkit's text context menu popup.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the text context menu: while state is open, a dialog listing data's items; a
 * touched item runs and closes the menu, as do back and a touch outside.
 */
public final class ContextMenus {
    private ContextMenus() {
    }

    public static void ContextMenu(ContextMenuState state, TextContextMenuData data, ComposeComposer composer, int changed) {
        if (!state.isOpen() || data.items.isEmpty()) {
            composer.startReplaceGroup(-1917338421);
            composer.endGroup(false);
            return;
        }
        composer.startReplaceGroup(-1917338420);
        Function2 menu = (c, ignored) -> {
            ComposeComposer menuComposer = (ComposeComposer) c;
            Surfaces.layoutNode(menuComposer, ColumnLayout.policy(Arrangements.top, Alignments.START, menuComposer, 0),
                    ModifierCompanion.INSTANCE, () -> {
                        for (int index = 0; index < data.items.size(); index++) {
                            TextContextMenuData.Item item = data.items.get(index);
                            menuComposer.startGroup(-1917338419, 0, index, null);
                            UiModifier row = LayoutModifiers.paddingSymmetric(Clickables.clickable(ModifierCompanion.INSTANCE, true, () -> {
                                state.close();
                                item.onClick.invoke();
                                return Unit.INSTANCE;
                            }), 16.0F, 12.0F);
                            TextKit.text(item.label, row, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, menuComposer, 0, 0, 131066);
                            menuComposer.endGroup(false);
                        }
                    });
            return Unit.INSTANCE;
        };
        Dialogs.dialog(() -> {
            state.close();
            return Unit.INSTANCE;
        }, new DialogOptions(0, true, true), menu, composer, 0);
        composer.endGroup(false);
    }
}
