package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.net.Uri;
import android.provider.DocumentsContract;
import androidx.lifecycle.ViewModelKt;
import com.normebex.emucorep.HostDocumentsProvider;
import java.io.File;
import java.util.function.Supplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import stubserver.StubServer;

/**
 * Adding a game and its catalog match as the Library does them: the import wizard of
 * ChooseSourceModel inspects a picked document (served from the sample games by
 * HostDocumentsProvider), its Add game button (TaskRunner2 case 9) submits it, the Library's
 * GameImportCollector adds it to HomeViewModel's library and reloads, and the reload matches it
 * against the bundled catalog, its cover fetched from the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public final class GameImportTest {
    private static final File GAMES = new File("src/test/resources/start/games");
    private final Application application = RuntimeEnvironment.getApplication();
    private HomeViewModel library;
    private ChooseSourceModel wizard;
    private Job collector;

    @Before
    public void setUp() throws Exception {
        try {
            StubServer.start(8443);
        } catch (IllegalStateException alreadyRunning) {
            // Started by an earlier test in this sandbox.
        }
        Robolectric.buildContentProvider(HostDocumentsProvider.class).create(HostDocumentsProvider.AUTHORITY);
        // 1 GiB free for the game's copy.
        ShadowStatFs.registerStats(application.getFilesDir(), 262144, 262144, 262144);
        library = new HomeViewModel(application);
        wizard = new ChooseSourceModel(application);
        // The Library screen's effect: collect what the wizard submits for as long as the screen shows.
        collector = BuildersKt.launch(ViewModelKt.getViewModelScope(library), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new GameImportCollector(wizard, library));
        await(() -> wizard.events.getSubscriptionCount().getValue().equals(1) ? true : null);
    }

    @After
    public void tearDown() {
        collector.cancel(null);
    }

    @Test
    public void aGameFolderIsAddedToTheLibraryAndMatchedToTheCatalog() {
        SourceChoiceState review = pick(TargetType.Directory,
                DocumentsContract.buildTreeDocumentUri(HostDocumentsProvider.AUTHORITY, new File(GAMES, "Star Harbor").getAbsolutePath()));
        assertNull(review.error);
        assertEquals(SourceKind.Directory, review.info.mediaType);
        assertEquals(CpuArchitecture.X86_64, review.info.executableArchitecture);
        submit();

        // The reload after the add matches the title: catalog game 1, its cover c01 in the image cache.
        GameEntry game = resolved();
        assertEquals(MetadataState.CatalogMatched, game.metadataState);
        assertEquals("Star Harbor", game.title);
        assertEquals(InstallKind.GameDirectory, game.kind);
        assertEquals(Long.valueOf(1L), game.catalogGameId);
        assertEquals(new File(new CatalogRepository(application).cacheDirectory, "cover-c01.webp").getAbsolutePath(), game.coverPath);
        // The wizard closed with the submit.
        assertNull(((SourceChoiceState) wizard.uiState.getValue()).step);
    }

    @Test
    public void anExecutableUnknownToTheCatalogIsAddedWithoutMetadata() {
        SourceChoiceState review = pick(TargetType.Executable,
                DocumentsContract.buildDocumentUri(HostDocumentsProvider.AUTHORITY, new File(GAMES, "Pocket Racer").getAbsolutePath()));
        assertEquals(SourceKind.Executable, review.info.mediaType);
        submit();

        GameEntry game = resolved();
        assertEquals("Pocket Racer", game.title);
        assertEquals(InstallKind.PortableExecutable, game.kind);
        assertEquals(MetadataState.Pending, game.metadataState);
        assertNull(game.catalogGameId);
        assertNull(game.coverPath);
    }

    @Test
    public void anArm64ProgramIsRefused() {
        SourceChoiceState review = pick(TargetType.Executable,
                DocumentsContract.buildDocumentUri(HostDocumentsProvider.AUTHORITY, new File(GAMES, "Arm Tool").getAbsolutePath()));
        assertSame(SetupFailureReason.UnsupportedArchitecture, review.error);
        assertNull(review.info);
    }

    /** Chooses kind as the wizard's buttons do and hands the picker's answer uri to the wizard; returns the review. */
    private SourceChoiceState pick(TargetType kind, Uri uri) {
        new TaskRunner2(0, wizard, ChooseSourceModel.class, "chooseSourceType", "chooseSourceType()V", 0, 8).invoke();
        wizard.selectKind(kind);
        wizard.inspectSource(uri);
        return await(() -> {
            SourceChoiceState state = (SourceChoiceState) wizard.uiState.getValue();
            return state.step == SourceStep.Review ? state : null;
        });
    }

    /** The review's Add game button. */
    private void submit() {
        new TaskRunner2(0, wizard, ChooseSourceModel.class, "submit", "submit()V", 0, 9).invoke();
    }

    /** The one game of the library once the reload after its add has looked it up in the catalog, without a failure. */
    private GameEntry resolved() {
        LibraryUiState state = await(() -> {
            LibraryUiState current = (LibraryUiState) library.uiState.getValue();
            return current.failure != null || current.games.size() == 1
                    && ((GameEntry) current.games.get(0)).metadataResolvedAtEpochMillis != null ? current : null;
        });
        assertNull(state.failure);
        return (GameEntry) state.games.get(0);
    }

    /** Runs the main looper (and its clock) until value gives non-null; the imports run on IO threads. */
    private <T> T await(Supplier<T> value) {
        return MainLooperWait.until(value, () -> wizard.uiState.getValue() + ", " + library.uiState.getValue());
    }
}
