/*
 * Immutable pair that holds one StepSource together with one StepTarget.
 */
package unnamed;

public final class StepPair {
   public final StepSource first;
   public final StepTarget second;

   public StepPair(StepSource first, StepTarget second) {
      this.first = first;
      this.second = second;
   }
}
