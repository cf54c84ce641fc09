package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Caches the result of calculation in a me0 record and reuses it while record.c reports it still
 * valid.
 */
public final class DerivedSnapshotState extends e23 implements w13 {
    public final Function0 calculation;
    public me0 current;
    public final m03 policy;

    public DerivedSnapshotState(Function0 calculation, m03 policy) {
        this.calculation = calculation;
        this.policy = policy;
        this.current = new me0(g03.h().g());
    }

    @Override
    public final f23 a() {
        return this.current;
    }

    @Override
    public final Object getValue() {
        // This object is reported to the read observer before its value is computed.
        Function1 observer = g03.h().e();
        if (observer != null) {
            observer.invoke(this);
        }
        zz2 snapshot = g03.h();
        // true makes a cache hit report the recorded dependencies again; currentRecord passes
        // false.
        return recalculate((me0) g03.g(this.current, snapshot), snapshot, true, this.calculation).f;
    }

    @Override
    public final void c(f23 record) {
        this.current = (me0) record;
    }

    @Override
    public final String toString() {
        g03.f(this.current);
        StringBuilder sb = new StringBuilder("DerivedState(value=");
        me0 record = (me0) g03.f(this.current);
        sb.append(record.c(this, g03.h()) ? String.valueOf(record.f) : "<Not calculated>");
        sb.append(")@");
        sb.append(hashCode());
        return sb.toString();
    }

    public final me0 currentRecord() {
        zz2 snapshot = g03.h();
        return recalculate((me0) g03.g(this.current, snapshot), snapshot, false, this.calculation);
    }

    public final me0 recalculate(me0 record, zz2 snapshot, boolean forceDependencyReads, Function0 calculation) {
        me0 result = record;
        if (record.c(this, snapshot)) {
            if (forceDependencyReads) {
                hw1 observers = n03.a();
                Object[] observerArray = observers.e;
                int observerCount = observers.g;
                // Every b() call here is paired with a() in the finally block, even if reporting
                // throws.
                for (int i = 0; i < observerCount; i++) {
                    ((y21) observerArray[i]).b();
                }
                try {
                    nv1 dependencies = record.e;
                    si nestingLocal = n03.a;
                    hd1 nesting = (hd1) nestingLocal.j();
                    if (nesting == null) {
                        nesting = new hd1();
                        com.normebex.emucorep.R(nesting);
                    }
                    int baseNesting = nesting.a;
                    Object[] keys = dependencies.b;
                    int[] values = dependencies.c;
                    long[] metadata = dependencies.a;
                    // Dependencies sit in metadata words of eight slot bytes; a byte below 128
                    // marks a full slot.
                    int lastGroup = metadata.length - 2;
                    // Report every recorded dependency to the current read observer again
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // The constant equals 0x8080808080808080; a group is skipped only when
                            // all eight slots are empty or deleted.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // The result is 8 for every group before the last and 7 for the
                                // last, which then ends the scan.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        int index = (group << 3) + slot;
                                        Object key = keys[index];
                                        int depth = values[index];
                                        d23 dependency = (d23) key;
                                        // Reported depth is relative to the caller's nesting; the
                                        // base is restored once all are reported.
                                        nesting.a = baseNesting + depth;
                                        Function1 readObserver = snapshot.e();
                                        if (readObserver != null) {
                                            readObserver.j(dependency);
                                        }
                                    }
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
                    nesting.a = baseNesting;
                } finally {
                    Object[] finishedArray = observers.e;
                    int finishedCount = observers.g;
                    for (int i = 0; i < finishedCount; i++) {
                        ((y21) finishedArray[i]).a();
                    }
                }
            }
            return record;
        }
        // Cache miss: the value is recomputed with a fresh dependency map and nesting raised by
        // one.
        nv1 newDependencies = new nv1();
        si nestingLocal = n03.a;
        hd1 nesting = (hd1) nestingLocal.j();
        if (nesting == null) {
            nesting = new hd1();
            com.normebex.emucorep.R(nesting);
        }
        int baseNesting = nesting.a;
        hw1 observers = n03.a();
        Object[] observerArray = observers.e;
        int observerCount = observers.g;
        for (int i = 0; i < observerCount; i++) {
            ((y21) observerArray[i]).b();
        }
        int nextNesting = baseNesting + 1;
        Object newValue;
        try {
            nesting.a = nextNesting;
            newValue = xl3.B(new a5(this, nesting, newDependencies, baseNesting), calculation);
            nesting.a = baseNesting;
        } finally {
            Object[] finishedArray = observers.e;
            int finishedCount = observers.g;
            for (int i = 0; i < finishedCount; i++) {
                ((y21) finishedArray[i]).a();
            }
        }
        Object lock = g03.c;
        synchronized (lock) {
            zz2 currentSnapshot = g03.h();
            Object previous = record.f;
            m03 mutationPolicy;
            // If the policy finds the new value equal to a previous value that is not me0.h, the
            // record is kept and only e and g are refreshed.
            if (previous != me0.h && (mutationPolicy = this.policy) != null && mutationPolicy.c(newValue, previous)) {
                record.e = newDependencies;
                record.g = record.d(this, currentSnapshot);
            } else {
                me0 first = this.current;
                f23 created;
                // Java locks are reentrant, so taking the same lock again here cannot block.
                synchronized (lock) {
                    created = g03.k(first, this);
                    created.a(first);
                    created.a = currentSnapshot.g();
                }
                // Otherwise a new record takes the new value and dependencies.
                result = (me0) created;
                result.e = newDependencies;
                result.g = result.d(this, currentSnapshot);
                result.f = newValue;
            }
        }
        hd1 finalNesting = (hd1) n03.a.j();
        // At nesting 0 only, m() runs and the result is stamped from the latest snapshot; both
        // paths return result.
        if (finalNesting != null && finalNesting.a == 0) {
            g03.h().m();
            synchronized (lock) {
                zz2 latest = g03.h();
                result.c = latest.g();
                result.d = latest.h();
            }
            return result;
        }
        return result;
    }
}
