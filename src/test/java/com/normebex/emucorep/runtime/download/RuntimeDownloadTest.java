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
 * archive downloaded, verified, extracted and committed, and a wrong SHA-256 fails the download
 * with its message and a retry button.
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
    public void aWrongChecksumFailsTheDownloadWithItsMessage() throws Exception {
        RuntimeComponent dxvk = component(RuntimeManifestFetch.fetchRuntimeManifest(context), "dxvk");
        RuntimeComponent wrongHash = new RuntimeComponent(dxvk.componentId, dxvk.type, dxvk.version, dxvk.downloadUrl,
                "0".repeat(64), dxvk.sizeBytes, dxvk.unpackedSizeBytes, dxvk.unpackedFileCount, dxvk.archiveFormat,
                dxvk.installDirectory, dxvk.requiredComponentIds, dxvk.releaseChannel, dxvk.recommended);
        File root = context.getFilesDir();

        String downloadId = RuntimeDownloadScheduler.enqueue(context, wrongHash, root);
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
