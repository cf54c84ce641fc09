/*
 * Static pass-through helpers that call newer Android platform APIs: package lookup with typed
 * flags, typed Bundle reads, accessibility node queries, back-navigation callback registration,
 * cursor-anchor editor bounds and line-break configuration. Each method takes its target object as
 * a parameter and keeps no state. The back-callback helpers ask the host for its
 * OnBackInvokedDispatcher on every call and do nothing when none is available.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.text.StaticLayout;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.CursorAnchorInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class CompatUtils {
    public static PackageInfo getPackageInfo(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        // Flags of zero request the package's basic info only; a missing package surfaces as
        // NameNotFoundException.
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    public static Object getParcelable(String key, Bundle bundle) {
        return bundle.getParcelable(key, ParcelableHolder.class);
    }

    public static String getUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    public static final void registerBackCallback(BackHost backHost, Object callback) {
        OnBackInvokedDispatcher findOnBackInvokedDispatcher;
        // An object that is not an OnBackInvokedCallback is ignored without error, as is a host
        // without a dispatcher.
        if (!(callback instanceof OnBackInvokedCallback) || (findOnBackInvokedDispatcher = backHost.findOnBackInvokedDispatcher()) == null) {
            return;
        }
        // 1000000 is the value of OnBackInvokedDispatcher.PRIORITY_OVERLAY, so this callback ranks
        // above default-priority ones.
        findOnBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback) callback);
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo node) {
        return node.isTextSelectable();
    }

    public static final void unregisterBackCallback(BackHost backHost, BackCallbackRef callbackRef) {
        OnBackInvokedDispatcher findOnBackInvokedDispatcher;
        if (callbackRef == null || (findOnBackInvokedDispatcher = backHost.findOnBackInvokedDispatcher()) == null) {
            return;
        }
        findOnBackInvokedDispatcher.unregisterOnBackInvokedCallback(callbackRef);
    }

    public static final void applyEditorBounds(CursorAnchorInfo.Builder builder, Bounds bounds) {
        // Editor and handwriting bounds both receive the same rectangle converted from bounds;
        // applyHandwritingBounds below does the same.
        builder.setEditorBoundsInfo(CursorBoundsBuilders.create().setEditorBounds(ResultChecks.toRect(bounds)).setHandwritingBounds(ResultChecks.toRect(bounds)).build());
    }

    public static final void applyHandwritingBounds(CursorAnchorInfo.Builder builder, Bounds bounds) {
        builder.setEditorBoundsInfo(CursorBoundsBuilders.create().setEditorBounds(ResultChecks.toRect(bounds)).setHandwritingBounds(ResultChecks.toRect(bounds)).build());
    }

    public static final void setLineBreakStyles(StaticLayout.Builder builder, int lineBreakStyle, int lineBreakWordStyle) {
        builder.setLineBreakConfig(new LineBreakConfig.Builder().setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build());
    }
}
