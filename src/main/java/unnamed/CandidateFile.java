package unnamed;

import android.net.Uri;

/** An executable found in a game folder: its uri, name, size when known, folder depth and FileTypeUtils.computeScore rank. */
public final class CandidateFile {
    public final Uri uri;
    public final String name;
    public final Long size;
    public final int depth;
    public final int rank;

    public CandidateFile(Uri uri, String name, Long size, int depth, int rank) {
        this.uri = uri;
        this.name = name;
        this.size = size;
        this.depth = depth;
        this.rank = rank;
    }
}
