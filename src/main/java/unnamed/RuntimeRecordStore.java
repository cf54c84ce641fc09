package unnamed;

import android.content.Context;

import java.util.List;

/**
 * The download records of the app, as the setup coordinator searches them for a component that is
 * already installed.
 */
public final class RuntimeRecordStore {
    public final Context context;

    public RuntimeRecordStore(Context context) {
        this.context = context;
    }

    public final List<RuntimeRecord> records() {
        return RuntimeRecords.records(this.context);
    }
}
