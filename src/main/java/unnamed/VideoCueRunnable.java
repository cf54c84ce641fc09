/*
 * Runnable that walks the owner's list of pending cues: case 0 sends each ready cue to its player
 * bridge and cancels the rest, while the default case only visits each entry. The list size is
 * read once, so entries added during a run are not visited.
 */
package unnamed;

import java.util.ArrayList;

public final class VideoCueRunnable implements Runnable {
    public final int switching_field;
    public final NetworkObserver owner;

    public VideoCueRunnable(NetworkObserver keyFactory, int i) {
        this.switching_field = i;
        this.owner = keyFactory;
    }

    @Override
    public final void run() {
        switch (this.switching_field) {
            case 0: {
                ArrayList items = (ArrayList) this.owner.items;
                int size = items.size();
                int i = 0;
                while (i < size) {
                    Object item = items.get(i);
                    i++;
                    CueItem cueItem = ((PendingCue) item).item;
                    // A cue that is not ready has its callback cancelled and gets no player call.
                    if (!cueItem.ready) {
                        cueItem.callback.cancel();
                        continue;
                    }
                    CueParams cueParams = cueItem.params;
                    PlayerInstance youtubePlayer = cueItem.getWebViewYouTubePlayer$core_release().getYoutubePlayer$core_release();
                    String str = cueParams.videoId;
                    // A ready cue without a video id is skipped and keeps its type.
                    if (str == null) {
                        continue;
                    }
                    boolean z = cueParams.ready;
                    PlayerType playerType2 = PlayerType.HTML_5_PLAYER;
                    // Calls happen only for HTML_5_PLAYER: ready params load when autoplay is set
                    // and cue otherwise, unready params cue, and other types make no call. The
                    // start time goes along as a Float.
                    if (!z || cueParams.type != playerType2) {
                        if (!z && cueParams.type == playerType2) {
                            PlayerHolder bridge = (PlayerHolder) youtubePlayer;
                            bridge.callFunction(bridge.view, "cueVideo", str, Float.valueOf(cueParams.startSeconds));
                        }
                    } else if (cueParams.autoplay) {
                        PlayerHolder bridge = (PlayerHolder) youtubePlayer;
                        bridge.callFunction(bridge.view, "loadVideo", str, Float.valueOf(cueParams.startSeconds));
                    } else {
                        PlayerHolder bridge = (PlayerHolder) youtubePlayer;
                        bridge.callFunction(bridge.view, "cueVideo", str, Float.valueOf(cueParams.startSeconds));
                    }
                    // Clearing type makes a later run skip this cue, since every call above needs
                    // HTML_5_PLAYER.
                    cueParams.type = null;
                }
                return;
            }
            default: {
                ArrayList items = (ArrayList) this.owner.items;
                int size = items.size();
                int i = 0;
                while (i < size) {
                    // getClass on a null entry throws NullPointerException; any other entry passes
                    // with no effect.
                    Object item = items.get(i);
                    i++;
                    ((PendingCue) item).getClass();
                }
                return;
            }
        }
    }
}
