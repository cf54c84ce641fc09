package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A download card's button action: calls action with the id of the download record. The seven
 * call sites in DownloadTaskContent share this body; tag (0 to 6) tells which site built it.
 */
public final class TaskActionLambda implements Function0 {
    public final Function1 action;
    public final RuntimeRecord task;
    public final int tag;

    public TaskActionLambda(Function1 action, RuntimeRecord task, int tag) {
        this.action = action;
        this.task = task;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(this.task.id);
        return Unit.INSTANCE;
    }
}
