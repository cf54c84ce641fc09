/*
 * Keeps entry buckets keyed by int in an open-addressing table and cancels every entry in every
 * bucket in one pass. For each entry, cancelAll cancels its pending job, clears the job reference,
 * and marks the owner's state cancelled and inactive before releasing that state.
 */
package unnamed;

public final class CancelableEntries extends Cancelable {
    public final EntryMap entries;

    public CancelableEntries() {
        EntryMap empty = ScatterEmpty.EMPTY;
        this.entries = new EntryMap();
    }

    @Override
    public final void cancelAll() {
        // The table keeps keys, values and metadata in parallel arrays: slot i uses keys[i] and
        // values[i], and its control byte is byte i%8 of metadata[i/8].
        IntObjectTable map = this.entries;
        int[] keys = map.keys;
        Object[] values = map.values;
        long[] metadata = map.metadata;
        // The last metadata word is never scanned; last is the final group visited. With three
        // words, last is 1, group 0 covers slots 0 to 7 and group 1 covers slots 8 to 14.
        int last = metadata.length - 2;
        if (last >= 0) {
            int index = 0;

            while (true) {
                long slot = metadata[index];
                // Each metadata word holds eight control bytes; a byte below 0x80 marks a filled slot.
                if ((~slot << 7 & slot & -9187201950435737472L) != -9187201950435737472L) {
                    // For groups before last, ~(index - last) is non-negative and 8 slots are
                    // scanned; at index == last it is -1, its top bit gives 1, and only 7 slots
                    // are scanned.
                    int bitCount = 8 - (~(index - last) >>> 31);

                    for (int j = 0; j < bitCount; ++j) {
                        if ((slot & 255L) < 128L) {
                            int entryIndex = (index << 3) + j;
                            int key = keys[entryIndex];
                            EntryBucket bucket = (EntryBucket) values[entryIndex];
                            Object[] items = bucket.items;
                            int count = bucket.count;

                            for (int k = 0; k < count; ++k) {
                                Entry entry = (Entry) items[k];

                                // Cancelling the job and clearing entry.job keeps a later
                                // cancelAll from cancelling the same job twice; the owner state is
                                // flagged before release is called.
                                PendingJob job = entry.job;
                                if (job != null) {
                                    job.cancel();
                                }

                                entry.job = null;
                                OwnerState state = (OwnerState) entry.owner.state;
                                state.cancelled = true;
                                state.active = false;
                                state.release();
                            }
                        }

                        slot >>= 8;
                    }

                    // A short count happens only on the last group, so the scan ends there.
                    if (bitCount != 8) {
                        return;
                    }
                }

                if (index == last) {
                    return;
                }

                ++index;
            }
        }
    }
}
