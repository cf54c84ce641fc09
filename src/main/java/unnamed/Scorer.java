package unnamed;

/**
 * Scores how alike two normalized game titles are, for matching search results against the
 * catalog: 1 minus the edit distance over the longer length, so equal titles score 1 and titles
 * with nothing in common score 0.
 */
public final class Scorer {
    private Scorer() {
    }

    public static double similarity(String first, String second) {
        int longest = Math.max(first.length(), second.length());
        if (longest == 0) {
            return 1.0d;
        }
        return 1.0d - ((double) editDistance(first, second)) / longest;
    }

    /** The fewest single-character insertions, deletions and substitutions turning first into second. */
    public static int editDistance(String first, String second) {
        int[] previous = new int[second.length() + 1];
        int[] current = new int[second.length() + 1];
        for (int column = 0; column <= second.length(); column++) {
            previous[column] = column;
        }
        for (int row = 1; row <= first.length(); row++) {
            current[0] = row;
            for (int column = 1; column <= second.length(); column++) {
                int substitution = previous[column - 1] + (first.charAt(row - 1) == second.charAt(column - 1) ? 0 : 1);
                current[column] = Math.min(substitution, Math.min(previous[column] + 1, current[column - 1] + 1));
            }
            int[] swap = previous;
            previous = current;
            current = swap;
        }
        return previous[second.length()];
    }
}
