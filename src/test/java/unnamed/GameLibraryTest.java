/*
 * Four separate tests drive GameLibraryStore and FileTypeUtils under Robolectric. Each builds its
 * own store over library/games.json in the application's files directory. The add helper runs the
 * suspend function addInstall to completion with runBlocking. The read tests write the file by
 * hand and call syncOnce. detect writes a minimal PE image to the cache directory and reads back
 * the architecture that detectExecutableArch finds in it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The library: imports recorded by GameLibraryStore in games.json's one format (schema 2,
 * "entries"), that format read back, and the PE header check that tells x86-64 from Arm64.
 */
@RunWith(RobolectricTestRunner.class)
public final class GameLibraryTest {
    private final Application application = RuntimeEnvironment.getApplication();

    @Test
    public void importsAFolderAndAnExecutableIntoGamesJson() throws Exception {
        GameLibraryStore store = new GameLibraryStore(application);
        InstallRecord folder = new InstallRecord("game-1", TargetType.Directory, new SourceInfo("content://tree/star", "Star Harbor", 5_000_000L,
                null, SourceKind.Directory, "content://tree/star/document/StarHarbor.exe", "StarHarbor.exe",
                CpuArchitecture.X86_64), 1L << 32, 1000L);
        InstallRecord executable = new InstallRecord("game-2", TargetType.Executable, new SourceInfo("content://doc/iron", "Iron Valley.exe", 3000L,
                "application/x-msdownload", SourceKind.Executable, "content://doc/iron", "Iron Valley.exe",
                CpuArchitecture.X86), 1L << 32, 2000L);
        InstallRecord installer = new InstallRecord("game-3", TargetType.Installer, new SourceInfo("content://doc/setup", "Frost Keep Setup.msi",
                null, null, SourceKind.MsiPackage, null, null, CpuArchitecture.Unknown), 1L << 32, 3000L);

        // add returns the GameEntry the store built from the record. A Directory target with a
        // Ready scan yields a GameDirectory that is ReadyToLaunch, and its catalog lookup is still
        // Pending.
        GameEntry added = add(store, folder, ScanOutcome.Ready.INSTANCE);
        assertEquals(InstallKind.GameDirectory, added.kind);
        assertEquals(GameInstallState.ReadyToLaunch, added.availability);
        assertEquals(MetadataState.Pending, added.metadataState);
        add(store, executable, ScanOutcome.Ready.INSTANCE);
        // An empty anonymous ScanOutcome is any outcome that is not Ready.INSTANCE.
        GameEntry pending = add(store, installer, new ScanOutcome() { });
        // Without a Ready runtime scan, a game needs the runtime first.
        assertEquals(GameInstallState.RuntimeRequired, pending.availability);
        assertEquals(InstallKind.Installer, pending.kind);

        List<GameEntry> games = store.getGames().getValue();
        // Titles drop the display name's extension, so "Frost Keep Setup.msi" becomes "Frost Keep
        // Setup". The folder takes its title from its executable "StarHarbor.exe", not from its
        // display name "Star Harbor". The list is not in add order: the last-added installer comes
        // first.
        assertEquals(List.of("Frost Keep Setup", "Iron Valley", "StarHarbor"), List.of(games.get(0).title, games.get(1).title,
                games.get(2).title));
        // An Executable target becomes a PortableExecutable, in contrast to the installer's
        // Installer kind.
        assertEquals(InstallKind.PortableExecutable, games.get(1).kind);

        File file = new File(application.getFilesDir(), "library/games.json");
        assertEquals(file, store.libraryFile);
        // The file is read raw, so the stored format is checked apart from the store's own parser.
        JSONObject root = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        assertEquals(2, root.getInt("schema"));
        JSONArray entries = root.getJSONArray("entries");
        assertEquals(3, entries.length());
        // The file keeps the list's order, so the folder record game-1 is at index 2.
        JSONObject star = entries.getJSONObject(2);
        assertEquals("game-1", star.getString("id"));
        assertEquals("X86_64", star.getString("executableArchitecture"));
        assertEquals("Directory", star.getString("mediaType"));
        // Nulls are written as JSON null, so every key is present.
        assertTrue(star.has("catalogGameId") && star.isNull("catalogGameId"));
    }

    @Test
    public void readsTheOneFormat() throws Exception {
        // The entry is built by hand with several null fields, so list equality after the round
        // trip covers nulls as well as values.
        GameEntry entry = new GameEntry("game-9", "Hollow Lantern", InstallKind.Archive, "content://doc/lantern.zip",
                "lantern.zip", 1234L, SourceKind.Archive, null, null, CpuArchitecture.Unknown, GameInstallState.ReadyToInstall,
                42L, null, MetadataState.CatalogMatched, 7L, "/covers/c07.webp", 43L, null);
        File file = new File(application.getFilesDir(), "library/games.json");
        file.getParentFile().mkdirs();
        // The file is assembled by hand around the store's toJson: schema 2 and an "entries" array
        // holding the one entry.
        String json = new JSONObject().put("schema", 2).put("entries", new JSONArray().put(GameLibraryStore.toJson(entry))).toString();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        GameLibraryStore store = new GameLibraryStore(application);
        // runBlocking drives the suspend syncOnce from Java; the lambda passes the continuation
        // runBlocking supplies.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> store.syncOnce(continuation));
        assertEquals(List.of(entry), store.getGames().getValue());

    }

    @Test
    public void rejectsOtherSchemas() throws Exception {
        File file = new File(application.getFilesDir(), "library/games.json");
        file.getParentFile().mkdirs();
        // An empty "entries" array does not help: schema 3 alone makes syncOnce throw.
        Files.write(file.toPath(), "{\"schema\":3,\"entries\":[]}".getBytes(StandardCharsets.UTF_8));
        GameLibraryStore store = new GameLibraryStore(application);
        // runBlocking rethrows the exception raised inside syncOnce, so assertThrows sees it
        // directly.
        assertThrows(IllegalStateException.class, () ->
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> store.syncOnce(continuation)));
    }

    @Test
    public void tellsX8664FromArm64ByThePeHeader() throws Exception {
        // 0x8664, 0x14C and 0xAA64 are the PE machine types for x86-64, x86 and Arm64.
        assertEquals(CpuArchitecture.X86_64, detect("game.exe", 0x8664));
        assertEquals(CpuArchitecture.X86, detect("old.exe", 0x14C));
        assertEquals(CpuArchitecture.Arm64, detect("arm.exe", 0xAA64));
        File text = new File(application.getCacheDir(), "readme.exe");
        Files.write(text.toPath(), "not a program".getBytes(StandardCharsets.UTF_8));
        // The name ends in .exe but the file has no MZ header, so the result is the
        // UnknownArchitecture singleton rather than a DetectedArchitecture.
        assertSame(UnknownArchitecture.INSTANCE, FileTypeUtils.detectExecutableArch(application.getContentResolver(), Uri.fromFile(text)));
    }

    /**
     * Writes a 256-byte image that is zero except for the fields the check reads. These are "MZ"
     * at 0, the PE header offset at 60 (0x3C), "PE" plus two zero bytes at 0x80, and the 16-bit
     * machine field at 0x84, little-endian. For 0x8664, byte 0x84 gets 0x64 and byte 0x85 gets
     * 0x86. If nothing is detected, the cast throws ClassCastException.
     */
    private CpuArchitecture detect(String name, int machine) throws Exception {
        byte[] bytes = new byte[0x100];
        bytes[0] = 'M';
        bytes[1] = 'Z';
        bytes[60] = (byte) 0x80; // PE header at 0x80
        bytes[0x80] = 'P';
        bytes[0x81] = 'E';
        bytes[0x84] = (byte) machine;
        bytes[0x85] = (byte) (machine >> 8);
        File file = new File(application.getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        return ((DetectedArchitecture) FileTypeUtils.detectExecutableArch(application.getContentResolver(), Uri.fromFile(file))).architecture;
    }

    private static GameEntry add(GameLibraryStore store, InstallRecord record, ScanOutcome scanOutcome) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> store.addInstall(record, scanOutcome, continuation));
    }
}
