// Stand-in for a merged holder of UI toolkit and androidx helpers, under the name its callers use.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import androidx.work.impl.model.WorkSpec;
import kotlin.Unit;

/** Stand-in for toolkit and androidx helpers called under this holder's name. */
public class ComposeHelper {
    /** Open to the classes merged under this name as their base (EmptyIterator). */
    protected ComposeHelper() {
    }

    /** The saved-state registry owner set on view or the nearest of its parents, or null. */
    public static SavedStateRegistryOwner findViewTreeSavedStateRegistryOwner(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }

    /** A text range packed as start in the upper 32 bits and end in the lower 32. */
    public static long packRange(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    /**
     * Adds to menu one item per activity that processes text (ACTION_PROCESS_TEXT), each given the
     * selected part of text, read-only where the text cannot be edited.
     */
    public static void addTextActions(MenuBuilder menu, Context context, boolean editable, String text, long range) {
        int start = Math.min(SelectionRange.start(range), SelectionRange.end(range));
        int end = Math.max(SelectionRange.start(range), SelectionRange.end(range));
        if (start == end || end > text.length()) {
            return;
        }
        String selected = text.substring(start, end);
        PackageManager packageManager = context.getPackageManager();
        Intent query = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain");
        for (ResolveInfo info : packageManager.queryIntentActivities(query, 0)) {
            Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
                    .setClassName(info.activityInfo.packageName, info.activityInfo.name)
                    .putExtra(Intent.EXTRA_PROCESS_TEXT, selected)
                    .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, !editable)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            menu.items.add(new TextContextMenuData.Item(String.valueOf(info.loadLabel(packageManager)), () -> {
                context.startActivity(intent);
                return Unit.INSTANCE;
            }));
        }
    }

    /** The id and generation of a work spec, as the work manager's foreground intents carry them. */
    public static GenerationalId generationalId(WorkSpec workSpec) {
        return new GenerationalId(workSpec.id, workSpec.getGeneration());
    }
}
