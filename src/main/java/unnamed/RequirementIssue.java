package unnamed;

/** A requirement a setup does not meet, such as a missing component type (MissingRequiredType). */
public interface RequirementIssue {
}
