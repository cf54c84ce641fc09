package unnamed;

import kotlin.collections.builders.ListBuilder;

/** What the component directory lacks, one message per missing or wrong item. */
public final class StructureErrors implements ComponentStructureResult {
    public final ListBuilder problems;

    public StructureErrors(ListBuilder problems) {
        this.problems = problems;
    }

    @Override
    public String toString() {
        return "StructureErrors(problems=" + this.problems + ")";
    }
}
