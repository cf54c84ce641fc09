/*
 * Caches a value computed by a calculation function in a chain of ResultRecords, and recomputes it
 * only when the cached record is not valid for the current snapshot. getValue reports a read of
 * this state to the snapshot's read observer, then calls recalculate with forceDependencyReads
 * set, so the observer also sees every dependency. currentRecord does the same without those
 * reports. recalculate tracks nesting depth in a thread-local Ref.IntRef and records dependencies
 * through a DependencyRecorder. Under StateRecordOps.lock it then either keeps the old record,
 * when the policy finds the values equivalent, or adds a new one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class DerivedSnapshotState extends StateObjectImpl implements ValueState {
    public final Function0 calculation;
    /**
     * Head of the record chain; prependRecord replaces it, and firstRecord hands it to the
     * snapshot machinery.
     */
    public ResultRecord current;
    public final SnapshotMutationPolicy policy;

    public DerivedSnapshotState(Function0 calculation, SnapshotMutationPolicy policy) {
        this.calculation = calculation;
        this.policy = policy;
        this.current = new ResultRecord(StateRecordOps.currentSnapshot().getId());
    }

    @Override
    public final LinkedEntry firstRecord() {
        return this.current;
    }

    @Override
    public final Object getValue() {
        Function1 observer = StateRecordOps.currentSnapshot().getReadObserver();
        if (observer != null) {
            observer.invoke(this);
        }
        Snapshot snapshot = StateRecordOps.currentSnapshot();
        // Passing true makes a cached hit re-report its dependencies, so readers of this state
        // also track what it depends on.
        return recalculate((ResultRecord) StateRecordOps.current(this.current, snapshot), snapshot, true, this.calculation).result;
    }

    @Override
    public final void prependRecord(LinkedEntry record) {
        this.current = (ResultRecord) record;
    }

    @Override
    public final String toString() {
        StateRecordOps.readable(this.current);
        StringBuilder sb = new StringBuilder("DerivedState(value=");
        ResultRecord record = (ResultRecord) StateRecordOps.readable(this.current);
        // Prints "<Not calculated>" when the readable record is invalid, so toString never runs
        // the calculation.
        sb.append(record.isValid(this, StateRecordOps.currentSnapshot()) ? String.valueOf(record.result) : "<Not calculated>");
        sb.append(")@");
        sb.append(hashCode());
        return sb.toString();
    }

    public final ResultRecord currentRecord() {
        Snapshot snapshot = StateRecordOps.currentSnapshot();
        // Passing false skips re-reporting dependency reads on a cached hit.
        return recalculate((ResultRecord) StateRecordOps.current(this.current, snapshot), snapshot, false, this.calculation);
    }

    public final ResultRecord recalculate(ResultRecord record, Snapshot snapshot, boolean forceDependencyReads, Function0 calculation) {
        ResultRecord result = record;
        if (record.isValid(this, snapshot)) {
            if (forceDependencyReads) {
                // Every observer's start is paired with a done in the finally block below, so done
                // still runs if a read observer throws.
                NodeList observers = NodePools.obtainNodeList();
                Object[] observerArray = observers.items;
                int observerCount = observers.size;
                for (int i = 0; i < observerCount; i++) {
                    ((DerivedStateObserver) observerArray[i]).start();
                }
                try {
                    ObjectIntMap dependencies = record.dependencies;
                    ThreadLocal nestingLocal = NodePools.bufferPool;
                    // The nesting counter is created on first use in each thread and then reused.
                    Ref.IntRef nesting = (Ref.IntRef) nestingLocal.get();
                    if (nesting == null) {
                        nesting = new Ref.IntRef();
                        nestingLocal.set(nesting);
                    }
                    int baseNesting = nesting.element;
                    Object[] keys = dependencies.keys;
                    int[] values = dependencies.values;
                    long[] metadata = dependencies.metadata;
                    // metadata holds one control byte per slot, eight slots per long, and
                    // lastGroup is the index of the last group scanned.
                    int lastGroup = metadata.length - 2;
                    // Report every recorded dependency to the current read observer again
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // A group is entered only if at least one of its control bytes is
                            // marked as occupied by the mask test.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A control byte below 128 (high bit clear) marks a full slot;
                                    // other slots are skipped.
                                    if ((slots & 0xffL) < 128L) {
                                        // Slot index is group times 8 plus slot, so group 2, slot
                                        // 3 reads entry 19.
                                        int index = (group << 3) + slot;
                                        Object key = keys[index];
                                        int depth = values[index];
                                        StateRecordHolder dependency = (StateRecordHolder) key;
                                        // Each dependency is re-reported at the current base
                                        // nesting plus the depth stored when it was first read.
                                        nesting.element = baseNesting + depth;
                                        Function1 readObserver = snapshot.getReadObserver();
                                        if (readObserver != null) {
                                            readObserver.invoke(dependency);
                                        }
                                    }
                                    // Moves the next slot's control byte into the low 8 bits.
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Restores the caller's nesting level after the reports.
                    nesting.element = baseNesting;
                } finally {
                    Object[] finishedArray = observers.items;
                    int finishedCount = observers.size;
                    for (int i = 0; i < finishedCount; i++) {
                        ((DerivedStateObserver) finishedArray[i]).done();
                    }
                }
            }
            return record;
        }
        // Invalid record: the calculation runs again and records a fresh dependency map.
        ObjectIntMap newDependencies = new ObjectIntMap();
        ThreadLocal nestingLocal = NodePools.bufferPool;
        Ref.IntRef nesting = (Ref.IntRef) nestingLocal.get();
        if (nesting == null) {
            nesting = new Ref.IntRef();
            nestingLocal.set(nesting);
        }
        int baseNesting = nesting.element;
        NodeList observers = NodePools.obtainNodeList();
        Object[] observerArray = observers.items;
        int observerCount = observers.size;
        for (int i = 0; i < observerCount; i++) {
            ((DerivedStateObserver) observerArray[i]).start();
        }
        int nextNesting = baseNesting + 1;
        Object newValue;
        try {
            // Reads made during the calculation are seen one level deeper than the caller;
            // DependencyRecorder receives baseNesting to compute each dependency's relative depth.
            nesting.element = nextNesting;
            newValue = Snapshot.observe(new DependencyRecorder(this, nesting, newDependencies, baseNesting), calculation);
            nesting.element = baseNesting;
        } finally {
            Object[] finishedArray = observers.items;
            int finishedCount = observers.size;
            for (int i = 0; i < finishedCount; i++) {
                ((DerivedStateObserver) finishedArray[i]).done();
            }
        }
        Object lock = StateRecordOps.lock;
        synchronized (lock) {
            Snapshot currentSnapshot = StateRecordOps.currentSnapshot();
            Object previous = record.result;
            SnapshotMutationPolicy mutationPolicy;
            // An old result is kept only when one exists (not UNSET), a policy is set and the
            // policy calls the new value equivalent. The record keeps its previous result object
            // and takes only the new dependencies and hash.
            if (previous != ResultRecord.UNSET && (mutationPolicy = this.policy) != null && mutationPolicy.equivalent(newValue, previous)) {
                record.dependencies = newDependencies;
                record.resultHash = record.readableHash(this, currentSnapshot);
            } else {
                ResultRecord first = this.current;
                LinkedEntry created;
                // Java monitors are reentrant, so taking the same lock again here does not block.
                synchronized (lock) {
                    // A new overwritable record is built from the current head and stamped with
                    // the current snapshot id, then filled with the new value, dependencies and
                    // hash.
                    created = StateRecordOps.newOverwritableRecord(first, this);
                    created.attach(first);
                    created.value = currentSnapshot.getId();
                }
                result = (ResultRecord) created;
                result.dependencies = newDependencies;
                result.resultHash = result.readableHash(this, currentSnapshot);
                result.result = newValue;
            }
        }
        Ref.IntRef finalNesting = (Ref.IntRef) NodePools.bufferPool.get();
        // Only the outermost recalculation (nesting back at 0) notifies the snapshot and stamps
        // the record with the latest snapshot id and write count; nested recalculations return
        // without this.
        if (finalNesting != null && finalNesting.element == 0) {
            StateRecordOps.currentSnapshot().notifyInitialized();
            synchronized (lock) {
                Snapshot latest = StateRecordOps.currentSnapshot();
                result.validSnapshotId = latest.getId();
                result.validSnapshotWriteCount = latest.getWriteCount();
            }
            return result;
        }
        return result;
    }
}
