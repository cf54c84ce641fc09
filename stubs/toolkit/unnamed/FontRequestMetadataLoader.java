// Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader.
package unnamed;

import android.content.Context;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;

/**
 * Stand-in for the loader that fetches the emoji font from a font provider and builds the emoji
 * metadata from it (ActionRunnable case 8), reporting to callback under lock.
 */
public final class FontRequestMetadataLoader {
    public final Context context;
    public final FontRequest request;
    public final Object lock = new Object();
    /** Cleared by cleanUp, after which nothing is reported. */
    public EmojiCompat.MetadataRepoLoaderCallback callback;

    public FontRequestMetadataLoader(Context context, FontRequest request, EmojiCompat.MetadataRepoLoaderCallback callback) {
        this.context = context.getApplicationContext();
        this.request = request;
        this.callback = callback;
    }

    /** The first font the provider returns for request; throws when the fetch fails or finds none. */
    public final FontsContractCompat.FontInfo retrieveFontInfo() throws Exception {
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return fonts[0];
    }

    /** Drops the callback once the load has been reported. */
    public final void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
