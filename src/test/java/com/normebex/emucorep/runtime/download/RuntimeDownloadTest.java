package com.normebex.emucorep.runtime.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import java.io.File;
import java.util.UUID;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;
import unnamed.DownloadStatus;
import unnamed.RecordState;
import unnamed.RuntimeComponent;
import unnamed.RuntimeManifest;
import unnamed.RuntimeManifestFetch;
import unnamed.RuntimeRecord;
import unnamed.RuntimeRecords;

/**
 * One component download through the app's scheduler and WorkManager, served by the stub server
 * on 127.0.0.1:8443 (the runtime_manifest_url setting): the manifest is fetched and cached, the
 * archive downloaded, verified, extracted and committed; a wrong SHA-256 fails the download with
 * its message and a retry button, whose retry downloads the archive again; a paused download stays
 * paused while its stopped worker ends.
 */
@RunWith(RobolectricTestRunner.class)
public final class RuntimeDownloadTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        try {
            StubServer.start(8443);
        } catch (IllegalStateException alreadyRunning) {
            // Started by an earlier test in this sandbox.
        }
        context = RuntimeEnvironment.getApplication();
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
    }

    /** Serves the right archives at full speed again after a test that changed them. */
    @After
    public void serveTheRightFiles() throws Exception {
        System.clearProperty("stub.server.bytesPerSecond");
        if (System.getProperty("stub.server.alteredComponent") != null) {
            restartServer(null);
        }
    }

    @Test
    public void downloadsVerifiesAndInstallsAComponent() throws Exception {
        RuntimeComponent box64 = component(RuntimeManifestFetch.fetchRuntimeManifest(context), "box64");
        File root = context.getFilesDir();

        String downloadId = RuntimeDownloadScheduler.enqueue(context, box64, root);
        assertEquals(WorkInfo.State.SUCCEEDED, run(downloadId).getState());

        RuntimeRecord record = RuntimeRecords.findRecord(context, downloadId);
        assertEquals(RecordState.READY_FOR_INSTALL, record.state);
        assertEquals(DownloadStatus.Completed, record.status);
        File installed = new File(root, "components/box64");
        assertEquals(installed.getCanonicalFile(), record.token.path);
        assertTrue(new File(installed, "bin/box64").isFile());
        assertTrue(new File(installed, "bin/box64").canExecute());
        assertTrue(new File(installed, ".emucorep-component").isFile());
        assertTrue(new File(root, "archives/box64-0.3.2.archive").isFile());
        assertFalse(new File(root, "staging/box64-0.3.2.part").exists());
    }

    @Test
    public void aWrongChecksumFailsTheDownloadAndItsRetryDownloadsAgain() throws Exception {
        // The server sends dxvk's archive with one byte changed; the manifest keeps its real SHA-256.
        restartServer("dxvk");
        RuntimeComponent dxvk = component(RuntimeManifestFetch.fetchRuntimeManifest(context), "dxvk");
        File root = context.getFilesDir();

        String downloadId = RuntimeDownloadScheduler.enqueue(context, dxvk, root);
        assertEquals(WorkInfo.State.FAILED, run(downloadId).getState());

        RuntimeRecord record = RuntimeRecords.findRecord(context, downloadId);
        assertEquals(RecordState.FAILED, record.state);
        assertEquals(DownloadStatus.Failed, record.status);
        assertEquals("VERIFICATION_FAILED", record.failureCodeName);
        assertEquals("Downloaded archive SHA-256 does not match the component manifest.", record.failureMessage);
        assertFalse(new File(root, "components/dxvk").exists());

        // The failure notification offers a retry that reaches the action receiver.
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        Notification notification = shadowOf(manager).getNotification((downloadId.hashCode() & 16383) + 30000);
        assertNotNull(notification);
        assertEquals("Retry", notification.actions[0].title.toString());
        Intent retry = shadowOf(notification.actions[0].actionIntent).getSavedIntent();
        assertEquals(RuntimeDownloadActionReceiver.ACTION_RETRY, retry.getAction());
        assertEquals(RuntimeDownloadActionReceiver.class.getName(), retry.getComponent().getClassName());
        assertEquals(downloadId, retry.getStringExtra(RuntimeDownloadScheduler.KEY_DOWNLOAD_ID));

        // With the right archive served again, the retry fetches it anew instead of checking the bad bytes again.
        restartServer(null);
        new RuntimeDownloadActionReceiver().onReceive(context, retry);
        assertEquals(WorkInfo.State.SUCCEEDED, run(downloadId).getState());
        assertEquals(DownloadStatus.Completed, RuntimeRecords.findRecord(context, downloadId).status);
        assertTrue(new File(root, "components/dxvk/.emucorep-component").isFile());
    }

    @Test
    public void aPausedDownloadStaysPausedWhileItsWorkerStops() throws Exception {
        // A preview archive comes at 2 KB/s, so its download still runs when the test takes the records' lock.
        System.setProperty("stub.server.bytesPerSecond", "2000");
        RuntimeComponent preview = component(RuntimeManifestFetch.fetchRuntimeManifest(context), "dxvk-preview");
        String downloadId = RuntimeDownloadScheduler.enqueue(context, preview, context.getFilesDir());
        WorkManager workManager = WorkManager.getInstance(context);
        UUID workId = workManager.getWorkInfosForUniqueWork(RuntimeDownloadScheduler.uniqueWorkName(downloadId)).get().get(0).getId();
        WorkManagerTestInitHelper.getTestDriver(context).setAllConstraintsMet(workId);
        awaitRecord(downloadId, record -> record.status == DownloadStatus.Downloading);
        synchronized (RuntimeRecords.LOCK) {
            // Once the worker has published its next progress sample it waits for the lock to record it; the pause
            // comes first, then the stopped worker records that sample and its end as if to be retried.
            long deadline = System.currentTimeMillis() + 10_000L;
            while (workManager.getWorkInfoById(workId).get().getProgress().getLong("downloaded", 0L) == 0L) {
                assertTrue("no progress sample", System.currentTimeMillis() < deadline);
                Thread.sleep(20L);
            }
            RuntimeDownloadScheduler.pause(context, downloadId);
        }
        RuntimeRecord stopped = awaitRecord(downloadId, record -> record.state == RecordState.COOLDOWN);
        assertEquals(DownloadStatus.Paused, stopped.status);
        assertEquals(WorkInfo.State.CANCELLED, workManager.getWorkInfoById(workId).get().getState());
    }

    @Test
    public void anUnchangedManifestKeepsTheCachedCopy() throws Exception {
        RuntimeManifest first = RuntimeManifestFetch.fetchRuntimeManifest(context);
        File cached = new File(context.getNoBackupFilesDir(), "runtime-manifest/catalog-cache/manifest.json");
        assertTrue(cached.isFile());
        assertTrue(cached.setLastModified(1000L));

        // The second request carries the cached ETag; the 304 answer leaves the copy untouched.
        RuntimeManifest second = RuntimeManifestFetch.fetchRuntimeManifest(context);
        assertEquals(first, second);
        assertEquals(1000L, cached.lastModified());
    }

    private static RuntimeComponent component(RuntimeManifest manifest, String id) {
        for (RuntimeComponent component : manifest.components) {
            if (component.componentId.equals(id)) {
                return component;
            }
        }
        throw new AssertionError("No component " + id + " in the manifest");
    }

    /** Serves the stub server's files anew, with the archive of alteredComponent (when not null) altered. */
    private static void restartServer(String alteredComponent) throws Exception {
        StubServer.stop();
        if (alteredComponent == null) {
            System.clearProperty("stub.server.alteredComponent");
        } else {
            System.setProperty("stub.server.alteredComponent", alteredComponent);
        }
        StubServer.start(8443);
    }

    /** Runs the main looper until the download's record meets condition, and returns that record. */
    private RuntimeRecord awaitRecord(String downloadId, Predicate<RuntimeRecord> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 30_000L;
        RuntimeRecord record;
        while (!condition.test(record = RuntimeRecords.findRecord(context, downloadId))) {
            assertTrue("record stays " + record.state + " " + record.status, System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20L);
        }
        return record;
    }

    /** Lets the download's work run (its network constraint met) and waits until it finishes. */
    private WorkInfo run(String downloadId) throws Exception {
        WorkManager workManager = WorkManager.getInstance(context);
        UUID workId = workManager.getWorkInfosForUniqueWork(RuntimeDownloadScheduler.uniqueWorkName(downloadId)).get().get(0).getId();
        WorkManagerTestInitHelper.getTestDriver(context).setAllConstraintsMet(workId);
        long deadline = System.currentTimeMillis() + 60_000L;
        WorkInfo info;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20L);
            info = workManager.getWorkInfoById(workId).get();
        } while (!info.getState().isFinished() && System.currentTimeMillis() < deadline);
        return info;
    }
}
