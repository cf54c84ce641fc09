/*
 * Read access to dropped clip data, its flags and its source, plus conversion to ContentInfo.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public interface DropPayload {
    ClipData getClipData();

    int getFlags();

    ContentInfo toContentInfo();

    int getSource();
}
