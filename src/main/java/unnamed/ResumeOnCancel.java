/*
 * On cancellation, tries to resume the next waiter found from the stored one, using the token. If
 * that fails, it adds a CancelCause to the state's handler, searches again, and as a last resort
 * completes with a prepared result. isInactive always reports false.
 */
package unnamed;

public final class ResumeOnCancel extends CancellableBase {
   public final JobCore owner;
   public final JobState state;
   public final Waiter waiter;
   public final Object token;

   public ResumeOnCancel(JobCore owner, JobState state, Waiter waiter, Object token) {
      this.owner = owner;
      this.state = state;
      this.waiter = waiter;
      this.token = token;
   }

   @Override
   public final boolean isInactive() {
      return false;
   }

   @Override
   public final void onCancellation(Throwable cause) {
      Waiter waiter = this.waiter;
      Waiter next = JobCore.findWaiter(waiter);
      JobCore owner = this.owner;
      JobState state = this.state;
      Object token = this.token;
      if (next == null || !owner.tryResume(state, next, token)) {
         state.handler.addLast(new CancelCause(2), 2);
         Waiter retry = JobCore.findWaiter(waiter);
         if (retry == null || !owner.tryResume(state, retry, token)) {
            owner.completeResume(owner.prepareResult(state, token));
         }
      }
   }
}
