package unnamed;

import android.content.Context;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import kotlin.text.Regex;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Where the runtime setup plans are kept: one file per plan, named after the plan id, in
 * files/runtime/plans. Plan ids follow the setup plan's own rule.
 */
public final class PlanRepository {
    public static final Regex ID_PATTERN = PersistentRuntimeSetupPlan.ID_PATTERN;

    public final File directory;

    public PlanRepository(Context context) {
        this.directory = new File(context.getApplicationContext().getFilesDir(), "runtime/plans");
    }

    /**
     * The plan stored under id, as RuntimeTaskContinuation case 3 writes it (id.json), or null when
     * id is not a plan id or the file is missing, unreadable or malformed.
     */
    public final PlanRecord find(String id) {
        if (!ID_PATTERN.matches(id)) {
            return null;
        }
        File file = new File(this.directory, id.concat(".json"));
        try {
            JSONObject plan = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            return new PlanRecord(new RuntimeStorageTarget(Platform.valueOf(plan.getString("storageKind")), plan.getString("storagePath")),
                    RuntimeManifestParser.parse(plan.getJSONObject("manifest").toString()));
        } catch (IOException | JSONException | IllegalArgumentException e) {
            return null;
        }
    }
}
