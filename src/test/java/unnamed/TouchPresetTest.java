package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Touch-control appearance: every touch preset a game or the settings can choose maps to a
 * TouchControlPreset that passes the checks of that class, tagged with the preset it came from.
 */
@RunWith(RobolectricTestRunner.class)
public final class TouchPresetTest {

    @Test
    public void everyPresetMapsToAValidAppearance() {
        for (TouchPreset touchPreset : TouchPreset.values()) {
            TouchControlPreset preset = PresetMapper.toPreset(touchPreset);
            assertSame(touchPreset, preset.id);
            assertEquals(preset, PresetMapper.toPreset(touchPreset));
        }
    }
}
