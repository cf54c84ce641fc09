package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import com.normebex.emucorep.guest.internal.core.VulkanProbe;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/**
 * The first-run setup's device check: the view model's construction and its retry launch
 * EmulatorSetupCoroutine on the IO dispatcher, and the state shows what the check found on this
 * API 35 device with an arm64-v8a ABI, with and without a Vulkan device.
 */
@RunWith(RobolectricTestRunner.class)
public final class OnboardingDeviceCheckTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private final ViewModelStore store = new ViewModelStore();

    @After
    public void clear() {
        store.clear();
        VulkanProbe.devices = Collections.emptyList();
    }

    @Test
    public void checksTheDeviceWhenBuiltAndAgainOnRetry() throws Exception {
        ShadowBuild.setSupportedAbis(new String[]{"arm64-v8a"});
        VulkanProbe.devices = List.of(new VulkanDeviceInfo("Adreno (TM) 740", 0x5143, 0x43050a01, 4206847, 0, 1, 16384));
        InputDeviceViewModel viewModel = new ViewModelProvider(store, new OnboardingViewModelFactory(application, null))
                .get(InputDeviceViewModel.class);

        DeviceCheck supported = awaitCheck(viewModel);
        assertEquals(SupportState.Supported, supported.status);
        assertEquals("arm64-v8a", supported.abi);
        assertEquals("Adreno (TM) 740", supported.vulkan);
        assertTrue(supported.unmetRequirements.isEmpty());
        assertEquals(35, viewModel.pendingJob.sdkInt);

        VulkanProbe.devices = Collections.emptyList();
        viewModel.resetState();
        DeviceCheck unsupported = awaitCheck(viewModel);
        assertEquals(SupportState.Unsupported, unsupported.status);
        assertEquals(Set.of(DeviceRequirement.Vulkan), unsupported.unmetRequirements);
        assertEquals(null, unsupported.vulkan);
    }

    /** The check runs on an IO thread; its result is the first device state past Checking. */
    private static DeviceCheck awaitCheck(InputDeviceViewModel viewModel) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000L;
        DeviceCheck check = ((ComponentsState) viewModel.uiState.getValue()).device;
        while (check.status == SupportState.Checking && System.currentTimeMillis() < deadline) {
            Thread.sleep(10L);
            check = ((ComponentsState) viewModel.uiState.getValue()).device;
        }
        assertNotNull(check);
        return check;
    }
}
