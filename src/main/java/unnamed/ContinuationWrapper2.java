package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

/**
 * Suspension state for GameLibraryStore.addInstall. The fields keep locals alive across suspension
 * points.
 */
public final class ContinuationWrapper2 extends ContinuationImpl {
   public Object result;
   public final GameLibraryStore store;
   public int label;
   public InstallRecord installRecord;
   public GameEntry entry;
   public ScanOutcome scanOutcome;
   public Mutex pendingInstall;
   public List entries;

   public ContinuationWrapper2(GameLibraryStore store, ContinuationImpl completion) {
      super(completion);
      this.store = store;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this as a resumed call. addInstall keeps its own state, so it is
      // handed the saved install and the caller's continuation, which receives its result.
      this.label |= Integer.MIN_VALUE;
      return this.store.addInstall(this.installRecord, this.scanOutcome, getCompletion());
   }
}
