/*
 * A Function1 whose kind chooses one of five small jobs on a key string and an int. Three run SQL
 * against the given database for one work spec, and two return an updated ConfigRequest with a
 * percent written into one button's layout. The database branches prepare a statement, bind the
 * key and value, step once and close the statement in finally. The config branches never modify
 * their input map. Exceptions are rethrown unchanged through sneakyThrow.
 */
package unnamed;

import androidx.work.impl.model.SystemIdInfo;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkSpecUpdateLambda implements Function1 {
    /**
     * Values 0 to 3 pick a case; any other value, such as the 4 set by the two-argument
     * constructor, runs the stop_reason update.
     */
    public final int kind;
    public final int value;
    public final String key;

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                default: {
                    final ActionArgument db = (ActionArgument) obj;
                    db.getClass();
                    final SqlStatement stmt = db.prepareStatement("UPDATE workspec SET stop_reason=? WHERE id=?");
                    // The int value is widened to long for bindLong.
                    final long stopReason = this.value;
                    try {
                        stmt.bindLong(1, stopReason);
                        stmt.bindText(this.key, 2);
                        stmt.step();
                    } finally {
                        stmt.close();
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    final ActionArgument db = (ActionArgument) obj;
                    db.getClass();
                    // 9223372036854775807 is Long.MAX_VALUE. The generation match leaves untouched
                    // any row whose override belongs to a different generation.
                    final SqlStatement stmt = db.prepareStatement("UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)");
                    try {
                        stmt.bindText(this.key, 1);
                        stmt.bindLong(2, this.value);
                        stmt.step();
                    } finally {
                        stmt.close();
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    final String workSpecId = this.key;
                    final int generation = this.value;
                    final ActionArgument db = (ActionArgument) obj;
                    db.getClass();
                    final SqlStatement statement = db.prepareStatement("SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?");
                    final SystemIdInfo systemIdInfo;
                    try {
                        statement.bindText(workSpecId, 1);
                        statement.bindLong(2, generation);
                        // SELECT * gives no fixed column order, so the columns are found by name
                        // before stepping.
                        final int workSpecIdIndex = FileChecks.getColumnIndex(statement, "work_spec_id");
                        final int generationIndex = FileChecks.getColumnIndex(statement, "generation");
                        final int systemIdIndex = FileChecks.getColumnIndex(statement, "system_id");
                        // Reads at most one row; when nothing matches, null is returned.
                        systemIdInfo = statement.step() ? new SystemIdInfo(statement.getText(workSpecIdIndex), (int) statement.getLong(generationIndex), (int) statement.getLong(systemIdIndex)) : null;
                    } finally {
                        statement.close();
                    }
                    return systemIdInfo;
                }
                case 1: {
                    final String tag = this.key;
                    final int percent = this.value;
                    final ConfigRequest config = (ConfigRequest) obj;
                    config.getClass();
                    final Map styles = config.buttons;
                    final ButtonLayout currentStyle = (ButtonLayout) styles.get(tag);
                    // The percent is scaled to a fraction, so 75 becomes 0.75. A tag with no
                    // layout yet starts from a default ButtonLayout.
                    final ButtonLayout updatedStyle = ButtonLayout.copy(currentStyle == null ? new ButtonLayout() : currentStyle, 0f, 0f, percent / 100.0f, 0f, false, 27);
                    final Map newStyles;
                    // An empty map becomes a single-entry immutable map. Otherwise a LinkedHashMap
                    // copy keeps the insertion order and replaces the tag's entry, leaving the
                    // original map untouched.
                    if (styles.isEmpty()) {
                        newStyles = Collections.singletonMap(tag, updatedStyle);
                    } else {
                        AbstractMap copied = new LinkedHashMap(styles);
                        copied.put(tag, updatedStyle);
                        newStyles = copied;
                    }
                    final ConfigRequest updatedRequest = ConfigRequest.copy(config, null, null, null, null, newStyles, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 16367);
                    return updatedRequest;
                }
                case 0: {
                    final String tag = this.key;
                    final int percent = this.value;
                    final ConfigRequest request = (ConfigRequest) obj;
                    request.getClass();
                    final Map styles = request.buttons;
                    final ButtonLayout existingStyle = (ButtonLayout) styles.get(tag);
                    // Works like case 1, except that the fraction goes into a different copy
                    // position, with 23 instead of 27 as the last argument.
                    final ButtonLayout newStyle = ButtonLayout.copy(existingStyle == null ? new ButtonLayout() : existingStyle, 0f, 0f, 0f, percent / 100.0f, false, 23);
                    final Map newStyles;
                    if (styles.isEmpty()) {
                        newStyles = Collections.singletonMap(tag, newStyle);
                    } else {
                        AbstractMap copied = new LinkedHashMap(styles);
                        copied.put(tag, newStyle);
                        newStyles = copied;
                    }
                    final ConfigRequest result = ConfigRequest.copy(request, null, null, null, null, newStyles, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 16367);
                    return result;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The parameter order is key, value, kind.
     */
    public WorkSpecUpdateLambda(String key, int value, int kind) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    /**
     * Defaults kind to 4, which has no case and so runs the stop_reason update.
     */
    public WorkSpecUpdateLambda(String key, int value) {
        this(key, value, 4);
    }
}
