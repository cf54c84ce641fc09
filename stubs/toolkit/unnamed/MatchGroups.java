// Stand-in for kotlin.text's group collection of a match (MatcherMatchResult.groups).
package unnamed;

/**
 * The groups of a RegexMatch by index; a group that took no part in the match is null.
 */
public final class MatchGroups {
    public final RegexMatch match;

    public MatchGroups(RegexMatch match) {
        this.match = match;
    }

    public final String get(int index) {
        return this.match.matcher.group(index);
    }
}
