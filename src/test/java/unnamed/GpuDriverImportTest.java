package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import android.provider.DocumentsContract;
import com.normebex.emucorep.HostDocumentsProvider;
import com.normebex.emucorep.R;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubServer;

/**
 * A GPU driver imported from a file: the Driver Manager's "Import from file" hands the picked
 * document (served by HostDocumentsProvider) to the driver view model's import (MultiCaseSuspendLambda
 * case 2), which installs it and makes it the chosen driver; its Remove button deletes it again.
 * A driver downloaded from the stub server's catalog whose bytes fail their SHA-256 is fetched anew
 * on the next try.
 */
@RunWith(RobolectricTestRunner.class)
public final class GpuDriverImportTest {
    private final Application application = RuntimeEnvironment.getApplication();

    /** Empties the settings store, where the chosen driver is kept: one per process and name, it outlives a test in this sandbox. */
    @Before
    @After
    public void reset() {
        TestStores.clear(application, "settings");
    }

    @Test
    public void anImportedDriverIsInstalledChosenAndRemoved() throws Exception {
        Robolectric.buildContentProvider(HostDocumentsProvider.class).create(HostDocumentsProvider.AUTHORITY);
        ListViewModel drivers = new ListViewModel(application);
        Uri picked = DocumentsContract.buildDocumentUri(HostDocumentsProvider.AUTHORITY,
                new File("src/test/resources/start/turnip-custom.zip").getAbsolutePath());
        new MultiCaseSuspendLambda(drivers, application, application.getString(R.string.settings_gpu_driver_import), null, 2).invoke(picked);

        GpuDriverUiState imported = await(drivers, state -> state.customDriverPath != null);
        File installed = new File(imported.customDriverPath);
        assertEquals("turnip-custom", installed.getName());
        assertEquals(List.of(imported.customDriverPath), imported.installedGpuDrivers);
        assertTrue(new File(installed, "usr/share/vulkan/icd.d/freedreno_icd.aarch64.json").isFile());
        assertEquals(imported.customDriverPath, new GpuDriverSettings(application).chosenDriver());

        drivers.removeDriver(imported.customDriverPath);
        GpuDriverUiState removed = await(drivers, state -> state.installedGpuDrivers.isEmpty());
        assertNull(removed.customDriverPath);
        assertFalse(installed.exists());
    }

    @Test
    public void aDownloadThatFailsItsChecksumIsFetchedAgain() throws Exception {
        try {
            StubServer.start(8443);
        } catch (IllegalStateException alreadyRunning) {
            // Started by an earlier test in this sandbox.
        }
        GpuDriverDownloader downloader = new ListViewModel(application).downloader;
        MapEntry driver = downloader.fetchCatalog().get(0);
        // Full-size bytes that are not the driver's, as a download that came corrupted leaves them.
        File part = downloader.files.storage.getPartFile(driver.component);
        part.getParentFile().mkdirs();
        Files.write(part.toPath(), new byte[(int) driver.component.sizeBytes]);
        assertThrows(IOException.class, () -> downloader.download(driver, progress -> null));

        File installed = downloader.download(driver, progress -> null);
        assertTrue(new File(installed, "usr/share/vulkan/icd.d").isDirectory());
    }

    /** Runs the main looper with real time until the driver state matches. */
    private static GpuDriverUiState await(ListViewModel drivers, Predicate<GpuDriverUiState> condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000L;
        while (!condition.test((GpuDriverUiState) drivers.state.getValue())) {
            assertTrue("state stays " + drivers.state.getValue(), System.currentTimeMillis() < deadline);
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        return (GpuDriverUiState) drivers.state.getValue();
    }
}
