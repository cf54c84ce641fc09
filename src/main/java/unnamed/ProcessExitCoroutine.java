/*
 * A suspend lambda that, when resumed, rethrows any failure it was resumed with and otherwise
 * calls WineRuntimeSessions.destroyProcess on its process. Both modes run the same steps, and
 * create copies mode into each new instance.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class ProcessExitCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {
   public final int mode;
   public final WineRuntimeSessions owner;
   public final Process process;

   public ProcessExitCoroutine(WineRuntimeSessions owner, Process process, Continuation continuation, int mode) {
      // Arity 2 matches the (scope, continuation) pair that invoke receives.
      super(2, continuation);
      this.mode = mode;
      this.owner = owner;
      this.process = process;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      CoroutineScope scope = (CoroutineScope)first;
      Continuation continuation = (Continuation)second;
      switch(mode) {
      case 0:
         ((ProcessExitCoroutine)this.create(continuation, scope)).invokeSuspend(unit);
         return unit;
      default:
         ((ProcessExitCoroutine)this.create(continuation, scope)).invokeSuspend(unit);
         return unit;
      }
   }

   @Override
   public final Continuation create(Continuation continuation, Object value) {
      int mode = this.mode;
      Process process = this.process;
      WineRuntimeSessions owner = this.owner;
      switch(mode) {
      case 0:
         return new ProcessExitCoroutine(owner, process, continuation, 0);
      default:
         return new ProcessExitCoroutine(owner, process, continuation, 1);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      Process process = this.process;
      switch(mode) {
      case 0:
         // A failed resume result throws here, so the process is destroyed only after a successful
         // resume.
         ResultKt.throwOnFailure(result);
         WineRuntimeSessions.destroyProcess(process);
         return unit;
      default:
         ResultKt.throwOnFailure(result);
         WineRuntimeSessions.destroyProcess(process);
         return unit;
      }
   }
}
