package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.function.Predicate;
import java.util.zip.ZipFile;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Saves as the Save Manager moves them: a tap on a game selects it in ShareRecord
 * (StateActionTask case 13), which scans its Wine prefix; the export writes the saves to the zip
 * the picker names; the import (TaskRunner2 case 21) backs up the present saves under
 * files/save-backups/ and then puts the zip's saves in place.
 */
@RunWith(RobolectricTestRunner.class)
public final class SaveTransferTest {
    private final Application application = RuntimeEnvironment.getApplication();

    /** No app settings from an earlier test: the containers are in the files dir. */
    @Before
    public void reset() {
        TestStores.clear(application, "settings");
    }

    @Test
    public void exportsASaveAndImportsItBackAfterABackup() throws Exception {
        ShareRecord saves = new ShareRecord(application);
        GameEntry game = new GameEntry("game-5", "Star Harbor", InstallKind.GameDirectory, "content://tree/star", "Star Harbor", 93L,
                SourceKind.Directory, null, null, CpuArchitecture.X86_64, GameInstallState.ReadyToLaunch, 1L, null, MetadataState.Pending,
                null, null, null, null);
        File save = new File(ShareCoroutine.saveArgs(saves, game).file, "drive_c/users/xuser/Documents/Star Harbor/slot1.sav");
        save.getParentFile().mkdirs();
        Files.writeString(save.toPath(), "harbor level 3");
        new StateActionTask(1, saves, ShareRecord.class, "selectGame", "selectGame(Lunnamed/GameEntry;)V", 0, 13).invoke(game);
        ShareState scanned = await(saves, state -> state.scannedAtEpochMillis != 0L);
        assertEquals(List.of(true, 1), List.of(scanned.hasSaves, scanned.fileCount));

        // The export, to the document the picker created.
        File zip = new File(application.getCacheDir(), "Star Harbor.zip");
        Uri document = Uri.parse("content://com.android.externalstorage.documents/document/star-harbor-zip");
        shadowOf(application.getContentResolver()).registerOutputStreamSupplier(document, () -> open(zip));
        saves.export(document);
        assertEquals(ShareOption.Exported, await(saves, state -> !state.busy).result);
        try (ZipFile archive = new ZipFile(zip)) {
            assertEquals("harbor level 3", new String(archive.getInputStream(archive.getEntry("Documents/Star Harbor/slot1.sav")).readAllBytes(),
                    StandardCharsets.UTF_8));
        }

        // Played on, then the exported zip imported back: the newer save is backed up first.
        Files.writeString(save.toPath(), "harbor level 4");
        shadowOf(application.getContentResolver()).registerInputStreamSupplier(document, () -> {
            try {
                return new FileInputStream(zip);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        saves.chooseImportSource(document);
        new TaskRunner2(0, saves, ShareRecord.class, "importSaves", "importSaves()V", 0, 21).invoke();
        ShareState imported = await(saves, state -> !state.busy && state.result == ShareOption.Imported);
        assertEquals(List.of(1, true), List.of(imported.transferredFiles, imported.backedUp));
        assertEquals("harbor level 3", Files.readString(save.toPath()));
        File[] backups = new File(application.getFilesDir(), "save-backups/game-5").listFiles();
        assertEquals(1, backups.length);
        try (ZipFile backup = new ZipFile(backups[0])) {
            assertEquals("harbor level 4", new String(backup.getInputStream(backup.getEntry("Documents/Star Harbor/slot1.sav")).readAllBytes(),
                    StandardCharsets.UTF_8));
        }
    }

    private static FileOutputStream open(File file) {
        try {
            return new FileOutputStream(file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Runs the main looper (and its clock) until the state matches; the transfers run on IO threads. */
    private static ShareState await(ShareRecord saves, Predicate<ShareState> condition) {
        return MainLooperWait.until(saves.uiState::getValue, condition);
    }
}
