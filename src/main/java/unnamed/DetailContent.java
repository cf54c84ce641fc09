package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The Downloads help dialog's title (kind 0) and text (kind 1) for detail. They are chosen by
 * detail's ordinal, and DetailType declares no constant, so every value reaches the no-branch
 * error, as RuntimeDownloadsKt's own ordinal switches do past their last constant.
 */
public final class DetailContent implements Function2 {
    public final DetailType detail;
    public final int kind;

    public DetailContent(DetailType detail, int kind) {
        this.detail = detail;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            switch (this.detail.ordinal()) {
                default:
                    Unreachable.noWhenBranch();
                    break;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
