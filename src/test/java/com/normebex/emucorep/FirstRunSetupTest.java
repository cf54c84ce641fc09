package com.normebex.emucorep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.ViewGroup;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;
import com.normebex.emucorep.guest.internal.core.VulkanProbe;
import com.normebex.emucorep.runtime.download.RuntimeDownloadScheduler;
import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import stubserver.StubServer;
import unnamed.ActivationStore;
import unnamed.ComponentType;
import unnamed.ComposeHostView;
import unnamed.InstalledRuntimeProfile;
import unnamed.LayoutNode;
import unnamed.ModifierNode;
import unnamed.PackedOffset;
import unnamed.Platform;
import unnamed.PreferencesDataStore;
import unnamed.RuntimeLayout;
import unnamed.StateHolder3;
import unnamed.TestStores;
import unnamed.StateMachine;
import unnamed.TextElement;
import unnamed.VulkanDeviceInfo;

/**
 * The first-run setup as a user goes through it: four Next taps in MainActivity's onboarding install the base runtime
 * from the stub server on 127.0.0.1:8443, save the active runtime profile and the runtime settings; the shell follows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public final class FirstRunSetupTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Stops the server, empties the probe and the settings store (one per process and name): they outlive a test in this sandbox. */
    @Before
    @After
    public void reset() {
        StubServer.stop();
        VulkanProbe.devices = List.of();
        TestStores.clear(app, "settings");
    }

    @Test
    public void theOnboardingInstallsTheBaseRuntimeAndOpensTheShell() throws Exception {
        // A 64-bit ARM phone with an Adreno GPU and 1 GiB free; the downloads' network constraint is met in awaitText.
        ShadowBuild.setSupportedAbis(new String[]{"arm64-v8a"});
        VulkanProbe.devices = List.of(new VulkanDeviceInfo("Adreno (TM) 740", 0x5143, 0x43050a01, 4206847, 0, 1, 16384));
        ShadowStatFs.registerStats(app.getFilesDir(), 262144, 262144, 262144);
        StubServer.start(8443);
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
        ViewGroup content = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(android.R.id.content);
        ComposeHostView host = (ComposeHostView) content.getChildAt(0);
        for (String page : new String[]{"Step 1 of 5", "This device is supported.", "Step 3 of 5", "Step 4 of 5"}) {
            awaitText(host, page, 10_000L);
            int[] next = awaitText(host, "Next", 1_000L);
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, next[0], next[1], 0);
                event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
                host.dispatchTouchEvent(event);
            }
        }
        // The components step applies the setup by itself; then the shell shows the Library.
        awaitText(host, "Add game", 60_000L);
        File files = app.getFilesDir();
        InstalledRuntimeProfile profile = ActivationStore.loadActiveState(new RuntimeLayout(new File(files, "runtime")));
        assertNotNull("no active runtime profile", profile);
        for (ComponentType type : new ComponentType[]{ComponentType.RootFileSystem, ComponentType.Box64, ComponentType.Wine}) {
            var root = InstalledRuntimeProfile.find(profile, type);
            assertTrue(type + " is not installed", root != null && new File(root.path, ".emucorep-component").isFile());
        }
        assertTrue(new File(files, "runtime/components/box64/bin/box64").canExecute());
        var settings = StateMachine.toSettings((StateHolder3) PreferencesDataStore.open(app, "settings").getData().getValue());
        assertEquals(List.of(profile.id, Platform.Internal, files.getAbsolutePath()),
                List.of(settings.id, settings.platform, settings.absolutePath));
    }

    /** Runs the main looper with real time until text shows in host (its centre there), giving downloads their network. */
    private int[] awaitText(ComposeHostView host, String text, long timeoutMillis) throws Exception {
        long deadline = System.currentTimeMillis() + timeoutMillis;
        int[] found;
        while ((found = find(host.root, text)) == null) {
            assertTrue("'" + text + "' never showed", System.currentTimeMillis() < deadline);
            WorkManager.getInstance(app).getWorkInfosByTag(RuntimeDownloadScheduler.TAG).get().stream()
                    .filter(work -> work.getState() == WorkInfo.State.ENQUEUED)
                    .forEach(work -> WorkManagerTestInitHelper.getTestDriver(app).setAllConstraintsMet(work.getId()));
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        return found;
    }

    /** The centre, in host coordinates, of the first placed text under node that equals text, or null. */
    private static int[] find(LayoutNode node, String text) {
        if (!node.outerCoordinator.placed) {
            return null;
        }
        for (ModifierNode modifierNode : node.getNodes()) {
            if (modifierNode instanceof TextElement.TextNode textNode && textNode.layout != null
                    && text.contentEquals(textNode.layout.getText())) {
                long position = textNode.coordinator.positionInRoot();
                return new int[]{PackedOffset.x(position) + textNode.coordinator.width / 2,
                        PackedOffset.y(position) + textNode.coordinator.height / 2};
            }
        }
        int[] found = null;
        for (int i = 0; found == null && i < node.children.size(); i++) {
            found = find(node.children.get(i), text);
        }
        return found;
    }
}
