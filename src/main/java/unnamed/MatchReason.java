package unnamed;

/** Why a catalog game was taken as a match for an installed game; a MatchScore keeps them in the order found. */
public enum MatchReason {
    ExactTitle,
    ExactAlias,
    SimilarTitle,
    ExecutableSha256,
    ExecutableName,
    ReleaseYear
}
