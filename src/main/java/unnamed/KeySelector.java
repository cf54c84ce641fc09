package unnamed;

import kotlin.jvm.functions.Function1;

/** The key a game folder's candidate executables are ordered by first: their rank (kind 16, the one kind callers pass). */
public final class KeySelector implements Function1 {
    public final int kind;

    public KeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object candidate) {
        return ((CandidateFile) candidate).rank;
    }
}
