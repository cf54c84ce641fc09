package unnamed;

/**
 * Merges two durations for one orientation. Implementations define the rule.
 */
public interface DurationCombiner {
    long combine(long durationA, long durationB, LayoutDirection orientation);
}
