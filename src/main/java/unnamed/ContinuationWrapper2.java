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
      // Setting the sign bit marks this as a resumed call, so addInstall continues from label
      // instead of starting over.
      this.label |= Integer.MIN_VALUE;
      return this.store.addInstall(null, null, this);
   }
}
