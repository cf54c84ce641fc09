package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * The library one games.json holds, shared by every GameLibraryStore on that file: its games, the
 * lock their changes take, and whether the file has been read.
 */
public final class LibraryState {
    public final MutableStateFlow<List<GameEntry>> entries = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public final Mutex mutex = MutexKt.Mutex(false);
    public boolean stateLoaded;
}
