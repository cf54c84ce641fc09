/*
 * Backs the home screen's game library: it builds its stores, the catalog database and a
 * LibraryLoader from the Application and publishes screen state through a StateFlow. The state
 * starts as empty lists with a true flag, no extra value and grid view. Two HomeLoadCoroutine
 * variants (0 and 1) start on viewModelScope, and a CatalogCoverCoroutine runs on the IO
 * dispatcher; reload() starts that last job again. The database is closed in onCleared, the same
 * point at which viewModelScope cancels its coroutines.
 */
package unnamed;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import java.io.IOException;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class HomeViewModel extends AndroidViewModel {
    public final GameLibraryStore appSettings;
    public final GameCatalogDatabase database;
    public final GameFileManager fileRepository;
    public final FileTypeUtils historyStore;
    public final StateStore stateHolder;
    public final LibraryLoader fragments;
    public final MutableStateFlow uiState;
    public final StateFlow viewState;

    public HomeViewModel(Application application) throws IOException {
        super(application);
        this.appSettings = new GameLibraryStore(application);
        this.fileRepository = new GameFileManager(application);
        this.database = new GameCatalogDatabase(application);
        this.historyStore = new FileTypeUtils(application);
        this.stateHolder = new StateStore(application);
        // LibraryLoader is wired through field assignments, so all four fields must be set before
        // it is used.
        DatabaseRepository repository = new DatabaseRepository(this.database);
        ThumbnailLoader thumbnailLoader = new ThumbnailLoader(this);
        LoaderConfig config = LoaderConfig.DEFAULT;
        LibraryLoader libraryLoader = new LibraryLoader();
        libraryLoader.repository = repository;
        libraryLoader.database = this.database;
        libraryLoader.thumbnailLoader = thumbnailLoader;
        libraryLoader.config = config;
        this.fragments = libraryLoader;
        ViewMode viewMode = ViewMode.Grid;
        EmptyList emptyList = EmptyList.INSTANCE;
        // Initial state: two empty lists, the flag true, null and ViewMode.Grid.
        this.uiState = StateFlowKt.MutableStateFlow(new LibraryUiState(emptyList, emptyList, true, null, viewMode));
        // Callers get a read-only view; only this class can change uiState.
        this.viewState = FlowKt.asStateFlow(this.uiState);
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new HomeLoadCoroutine(this, null, 0), 3);
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new HomeLoadCoroutine(this, null, 1), 3);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The catalog cover job is given Dispatchers.getIO() explicitly, so its file and database
        // work stays off the main thread.
        CoroutineBuilders.launch(scope, Dispatchers.getIO(), null, new CatalogCoverCoroutine(this, null, 14), 2);
    }

    protected final void onCleared() {
        this.database.close();
    }

    /**
     * Starts the same IO job the constructor starts; each call launches a new one.
     */
    public final void reload() {
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoroutineBuilders.launch(scope, Dispatchers.getIO(), null, new CatalogCoverCoroutine(this, null, 14), 2);
    }
}
