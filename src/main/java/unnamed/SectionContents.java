package unnamed;

import com.normebex.emucorep.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The constant contents of SectionRenderer's buttons: the close and reload icons of its icon
 * buttons, and the clear-filters and close labels of its text buttons.
 */
public final class SectionContents {
    /** A cross described as "close". */
    public static final ComposableBlock CLOSE_ICON = new ComposableBlock(-1468093471, (Function2) (c, changed) -> {
        ComposeComposer composer = (ComposeComposer) c;
        IconKit.icon(Icons.close(), ResourceKit.string(R.string.close, composer), null, ColorValue.UNSPECIFIED, composer, 0, 4);
        return Unit.INSTANCE;
    }, false);
    /** The reload arrow. */
    public static final ComposableBlock RELOAD_ICON = new ComposableBlock(1301549226, (Function2) (c, changed) -> {
        IconKit.icon(Icons.refresh(), null, null, ColorValue.UNSPECIFIED, (ComposeComposer) c, 48, 4);
        return Unit.INSTANCE;
    }, false);
    /** The label of the catalog's clear-filters button. */
    public static final ComposableBlock CLEAR_FILTERS_LABEL = new ComposableBlock(-2085906321, (Function3) (scope, c, changed) -> {
        ComposeComposer composer = (ComposeComposer) c;
        TextKit.text(ResourceKit.string(R.string.catalog_filters_clear, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }, false);
    /** The label of a close button. */
    public static final ComposableBlock CLOSE_LABEL = new ComposableBlock(871225620, (Function3) (scope, c, changed) -> {
        ComposeComposer composer = (ComposeComposer) c;
        TextKit.text(ResourceKit.string(R.string.close, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                0, 262142);
        return Unit.INSTANCE;
    }, false);

    private SectionContents() {
    }
}
