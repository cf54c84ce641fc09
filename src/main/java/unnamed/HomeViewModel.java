package unnamed;

import android.app.Application;

import java.io.IOException;

public final class HomeViewModel extends hd {
    public final GameLibraryStore appSettings;
    public final DataBaseImpl database;
    public final FileRepository fileRepository;
    public final HistoryStore historyStore;
    public final StateStore stateHolder;
    public final LibraryLoader fragments;
    public final z13 uiState;
    public final eg2 viewState;

    public HomeViewModel(Application application) throws IOException {
        super(application);
        this.appSettings = new GameLibraryStore(application);
        this.fileRepository = new FileRepository(application);
        this.database = new DataBaseImpl(application);
        this.historyStore = new HistoryStore(application);
        this.stateHolder = new StateStore(application);
        // The repository and the loader share one database instance, which d() closes.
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
        mm0 emptyList = mm0.e;
        // The initial state holds two empty lists, the flag true, no value, and Grid view mode.
        this.uiState = be1.m(new LibraryUiState(emptyList, emptyList, true, null, viewMode));
        this.viewState = new eg2(this.uiState);
        // Two load coroutines differ only in their last argument, 0 versus 1.
        ir1.o(ve3.y(this), null, null, new HomeLoadCoroutine(this, null, 0), 3);
        ir1.o(ve3.y(this), null, null, new HomeLoadCoroutine(this, null, 1), 3);
        nx scope = ve3.y(this);
        bd0 dispatcher = uf0.a;
        // Unlike the two launches above, this one is given rc0.g as its context.
        ir1.o(scope, rc0.g, null, new CatalogCoverCoroutine(this, null, 14), 2);
    }

    /**
     * Closes the database shared by the repository and the loader.
     */
    public final void d() {
        this.database.close();
    }

    public final void reload() {
        nx scope = ve3.y(this);
        bd0 dispatcher = uf0.a;
        ir1.o(scope, rc0.g, null, new ViewModelCoroutine(this, null, 26), 2);
    }
}
