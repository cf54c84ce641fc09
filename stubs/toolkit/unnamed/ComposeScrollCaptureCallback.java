// Stand-in for the UI toolkit's scroll-capture callback (androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback).
package unnamed;

import android.view.ScrollCaptureSession;
import kotlin.coroutines.Continuation;

/** Stand-in for the part of a scroll-capture callback that draws one requested area of the content. */
public interface ComposeScrollCaptureCallback {
    /**
     * Suspends until the area captureArea of the content is drawn into session's surface; the result is
     * the IntRect actually drawn, or COROUTINE_SUSPENDED.
     */
    Object onScrollCaptureImageRequest(ScrollCaptureSession session, IntRect captureArea, Continuation<? super IntRect> continuation);
}
