/*
 * Checks that a catalog image is fetched from the stub server into the repository's cache
 * directory once, under a file name built from its kind and id. Unknown ids must leave no file
 * behind, and unsafe ids must be rejected. The load helper builds the cache key and a
 * CatalogImageDownload, then blocks on the repository's suspending load with runBlocking, so plain
 * JUnit tests get back a File or null.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

/**
 * Catalog covers and screenshots: CatalogRepository and CatalogImageDownload fetch
 * <catalog_image_base_url>/<id>.webp from the stub server on 127.0.0.1:8443 into the image cache.
 */
@RunWith(RobolectricTestRunner.class)
public final class CatalogImageTest {
    private final Application application = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // The stub server is started once and reused across tests: the IllegalStateException from
        // a second start is swallowed, so every test runs against it, while any other exception
        // still fails setUp.
        try {
            StubServer.start(8443);
        } catch (IllegalStateException alreadyRunning) {
            // Started by an earlier test in this sandbox.
        }
    }

    @Test
    public void downloadsACoverOnceIntoTheCache() throws Exception {
        CatalogRepository repository = new CatalogRepository(application);
        File cover = (File) load(repository, CatalogImageKind.Cover, "c01");
        assertEquals(new File(repository.cacheDirectory, "cover-c01.webp"), cover);
        assertArrayEquals(Files.readAllBytes(Path.of("stubs", "servers", "images", "c01.webp")), Files.readAllBytes(cover.toPath()));

        // A second load takes the cached file: nothing is downloaded over it.
        Files.write(cover.toPath(), new byte[]{1, 2, 3});
        // The three bytes written above prove this load reuses the cached file: a fresh download
        // would have put the stub image's bytes back.
        assertEquals(cover, load(repository, CatalogImageKind.Cover, "c01"));
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(cover.toPath()));
    }

    @Test
    public void savesScreenshotsUnderTheirKindAndRefusesUnknownOrUnsafeIds() throws Exception {
        CatalogRepository repository = new CatalogRepository(application);
        File screenshot = (File) load(repository, CatalogImageKind.Screenshot, "s012");
        assertTrue(new File(repository.cacheDirectory, "screenshot-s012.webp").isFile());
        assertEquals("screenshot-s012.webp", screenshot.getName());

        // No stub image exists for c99, so load returns null and no file may be left under its
        // name.
        assertNull(load(repository, CatalogImageKind.Cover, "c99"));
        assertFalse(new File(repository.cacheDirectory, "cover-c99.webp").exists());
        // A path with "..", or no id at all, is refused, while a plain id such as s011 passes.
        assertFalse(CatalogRepository.isValidImageId("../c01"));
        assertFalse(CatalogRepository.isValidImageId(null));
        assertTrue(CatalogRepository.isValidImageId("s011"));
    }

    /** What CatalogCoverCoroutine case 2 does for one image: the cache key, the download, the load. */
    private static Object load(CatalogRepository repository, CatalogImageKind kind, String imageId) throws Exception {
        // For Cover and "c01" the key is the kind's prefix, a dash and the id; the expected cache
        // file, cover-c01.webp, is that key plus the .webp extension.
        String key = kind.prefix + "-" + imageId;
        CatalogImageDownload download = new CatalogImageDownload(repository, key, null, imageId, kind, null);
        // runBlocking with an empty context runs the suspending load on the test thread and
        // returns its result, a File or null.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.load(key, download, continuation));
    }
}
