// Stand-in for the UI toolkit's dialog composable.
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the dialog composable: while it stays in the composition, an Android dialog shows
 * content, composed in a host view of its own under the caller's composition context; back and a
 * touch outside call onDismiss.
 */
public final class Dialogs {
    private Dialogs() {
    }

    public static void dialog(Function0 onDismiss, DialogOptions options, Function2 content, ComposeComposer composer, int changed) {
        composer.startReplaceGroup(-2032877254);
        Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new DialogHolder(context, options);
            composer.updateRememberedValue(remembered);
        }
        DialogHolder holder = (DialogHolder) remembered;
        if (holder.content == null) {
            holder.host.setParentCompositionContext(composer.buildContext());
        }
        // Applied after the pass, so the dialog's own composition never runs inside this one.
        composer.recordSideEffect(() -> {
            holder.onDismiss = onDismiss;
            if (holder.content != content) {
                holder.content = content;
                holder.host.setContent(content);
            }
            return Unit.INSTANCE;
        });
        composer.endGroup(false);
    }

    /** The dialog of one dialog call, shown while remembered. */
    static final class DialogHolder implements RememberObserver {
        final Dialog dialog;
        final ComposeHostView host;
        Function0 onDismiss;
        Function2 content;

        DialogHolder(Context context, DialogOptions options) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            host = new ComposeHostView(context);
            dialog.setContentView(host);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(0));
            if (!options.usePlatformDefaultWidth) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            dialog.setOnCancelListener(ignored -> onDismiss.invoke());
        }

        @Override
        public void onRemembered() {
            dialog.show();
        }

        @Override
        public void onForgotten() {
            dialog.dismiss();
        }
    }
}
