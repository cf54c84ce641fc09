package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Called by extraction after each chunk it writes: reports the files and bytes written so far,
 * out of the component's declared totals, as an install step. It ends the extraction at once, by
 * throwing InstallCancelledException, when the install has been cancelled.
 */
public final class ExtractCallback {
    public final Function0 cancelCheck;
    public final Function1 step;
    public final RuntimeComponent component;
    public final int kind;

    public ExtractCallback(Function0 cancelCheck, Function1 step, RuntimeComponent component, int kind) {
        this.cancelCheck = cancelCheck;
        this.step = step;
        this.component = component;
        this.kind = kind;
    }

    public final void onProgress(long unpackedBytes, int files) {
        if ((Boolean) this.cancelCheck.invoke()) {
            throw new InstallCancelledException();
        }
        this.step.invoke(new ExtractingProgress(files, this.component.unpackedFileCount, unpackedBytes, this.component.unpackedSizeBytes));
    }
}
