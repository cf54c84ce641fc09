package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the JSON of a PlayerVars: the origin (the app's package as an https address) and the
 * values callers put.
 */
public final class PlayerVarsBuilder {
    public final JSONObject json = new JSONObject();

    public PlayerVarsBuilder(Context context) {
        put("origin", "https://" + context.getPackageName());
    }

    public final void put(String name, Object value) {
        try {
            this.json.put(name, value);
        } catch (JSONException failure) {
            // JSONObject refuses only a null name or a number that is NaN or infinite.
            throw new IllegalArgumentException(failure);
        }
    }
}
