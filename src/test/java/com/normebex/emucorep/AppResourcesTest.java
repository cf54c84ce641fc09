package com.normebex.emucorep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The resource package that aapt builds is the one the app reads under Robolectric: its strings,
 * and the trailer page with the two placeholders that the player code fills in.
 */
@RunWith(RobolectricTestRunner.class)
public final class AppResourcesTest {
    @Test
    public void appResourcesLoadFromTheBuiltPackage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.normebex.emucorep", context.getPackageName());
        assertEquals("EmuCore", context.getString(R.string.app_name));
        try (InputStream page = context.getResources().openRawResource(R.raw.ayp_youtube_player)) {
            String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html.contains("<<injectedVideoId>>"));
            assertTrue(html.contains("<<injectedPlayerVars>>"));
        }
    }
}
