package unnamed;

import com.normebex.emucorep.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The confirm button of the controls profile's write error dialog: a text button that dismisses the error. */
public final class WriteErrorConfirm implements Function2 {
    public final DownloadController controller;

    public WriteErrorConfirm(DownloadController controller) {
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        if (!composer.shouldExecute(((Number) changedArg).intValue() & 1, (((Number) changedArg).intValue() & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ControlWidgets.textButton(() -> {
            controller.dismissWriteError();
            return Unit.INSTANCE;
        }, null, true, null, null, null, null, null,
                (kotlin.jvm.functions.Function3) (scope, c, changed) -> {
                    TextKit.text(MatrixUtils.stringResource(R.string.close, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 0x3FFFE);
                    return Unit.INSTANCE;
                }, composer, 0, 2 | 8 | 16 | 32 | 64 | 128);
        return Unit.INSTANCE;
    }
}
