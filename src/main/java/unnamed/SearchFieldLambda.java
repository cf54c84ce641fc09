/*
 * Supplies one of two composable bodies in a single Function2, fixed by the constructor used. The
 * two-argument form draws the search field's clear button. The three-argument form composes the
 * title field again. invoke never reads its own changed argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The catalog search field, by constructor: (query, onQueryChange) is its trailing icon, a button
 * that clears the query while there is one; (query, onQueryChange, changed) restarts
 * renderGameTitle.
 */
public final class SearchFieldLambda implements Function2 {
    public final String query;
    public final Function1 onQueryChange;
    public final int changed;
    /**
     * Set only by the constructors and never changed; invoke checks it before anything else.
     */
    public final boolean restart;

    public SearchFieldLambda(String query, Function1 onQueryChange) {
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.changed = 0;
        this.restart = false;
    }

    public SearchFieldLambda(String query, Function1 onQueryChange, int changed) {
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        // Setting the lowest changed bit before ChangedFlags.update forces the title field to
        // recompose fully.
        if (restart) {
            OnboardingScreens.renderGameTitle(query, onQueryChange, composer, ChangedFlags.update(changed | 1));
            return Unit.INSTANCE;
        }
        // The two branches open different replace groups, so the composer keeps empty and
        // non-empty content apart; the empty branch composes nothing inside its group.
        if (query.isEmpty()) {
            composer.startReplaceGroup(-1745618229);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1745581964);
            // A tap hands an empty string to onQueryChange; the button goes away only once the
            // caller recomposes with that empty query.
            ControlWidgets.iconButton(() -> onQueryChange.invoke(""), null, true, null, null, null, (Function2) (c, flags) -> {
                IconKit.icon(Icons.close(), null, null, ColorValue.UNSPECIFIED, composer, 48, 4);
                return Unit.INSTANCE;
            }, composer, 0, 2 | 4 | 32);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
