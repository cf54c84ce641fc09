/*
 * Builds the list in one pass over a single DownloadsState: invoke adds keyed items to the
 * ListScope in a fixed order, and each item body is a small composable lambda made by text, banner
 * or inline. Callbacks are not called here; they are handed on to the item bodies, which call them
 * on user action. Because every field is final, showing a changed state takes a new instance of
 * this class.
 */
package unnamed;

import com.normebex.emucorep.R;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The Downloads screen's list (the content RuntimeDownloadsKt.showDownloadsContent gives its
 * header): the device check, then the manifest's components (one card per component type, or the
 * manifest's state), the refresh-manifest button and one card per download record. onShowHelp is
 * kept for the help sheet; DetailType declares no constant, so nothing here opens it.
 */
public final class DownloadsCallbacks implements Function1 {
    /** Labels of LambdaDispatcher: 19 "no components", 20 "refresh manifest". */
    private static final ComposableBlock NO_COMPONENTS = new ComposableBlock(1548153411, new LambdaDispatcher(19), false);
    /**
     * Both label blocks are built once with the class and reused by every list build instead of
     * being made again per invoke.
     */
    private static final ComposableBlock REFRESH_MANIFEST_LABEL = new ComposableBlock(-1907813236, new LambdaDispatcher(20), false);

    public final DownloadsState state;
    public final Function1 onShowHelp;
    public final Function0 onRefreshCompatibility;
    public final Function1 onPause;
    public final Function1 onResume;
    public final Function1 onCancel;
    public final Function1 onRetry;
    public final Function1 onRemove;
    public final Function0 onRefreshManifest;
    /**
     * onEnqueue goes to each component picker; the five record actions above go to every download
     * card.
     */
    public final Function1 onEnqueue;

    public DownloadsCallbacks(DownloadsState state, Function1 onShowHelp, Function0 onRefreshCompatibility, Function1 onPause, Function1 onResume, Function1 onCancel, Function1 onRetry, Function1 onRemove, Function0 onRefreshManifest, Function1 onEnqueue) {
        this.state = state;
        this.onShowHelp = onShowHelp;
        this.onRefreshCompatibility = onRefreshCompatibility;
        this.onPause = onPause;
        this.onResume = onResume;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onRemove = onRemove;
        this.onRefreshManifest = onRefreshManifest;
        this.onEnqueue = onEnqueue;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        ListScope scope = (ListScope) scopeArg;
        // A local copy, so every branch and lambda below reads the same snapshot.
        DownloadsState state = this.state;
        // The device check: a line while it runs, a banner with a retry when it fails.
        if (state.status == ProbeStatus.Checking) {
            // All three branches use the key "device", so at most one device row exists; any other
            // status, Ready among them, adds no row.
            scope.item("device", null, text(R.string.onboarding_device_checking));
        } else if (state.status == ProbeStatus.Unsupported) {
            scope.item("device", null, banner(R.string.onboarding_device_unsupported, this.onRefreshCompatibility));
        } else if (state.status == ProbeStatus.Failed) {
            scope.item("device", null, banner(R.string.onboarding_device_check_failed, this.onRefreshCompatibility));
        }
        // The manifest: loading, missing or timed out (SectionRenderer's banners), or its components.
        if (state.availability == null) {
            // A null availability means the manifest has not loaded yet, so no component rows are
            // built.
            scope.item("manifest", null, text(R.string.runtime_download_status_loading_manifest));
        } else if (state.availability == Availability.Unavailable) {
            scope.item("manifest", null, new SectionRenderer(5, this.onRefreshManifest));
        } else if (state.availability == Availability.TimedOut) {
            scope.item("manifest", null, new SectionRenderer(7, this.onRefreshManifest));
        } else if (state.entries.isEmpty()) {
            // Reached only when the manifest is available but lists nothing.
            scope.item("manifest", null, NO_COMPONENTS);
        } else {
            // Pickers may start downloads only once the probe is Ready; while checking or after a
            // failure they get false.
            boolean canDownload = state.status == ProbeStatus.Ready;
            // Cards follow ComponentType's declaration order, not the manifest's, and a type with
            // no entries gets no card; for example entries of two types give exactly two cards.
            for (ComponentType type : ComponentType.values()) {
                List entries = new ArrayList();
                for (Object entry : state.entries) {
                    if (((ComponentEntry) entry).component.type == type) {
                        entries.add(entry);
                    }
                }
                if (!entries.isEmpty()) {
                    // The ComponentType itself is the item key, and the lambda captures this
                    // iteration's type and filtered list.
                    scope.item(type, null, (Function3) (itemScope, composer, changed) -> {
                        RuntimeDownloadsKt.showComponentPicker(type, entries, state.records, canDownload, this.onEnqueue, (ComposeComposer) composer, 0);
                        return Unit.INSTANCE;
                    });
                }
            }
        }
        // The refresh row is added in every case, even while the manifest loads or after it
        // failed.
        scope.item("refresh", null, (Function3) (itemScope, composer, changed) -> {
            ControlWidgets.outlinedButton(this.onRefreshManifest, null, true, null, null, null, null, REFRESH_MANIFEST_LABEL, (ComposeComposer) composer, 0, 2 | 8 | 16 | 32 | 64);
            return Unit.INSTANCE;
        });
        // One card per download record (DownloadTaskContent kind 1 forwards to showDownloadActions).
        for (Object record : state.records) {
            // Each card is keyed by its record id and comes after the refresh row, so records
            // still show when the manifest is missing.
            scope.item(((RuntimeRecord) record).id, null, new DownloadTaskContent((RuntimeRecord) record, this.onPause, this.onResume, this.onCancel, this.onRetry, this.onRemove, 1));
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns a body that resolves the string resource at composition time; the item scope and
     * changed flags are ignored.
     */
    private static Function3 text(int textRes) {
        return (itemScope, composer, changed) -> {
            TextKit.text(MatrixUtils.stringResource(textRes, (ComposeComposer) composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (ComposeComposer) composer, 0, 0, 262142);
            return Unit.INSTANCE;
        };
    }

    /**
     * The banner body passes 0 as the second argument and hands onAction on as the banner's
     * action.
     */
    private static Function3 banner(int messageRes, Function0 onAction) {
        return (itemScope, composer, changed) -> {
            RuntimeDownloadsKt.showStatusBanner(messageRes, 0, onAction, (ComposeComposer) composer);
            return Unit.INSTANCE;
        };
    }
}
