/*
 * A List whose contents live in a chain of ListRecord entries starting at head, each holding an
 * immutable PersistentList and modification counters resolved through the current Snapshot.
 * Queries fetch the readable record and delegate to its list. Most mutators read the list under
 * SnapshotKt.lock, build a new PersistentList with no lock held, then pass it to
 * SnapshotKt.attemptUpdate on a writable record under StateRecordOps.lock, call notifyWrite, and
 * repeat until the attempt succeeds. addAll at an index and retainAll go through SnapshotKt.update
 * instead, and clear overwrites the record directly.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;

public final class SnapshotStateList implements Parcelable, StateRecordHolder, List, RandomAccess, KMappedMarker {
    /**
     * Android looks up this static field by name when it recreates a SnapshotStateList from a
     * Parcel.
     */
    public static final Parcelable.Creator<SnapshotStateList> CREATOR = new CreatorImpl(0);
    /**
     * Newest record first; prependRecord pushes new records in front, and every read or write
     * starts its walk from here instead of keeping a record of its own.
     */
    public ListRecord head;

    /**
     * Starts from the shared empty PersistentList.
     */
    public SnapshotStateList() {
        this(PersistentList.EMPTY);
    }

    /**
     * The modification number and list are read together from the readable record, the appended
     * list is built with no lock held, and attemptUpdate gets that number with the new list on the
     * writable record for the current snapshot. A false result repeats the whole round from a
     * fresh read, so the element ends up appended to whichever list is current by then. Returns
     * false, with no write and no notification, only when adding leaves a list equal to the old
     * one.
     */
    @Override // java.util.List, java.util.Collection
    public final boolean add(Object obj) {
        Snapshot snapshot;
        boolean z;
        int i;
        PersistentList persistentList;
        do {
            // Both values are taken under one lock so the modification number belongs to the list
            // read with it.
            synchronized (SnapshotKt.lock) {
                ListRecord listRecord = this.head;
                ListRecord listRecord2 = (ListRecord) StateRecordOps.readable(listRecord);
                i = listRecord2.modification;
                persistentList = listRecord2.list;
            }
            PersistentList updated = persistentList.adding(obj);
            if (updated.equals(persistentList)) {
                return false;
            }
            ListRecord listRecord3 = this.head;
            synchronized (StateRecordOps.lock) {
                snapshot = StateRecordOps.currentSnapshot();
                // The snapshot is captured under the same lock as the writable lookup, so
                // notifyWrite below gets the snapshot the writable record was taken for.
                z = SnapshotKt.attemptUpdate((ListRecord) StateRecordOps.writable(listRecord3, this, snapshot), i, updated, true);
            }
            // Runs after every attempt, rejected ones included, and outside the lock.
            StateRecordOps.notifyWrite(snapshot, this);
        } while (!z);
        return true;
    }

    /**
     * Delegates to SnapshotKt.update with an AddAllOp carrying the index and the collection,
     * instead of the inline loop most mutators use.
     */
    @Override // java.util.List, java.util.Collection
    public final boolean addAll(int i, Collection collection) {
        return SnapshotKt.update(this, new AddAllOp(i, collection));
    }

    /**
     * No equality check or retry here: the writable record always gets the empty list and both
     * counters are bumped, so clearing an already empty list still counts as a write and still
     * notifies.
     */
    @Override // java.util.List
    public final void clear() {
        ListRecord listRecord = this.head;
        Snapshot snapshot;
        synchronized (StateRecordOps.lock) {
            snapshot = StateRecordOps.currentSnapshot();
            ListRecord listRecord2 = (ListRecord) StateRecordOps.writable(listRecord, this, snapshot);
            // Lock order is StateRecordOps.lock then SnapshotKt.lock; the inner lock guards the
            // same fields the mutators read under it.
            synchronized (SnapshotKt.lock) {
                listRecord2.list = PersistentList.EMPTY;
                listRecord2.modification++;
                listRecord2.structuralModification++;
            }
        }
        StateRecordOps.notifyWrite(snapshot, this);
    }

    /**
     * Each query resolves the readable record anew, so two calls can see different lists if a
     * write lands between them.
     */
    @Override // java.util.List, java.util.Collection
    public final boolean contains(Object obj) {
        return SnapshotKt.readable(this).list.contains(obj);
    }

    @Override // java.util.List, java.util.Collection
    public final boolean containsAll(Collection collection) {
        return SnapshotKt.readable(this).list.containsAll(collection);
    }

    /**
     * Same loop as add, using addingAll; returns false when the combined list equals the old one.
     */
    @Override // java.util.List, java.util.Collection
    public final boolean addAll(Collection collection) {
        Snapshot snapshot;
        boolean z;
        int i;
        PersistentList persistentList;
        do {
            synchronized (SnapshotKt.lock) {
                ListRecord listRecord = this.head;
                ListRecord listRecord2 = (ListRecord) StateRecordOps.readable(listRecord);
                i = listRecord2.modification;
                persistentList = listRecord2.list;
            }
            PersistentList updated = persistentList.addingAll(collection);
            if (Intrinsics.areEqual(updated, persistentList)) {
                return false;
            }
            ListRecord listRecord3 = this.head;
            synchronized (StateRecordOps.lock) {
                snapshot = StateRecordOps.currentSnapshot();
                z = SnapshotKt.attemptUpdate((ListRecord) StateRecordOps.writable(listRecord3, this, snapshot), i, updated, true);
            }
            StateRecordOps.notifyWrite(snapshot, this);
        } while (!z);
        return true;
    }

    /**
     * 0 tells Android the written contents hold no file descriptors.
     */
    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Clears builder.subList(i, i2) on a builder copy of the current list and builds the result,
     * retrying like add until attemptUpdate succeeds. When the cleared slice leaves an equal list,
     * the method returns without writing or notifying.
     */
    public final void removeRange(int i, int i2) {
        Snapshot snapshot;
        boolean z;
        int i3;
        PersistentList persistentList;
        do {
            synchronized (SnapshotKt.lock) {
                ListRecord listRecord = this.head;
                ListRecord listRecord2 = (ListRecord) StateRecordOps.readable(listRecord);
                i3 = listRecord2.modification;
                persistentList = listRecord2.list;
            }
            PersistentListBuilder builder = persistentList.builder();
            builder.subList(i, i2).clear();
            PersistentList updated = builder.build();
            if (Intrinsics.areEqual(updated, persistentList)) {
                return;
            }
            ListRecord listRecord3 = this.head;
            synchronized (StateRecordOps.lock) {
                snapshot = StateRecordOps.currentSnapshot();
                z = SnapshotKt.attemptUpdate((ListRecord) StateRecordOps.writable(listRecord3, this, snapshot), i3, updated, true);
            }
            StateRecordOps.notifyWrite(snapshot, this);
        } while (!z);
    }

    @Override // java.util.List
    public final Object get(int i) {
        return SnapshotKt.readable(this).list.get(i);
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        return SnapshotKt.readable(this).list.indexOf(obj);
    }

    @Override // java.util.List, java.util.Collection
    public final boolean isEmpty() {
        return SnapshotKt.readable(this).list.isEmpty();
    }

    /**
     * Iteration uses a ListIter starting at 0, the same object listIterator() returns.
     */
    @Override // java.util.List, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return listIterator();
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        return SnapshotKt.readable(this).list.lastIndexOf(obj);
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return new ListIter(this, 0);
    }

    /**
     * Only the first element equal to obj is removed, found by indexOf on the list read in this
     * round; a miss (-1) keeps the list unchanged, so the method returns false without writing.
     */
    @Override // java.util.List, java.util.Collection
    public final boolean remove(Object obj) {
        Snapshot snapshot;
        boolean z;
        int i;
        PersistentList persistentList;
        do {
            synchronized (SnapshotKt.lock) {
                ListRecord listRecord = this.head;
                ListRecord listRecord2 = (ListRecord) StateRecordOps.readable(listRecord);
                i = listRecord2.modification;
                persistentList = listRecord2.list;
            }
            int indexOf = persistentList.indexOf(obj);
            PersistentList updated = indexOf != -1 ? persistentList.removingAt(indexOf) : persistentList;
            if (updated.equals(persistentList)) {
                return false;
            }
            ListRecord listRecord3 = this.head;
            synchronized (StateRecordOps.lock) {
                snapshot = StateRecordOps.currentSnapshot();
                z = SnapshotKt.attemptUpdate((ListRecord) StateRecordOps.writable(listRecord3, this, snapshot), i, updated, true);
            }
            StateRecordOps.notifyWrite(snapshot, this);
        } while (!z);
        return true;
    }

    /**
     * The ListOp wrapping the collection is the filter handed to removingAll; returns false when
     * the filtered list equals the old one.
     */
    @Override // java.util.List, java.util.Collection
    public final boolean removeAll(Collection collection) {
        Snapshot snapshot;
        boolean z;
        int i;
        PersistentList persistentList;
        do {
            synchronized (SnapshotKt.lock) {
                ListRecord listRecord = this.head;
                ListRecord listRecord2 = (ListRecord) StateRecordOps.readable(listRecord);
                i = listRecord2.modification;
                persistentList = listRecord2.list;
            }
            PersistentList updated = persistentList.removingAll(new ListOp(0, collection));
            if (Intrinsics.areEqual(updated, persistentList)) {
                return false;
            }
            ListRecord listRecord3 = this.head;
            synchronized (StateRecordOps.lock) {
                snapshot = StateRecordOps.currentSnapshot();
                z = SnapshotKt.attemptUpdate((ListRecord) StateRecordOps.writable(listRecord3, this, snapshot), i, updated, true);
            }
            StateRecordOps.notifyWrite(snapshot, this);
        } while (!z);
        return true;
    }

    /**
     * Delegates to SnapshotKt.update like addAll(int, Collection), here with a ListOp built over
     * the collection.
     */
    @Override // java.util.List, java.util.Collection
    public final boolean retainAll(Collection collection) {
        return SnapshotKt.update(this, new ListOp(2, collection));
    }

    /**
     * Returns the element at i before the call, read once through get before the loop; a retry
     * after a concurrent write still returns that first value, not the one the retry replaced. If
     * replacing gives an equal list, nothing is written.
     */
    @Override // java.util.List
    public final Object set(int i, Object obj) {
        Snapshot snapshot;
        boolean z;
        int i2;
        PersistentList persistentList;
        Object obj3 = get(i);
        do {
            synchronized (SnapshotKt.lock) {
                ListRecord listRecord = this.head;
                ListRecord listRecord2 = (ListRecord) StateRecordOps.readable(listRecord);
                i2 = listRecord2.modification;
                persistentList = listRecord2.list;
            }
            PersistentList updated = persistentList.replacing(i, obj);
            if (updated.equals(persistentList)) {
                return obj3;
            }
            ListRecord listRecord3 = this.head;
            synchronized (StateRecordOps.lock) {
                snapshot = StateRecordOps.currentSnapshot();
                // Only set passes false as the final flag; every structural mutator here passes
                // true.
                z = SnapshotKt.attemptUpdate((ListRecord) StateRecordOps.writable(listRecord3, this, snapshot), i2, updated, false);
            }
            StateRecordOps.notifyWrite(snapshot, this);
        } while (!z);
        return obj3;
    }

    @Override // java.util.List, java.util.Collection
    public final int size() {
        return SnapshotKt.readable(this).list.size();
    }

    /**
     * Requires 0 <= i <= i2 <= size(); with size 3, (0,3) and (2,2) pass while (2,1) or (1,4) go
     * to Require.fail. The SubList is built over this list and the two bounds.
     */
    @Override // java.util.List
    public final List subList(int i, int i2) {
        boolean z = false;
        if (i >= 0 && i <= i2 && i2 <= size()) {
            z = true;
        }
        if (!z) {
            Require.fail("fromIndex or toIndex are out of bounds");
        }
        return new SubList(this, i, i2);
    }

    @Override // java.util.List, java.util.Collection
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    /**
     * The value part is the list readable in the current snapshot, followed by hashCode() after
     * '@'.
     */
    @Override
    public final String toString() {
        ListRecord listRecord = this.head;
        return "SnapshotStateList(value=" + ((ListRecord) StateRecordOps.readable(listRecord)).list + ")@" + hashCode();
    }

    /**
     * Writes the element count and then each element with writeValue in index order, all taken
     * from one readable list so count and elements agree; the flags argument is not used.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        PersistentList persistentList = SnapshotKt.readable(this).list;
        int a = persistentList.size();
        parcel.writeInt(a);
        for (int i2 = 0; i2 < a; i2++) {
            parcel.writeValue(persistentList.get(i2));
        }
    }

    @Override // java.util.List, java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        return CollectionToArray.toArray(this, objArr);
    }

    @Override // java.util.List
    public final ListIterator listIterator(int i) {
        return new ListIter(this, i);
    }

    /**
     * The first record is tagged with the current snapshot's id.
     */
    public SnapshotStateList(PersistentList persistentList) {
        Snapshot snapshot = StateRecordOps.currentSnapshot();
        ListRecord listRecord = new ListRecord(snapshot.getId(), persistentList);
        // Inside any snapshot other than GlobalSnapshot, a second record with id 1 and the same
        // list is chained behind the first, so the chain starts with two records.
        if (!(snapshot instanceof GlobalSnapshot)) {
            listRecord.next = new ListRecord(1L, persistentList);
        }
        this.head = listRecord;
    }

    /**
     * Inserts at index i with the same loop as add, returning without a write when the result
     * equals the old list.
     */
    @Override // java.util.List
    public final void add(int i, Object obj) {
        Snapshot snapshot;
        boolean z;
        int i2;
        PersistentList persistentList;
        do {
            synchronized (SnapshotKt.lock) {
                ListRecord listRecord = this.head;
                ListRecord listRecord2 = (ListRecord) StateRecordOps.readable(listRecord);
                i2 = listRecord2.modification;
                persistentList = listRecord2.list;
            }
            PersistentList updated = persistentList.adding(i, obj);
            if (updated.equals(persistentList)) {
                return;
            }
            ListRecord listRecord3 = this.head;
            synchronized (StateRecordOps.lock) {
                snapshot = StateRecordOps.currentSnapshot();
                z = SnapshotKt.attemptUpdate((ListRecord) StateRecordOps.writable(listRecord3, this, snapshot), i2, updated, true);
            }
            StateRecordOps.notifyWrite(snapshot, this);
        } while (!z);
    }

    /**
     * Like set, returns the element read by get before the loop, while removingAt on each round's
     * fresh list drives the write.
     */
    @Override // java.util.List
    public final Object remove(int i) {
        Snapshot snapshot;
        boolean z;
        int i2;
        PersistentList persistentList;
        Object obj2 = get(i);
        do {
            synchronized (SnapshotKt.lock) {
                ListRecord listRecord = this.head;
                ListRecord listRecord2 = (ListRecord) StateRecordOps.readable(listRecord);
                i2 = listRecord2.modification;
                persistentList = listRecord2.list;
            }
            PersistentList updated = persistentList.removingAt(i);
            if (updated.equals(persistentList)) {
                return obj2;
            }
            ListRecord listRecord3 = this.head;
            synchronized (StateRecordOps.lock) {
                snapshot = StateRecordOps.currentSnapshot();
                z = SnapshotKt.attemptUpdate((ListRecord) StateRecordOps.writable(listRecord3, this, snapshot), i2, updated, true);
            }
            StateRecordOps.notifyWrite(snapshot, this);
        } while (!z);
        return obj2;
    }

    /**
     * The start of the record chain, read by the snapshot machinery.
     */
    @Override
    public final LinkedEntry firstRecord() {
        return this.head;
    }

    /**
     * The given entry becomes head with the previous chain behind it. It must be a ListRecord,
     * because head has that type and the cast comes after next is already set.
     */
    @Override
    public final void prependRecord(LinkedEntry linkedEntry) {
        linkedEntry.next = this.head;
        this.head = (ListRecord) linkedEntry;
    }
}
