package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/**
 * The Save Manager's loading of the game selected in it (StateActionTask case 13, kind 1): the
 * game's Wine prefix, in its container of the runtime in the storage the app settings name (the
 * files dir when none), is scanned by ShareRecord.process for saves in every known Windows user
 * folder of the prefix's user. This task is the record's job while it runs; a failure is shown
 * instead.
 */
public final class ShareCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final ShareRecord owner;
    public final GameEntry game;
    public final int kind;
    public int label;

    public ShareCoroutine(ShareRecord owner, GameEntry game, Continuation continuation, int kind) {
        super(2, continuation);
        this.owner = owner;
        this.game = game;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShareCoroutine) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ShareCoroutine(this.owner, this.game, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ShareRecord owner = this.owner;
        try {
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    owner.job = JobKt.getJob(getContext());
                    this.label = 1;
                    if (owner.process(saveArgs(owner, this.game), this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                case 1:
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (Throwable error) {
            if (error instanceof CancellationException) {
                throw sneakyThrow(error);
            }
            owner.reportFailure(error);
            return Unit.INSTANCE;
        }
    }

    /**
     * The game's prefix (the "prefix" folder of its container, named by the game's id) and its save
     * locations: each known folder whole, with the folder's name as the location's id.
     */
    public static ShareArgs saveArgs(ShareRecord owner, GameEntry game) {
        StateHolder3 preferences = (StateHolder3) new GameSettingsStore(owner.context).store.getData().getValue();
        AppSettings settings = StateMachine.toSettings(preferences);
        RuntimeStorageTarget storage = new RuntimeStorageTarget(settings.platform != null ? settings.platform : Platform.Internal,
                settings.absolutePath != null ? settings.absolutePath : owner.context.getFilesDir().getAbsolutePath());
        File prefix = new File(FileLocator.locate(storage).containerDir(game.id), "prefix");
        ArrayList locations = new ArrayList();
        for (KnownFolder folder : KnownFolder.values()) {
            locations.add(new SaveLocation(folder.name(), folder, ""));
        }
        return new ShareArgs(prefix, new GameSaveSpec(game.id, locations));
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
