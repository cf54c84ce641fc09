// Stand-in for kotlin.text's match result over a java.util.regex.Matcher (MatcherMatchResult).
package unnamed;

import java.util.regex.Matcher;

/**
 * A successful match of a line; groups is made on first use.
 */
public final class RegexMatch {
    public final Matcher matcher;
    public final CharSequence input;
    public MatchGroups groups;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }
}
