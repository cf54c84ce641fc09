package unnamed;

import android.content.Context;
import java.util.List;

/** Empties the app's preference stores between tests: one per process and name, they outlive a test in this sandbox. */
public final class TestStores {
    private TestStores() {
    }

    public static void clear(Context context, String... names) {
        for (String name : names) {
            PreferencesDataStore.open(context, name)
                    .edit((preferences, completion) -> ((StateHolder3) preferences).values.keySet().retainAll(List.of()), null);
        }
    }
}
