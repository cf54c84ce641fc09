// Stand-in for androidx DataStore's preferences store (DataStore<Preferences> from preferencesDataStore).
package unnamed;

import android.content.Context;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.properties.ReadOnlyProperty;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stand-in for a preferences store kept in one file, datastore/NAME.preferences_pb under the app's
 * files dir, in the encoding of ComponentValidator.writePreferences. data holds the current sealed
 * preferences (a StateHolder3), read from the file on first use. edit runs a change on a mutable
 * copy, writes the file and only then publishes the result. Edits run one at a time under the
 * store's lock, and the changes they get must not suspend (the app's never do).
 */
public final class PreferencesDataStore {
    private static final Map<String, PreferencesDataStore> STORES = new HashMap<>();

    public final File file;
    private MutableStateFlow data;

    public PreferencesDataStore(File file) {
        this.file = file;
    }

    /** The one store of the process with this name, as preferencesDataStore(name) gives it. */
    public static synchronized PreferencesDataStore open(Context context, String name) {
        PreferencesDataStore store = STORES.get(name);
        if (store == null) {
            File directory = new File(context.getApplicationContext().getFilesDir(), "datastore");
            store = new PreferencesDataStore(new File(directory, name + ".preferences_pb"));
            STORES.put(name, store);
        }
        return store;
    }

    /** The property delegate preferencesDataStore(name): its owner is the Context. */
    public static ReadOnlyProperty delegate(String name) {
        return (owner, property) -> open((Context) owner, name);
    }

    /** The current preferences; a missing file reads as empty. */
    public final synchronized StateFlow getData() {
        if (data == null) {
            data = StateFlowKt.MutableStateFlow(read());
        }
        return data;
    }

    /**
     * Applies transform (a suspend function of the mutable preferences) to a copy of the current
     * preferences, saves the copy and returns it sealed.
     */
    public final synchronized Object edit(Function2 transform, Continuation continuation) {
        StateHolder3 current = (StateHolder3) getData().getValue();
        StateHolder3 changed = new StateHolder3(new LinkedHashMap<>(current.values), false);
        transform.invoke(changed, continuation);
        changed.sealed = true;
        write(changed);
        data.setValue(changed);
        return changed;
    }

    private StateHolder3 read() {
        if (!file.isFile()) {
            return new StateHolder3(true);
        }
        try (FileInputStream input = new FileInputStream(file)) {
            return ComponentValidator.readPreferences(input);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Writes through a synced temporary file, so a reader sees the old or the new contents. */
    private void write(StateHolder3 preferences) {
        File directory = file.getParentFile();
        directory.mkdirs();
        File temporary = new File(directory, file.getName() + ".tmp");
        try {
            try (FileOutputStream output = new FileOutputStream(temporary)) {
                ComponentValidator.writePreferences(preferences, output::write);
                output.getFD().sync();
            }
            Files.move(temporary.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
