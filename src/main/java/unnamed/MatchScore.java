package unnamed;

import java.util.Set;

/** A catalog game scored as a match, from 0 to 1, with the reasons (MatchReason) in the order found. */
public final class MatchScore {
    public final GameSummary summary;
    public final double score;
    public final Set<MatchReason> reasons;

    public MatchScore(GameSummary summary, double score, Set<MatchReason> reasons) {
        this.summary = summary;
        this.score = score;
        this.reasons = reasons;
    }
}
