package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the runtime manifest JSON: schemaVersion, revision and components, each with id, type,
 * version, channel, recommended, downloadUrl, sha256, sizeBytes, unpackedSizeBytes,
 * unpackedFileCount, archiveFormat, installDirectory and requires. Enum values are the constant
 * names. The result is not validated; RuntimeManifest.validate does that. Malformed JSON or a
 * missing field throws IllegalArgumentException.
 */
public final class RuntimeManifestParser {
    private RuntimeManifestParser() {
    }

    public static RuntimeManifest parse(String json) {
        try {
            return read(new JSONObject(json));
        } catch (JSONException | IllegalArgumentException e) {
            throw new IllegalArgumentException("Malformed runtime manifest", e);
        }
    }

    private static RuntimeManifest read(JSONObject manifest) throws JSONException {
        JSONArray entries = manifest.getJSONArray("components");
        ArrayList<RuntimeComponent> components = new ArrayList<>();
        for (int i = 0; i < entries.length(); i++) {
            JSONObject entry = entries.getJSONObject(i);
            Set<String> requires = new LinkedHashSet<>();
            JSONArray required = entry.optJSONArray("requires");
            if (required != null) {
                for (int j = 0; j < required.length(); j++) {
                    requires.add(required.getString(j));
                }
            }
            components.add(new RuntimeComponent(
                    entry.getString("id"),
                    ComponentType.valueOf(entry.getString("type")),
                    entry.getString("version"),
                    entry.getString("downloadUrl"),
                    entry.getString("sha256"),
                    entry.getLong("sizeBytes"),
                    entry.getLong("unpackedSizeBytes"),
                    entry.getInt("unpackedFileCount"),
                    ArchiveFormat.valueOf(entry.getString("archiveFormat")),
                    entry.getString("installDirectory"),
                    requires,
                    ReleaseChannel.valueOf(entry.optString("channel", ReleaseChannel.Stable.name())),
                    entry.optBoolean("recommended", false)));
        }
        return new RuntimeManifest(manifest.getInt("schemaVersion"), manifest.getLong("revision"), components);
    }
}
