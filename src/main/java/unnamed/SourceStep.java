package unnamed;

/**
 * The steps of the import wizard: choose what to add, pick that file or folder (it is then
 * inspected), and review what was found before adding it.
 */
public enum SourceStep {
    ChooseSourceType,
    PickSource,
    Review
}
