package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument method references bound to a receiver, one class for all of them: caseIndex picks
 * the method. The receiver must have the type its case casts to, or a ClassCastException is
 * thrown.
 */
public final class ActionReference extends FunctionReferenceBase implements Function0 {
    public final int caseIndex;

    public ActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, flags, owner, receiver, name, signature);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (this.caseIndex) {
            case 1:
                ((CatalogViewModel) receiver).closeDetails();
                return unit;
            case 2:
                ((CatalogViewModel) receiver).clearFilters();
                return unit;
            case 3:
                ((CatalogViewModel) receiver).retry();
                return unit;
            case 4:
                ((CatalogViewModel) receiver).loadMore();
                return unit;
            case 5:
                ((DownloadController) receiver).dismissWriteError();
                return unit;
            case 7:
                ((DownloadController) receiver).reset();
                return unit;
            case 8:
                // The only case that returns a value: the context menu's current data.
                return ((ContextMenuDataSource) receiver).data();
            case 9:
                ((Flusher) receiver).refreshDeviceCompatibility();
                return unit;
            case 10:
                ((Flusher) receiver).dismissComponentHelp();
                return unit;
            case 11:
                ((Flusher) receiver).refreshManifest();
                return unit;
            default:
                // Cases 24 to 27: the four stop buttons of the session controls.
                ((WinePrefixViewModel) receiver).showStopConfirmation();
                return unit;
        }
    }
}
