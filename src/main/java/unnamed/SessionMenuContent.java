/*
 * Draws the in-game menu overlay as a centered column and, beneath it, the stop confirmation
 * dialog. The three handler actions are remembered callables, rebuilt only when the handler
 * instance changes, and passed to the switch and buttons. The keyboard and stop-request lambdas
 * call the view model directly. All of it sits inside a replace group opened on entry and closed
 * on exit, and the dialog has its own group keyed on its visibility.
 */
package unnamed;

import com.normebex.emucorep.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The game session's menu: while state is open, the game's title over a dimmed screen with a quick
 * setting, the performance panel's switch (StateActionTask case 2 on handler; a tap on its label
 * flips it too), a button that closes the menu (TaskRunner2 case 3, the menu's toggle), one that
 * closes it and opens the on-screen keyboard, and one that
 * asks to stop the game; while the view model's stop dialog shows, its confirmation stops the game
 * and leaves the session (TaskRunner2 case 0), back or a touch outside keeps playing.
 */
public final class SessionMenuContent {
    private SessionMenuContent() {
    }

    public static final void sessionMenu(MenuState state, SessionMenuHandler handler, UiModifier modifier, ComposeComposer composer,
            int changed) {
        composer.startReplaceGroup(-1460217381);
        if (state.open) {
            Object empty = ComposerConstants.EMPTY;
            // Asked once and reused for all three slots below, so a new handler rebuilds every
            // callable in the same pass.
            boolean handlerChanged = composer.changedInstance(handler);
            // The three rememberedValue reads take consecutive slots, so their order must stay the
            // same between compositions, or each would receive another's callable.
            Object resume = composer.rememberedValue();
            if (handlerChanged || resume == empty) {
                resume = new TaskRunner2(0, handler, SessionMenuHandler.class, "toggleMenu", "toggleMenu()V", 0, 3);
                composer.updateRememberedValue(resume);
            }
            Object stop = composer.rememberedValue();
            if (handlerChanged || stop == empty) {
                stop = new TaskRunner2(0, handler, SessionMenuHandler.class, "stop", "stop()V", 0, 0);
                composer.updateRememberedValue(stop);
            }
            Object stats = composer.rememberedValue();
            if (handlerChanged || stats == empty) {
                stats = new StateActionTask(1, handler, SessionMenuHandler.class, "setStatsVisible", "setStatsVisible(Z)V", 0, 2);
                composer.updateRememberedValue(stats);
            }
            Function0 onResume = (Function0) resume;
            Function0 onStop = (Function0) stop;
            Function1 onStatsVisible = (Function1) stats;
            WinePrefixViewModel viewModel = handler.viewModel;
            // Only asks the view model to show its dialog; the game keeps running until the
            // dialog's confirmation runs onStop.
            Function0 askStop = () -> {
                viewModel.showStopConfirmation();
                return Unit.INSTANCE;
            };
            // The on-screen keyboard: the session screen shows its panel while quickMenuOpen is set, as the menu closes.
            Function0 onKeyboard = () -> {
                // Closes the menu through the same toggle as the resume button before the state
                // update.
                onResume.invoke();
                viewModel.updateUiState(current -> GameSessionState.copy((GameSessionState) current, null, null, null, false, false, false,
                        false, false, false, true, null, null, null, null, null, null, null, false, false, null, null, null, 0, 0, null, 0L,
                        null, 536869887));
                return Unit.INSTANCE;
            };
            // With no modifier from the caller the overlay fills the screen; either way a 72%
            // black rectangle is drawn behind the column.
            UiModifier background = LayoutModifiers.background(modifier == null ? Sizing.FILL_MAX_SIZE : modifier,
                    ColorValue.withAlpha(0.72F, ColorValue.BLACK), ControlWidgets.RECTANGLE);
            Surfaces.layoutNode(composer, ColumnLayout.policy(UiKit.CENTER, Alignments.CENTER_HORIZONTALLY, composer, 54), background, () -> {
                TextKit.text(state.title, null, ColorValue.WHITE, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        ((AppTypography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY)).titleLarge, composer, 0, 0, 131066);
                SpacerKit.spacer(composer, Sizing.height(ModifierCompanion.INSTANCE, 20.0F));
                // Computes the new value from state.statsVisible at tap time, so a tap on the row
                // and a tap on the switch flip the same way.
                UiModifier statsRow = Clickables.clickable(ModifierCompanion.INSTANCE, true, () -> onStatsVisible.invoke(!state.statsVisible));
                Surfaces.layoutNode(composer, RowLayout.policy(new SpacedArrangement(16.0F, true, new CommonLambda(1)),
                        Alignments.CENTER_VERTICALLY, composer, 54), statsRow, () -> {
                    TextKit.text(ResourceKit.string(R.string.game_session_menu_performance, composer), null, ColorValue.WHITE, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    SwitchKt.toggle(state.statsVisible, onStatsVisible, null, false, null, composer, 0);
                });
                SpacerKit.spacer(composer, Sizing.height(ModifierCompanion.INSTANCE, 20.0F));
                ControlWidgets.filledButton(onResume, null, false, null, null, null, null, null,
                        GameManagerScreen.label(R.string.game_session_menu_resume), composer, 0, 510);
                SpacerKit.spacer(composer, Sizing.height(ModifierCompanion.INSTANCE, 12.0F));
                ControlWidgets.outlinedButton(onKeyboard, null, false, null, null, null, null,
                        GameManagerScreen.label(R.string.game_session_menu_keyboard), composer, 0, 126);
                SpacerKit.spacer(composer, Sizing.height(ModifierCompanion.INSTANCE, 12.0F));
                ControlWidgets.outlinedButton(askStop, null, false, null, null, null, null,
                        GameManagerScreen.label(R.string.game_session_menu_stop), composer, 0, 126);
            });
            // The group key follows the dialog's visibility, so showing or hiding it swaps the
            // whole group rather than patching it.
            composer.startReplaceGroup(((GameSessionState) viewModel.uiState.getValue()).dialogVisible ? 1 : 0);
            // Read again from uiState rather than kept from the key line; both reads happen within
            // the same composition.
            if (((GameSessionState) viewModel.uiState.getValue()).dialogVisible) {
                Function0 keepPlaying = () -> {
                    viewModel.updateUiState(current -> current);
                    return Unit.INSTANCE;
                };
                // keepPlaying is the dismiss action for back and outside taps; the confirm slot
                // holds the filled stop button.
                AlertDialogs.alertDialog(keepPlaying, (c, changedSlot) -> {
                    ControlWidgets.filledButton(onStop, null, false, null, null, null, null, null, GameManagerScreen.label(R.string.game_session_menu_stop),
                            (ComposeComposer) c, 0, 510);
                    return Unit.INSTANCE;
                }, null, (c, changedSlot) -> {
                    TextKit.text(ResourceKit.string(R.string.game_session_stop_title, (ComposeComposer) c), null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, (ComposeComposer) c, 0, 0, 262142);
                    return Unit.INSTANCE;
                }, null, null, 0L, 0L, 0L, 0L, null, composer, 0);
            }
            // Closes the dialog group whether or not the dialog composed.
            composer.endGroup(false);
        }
        // Pairs with the group opened on entry and stays outside the if, so the group closes even
        // while the menu is shut.
        composer.endGroup(false);
    }
}
