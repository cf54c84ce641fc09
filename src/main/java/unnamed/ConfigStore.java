/*
 * Converts a controls profile to and from one JSON string. encode writes each enum map by constant
 * names through namesOf, the key bindings under their codes as strings, the layouts as nested
 * objects, and every float widened to double. parse reads the same shape back and falls back to
 * the defaults for absent settings. It resolves names with constantNamed and drops any that no
 * longer match, so older profiles still load. A malformed value or key code makes the whole result
 * null instead.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The text form of a controls profile as the "control_profiles" store keeps it, one string per
 * profile: a JSON object with the mappings by constant name, the key bindings by key code, the
 * inverted axes, the touch layouts by control id, and the analog settings.
 */
public final class ConfigStore {

    private ConfigStore() {
    }

    /**
     * Never returns null: a JSON error is wrapped in IllegalStateException. Keys or values of the
     * enum maps, or inverted axes, that are not enums throw ClassCastException.
     */
    public static final String encode(ConfigRequest request) {
        try {
            JSONObject json = new JSONObject();
            json.put("buttonIds", namesOf(request.buttonIds));
            json.put("axisIds", namesOf(request.axisIds));
            JSONObject keyBindings = new JSONObject();
            for (Map.Entry entry : (Set<Map.Entry>) request.indexBindings.entrySet()) {
                // JSON object keys are strings, so the integer key code goes in as its decimal
                // text; parse turns it back with Integer.valueOf, for example 29 becomes "29" and
                // then 29 again.
                keyBindings.put(String.valueOf(entry.getKey()), entry.getValue());
            }
            json.put("keyBindings", keyBindings);
            JSONArray invertedAxes = new JSONArray();
            for (Object axis : request.invertedAxes) {
                invertedAxes.put(((Enum) axis).name());
            }
            json.put("invertedAxes", invertedAxes);
            JSONObject buttons = new JSONObject();
            for (Map.Entry entry : (Set<Map.Entry>) request.buttons.entrySet()) {
                ButtonLayout layout = (ButtonLayout) entry.getValue();
                JSONObject button = new JSONObject();
                // Widening a float to double is exact, and parse casts back to float, so a value
                // such as 0.1f round-trips unchanged.
                button.put("offsetX", (double) layout.offsetX);
                button.put("offsetY", (double) layout.offsetY);
                button.put("scale", (double) layout.scale);
                button.put("opacity", (double) layout.opacity);
                button.put("enabled", layout.enabled);
                // Layout keys are the control ids and must be strings.
                buttons.put((String) entry.getKey(), button);
            }
            json.put("buttons", buttons);
            json.put("spacing", (double) request.spacing);
            json.put("leftDeadzone", (double) request.leftDeadzone);
            json.put("rightDeadzone", (double) request.rightDeadzone);
            json.put("triggerDeadzone", (double) request.triggerDeadzone);
            json.put("leftCurve", (double) request.leftCurve);
            json.put("rightCurve", (double) request.rightCurve);
            json.put("leftStickSensitivity", (double) request.leftStickSensitivity);
            json.put("rightStickSensitivity", (double) request.rightStickSensitivity);
            json.put("mouseSensitivity", (double) request.mouseSensitivity);
            return json.toString();
        } catch (JSONException error) {
            throw new IllegalStateException(error);
        }
    }

    /**
     * Null for a missing or unreadable profile. A missing field keeps its default, and a name no
     * longer among the constants is dropped.
     */
    public static final ConfigRequest parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(text);
            // The defaults supply the fallback for each analog setting that is absent.
            ConfigRequest defaults = new ConfigRequest();
            Map buttonIds = new LinkedHashMap();
            JSONObject buttonNames = json.optJSONObject("buttonIds");
            // An absent or non-object field yields an empty iterator, so the map stays empty and
            // every key is mapped automatically.
            for (Iterator<String> keys = buttonNames == null ? Collections.emptyIterator() : buttonNames.keys(); keys.hasNext(); ) {
                String key = keys.next();
                ButtonKey button = (ButtonKey) constantNamed(ButtonKey.values(), key);
                ButtonId target = (ButtonId) constantNamed(ButtonId.values(), buttonNames.getString(key));
                // An entry is kept only when both its key and its target still name constants;
                // otherwise it is skipped silently.
                if (button != null && target != null) {
                    buttonIds.put(button, target);
                }
            }
            Map axisIds = new LinkedHashMap();
            JSONObject axisNames = json.optJSONObject("axisIds");
            for (Iterator<String> keys = axisNames == null ? Collections.emptyIterator() : axisNames.keys(); keys.hasNext(); ) {
                String key = keys.next();
                AxisKey axis = (AxisKey) constantNamed(AxisKey.values(), key);
                AxisId target = (AxisId) constantNamed(AxisId.values(), axisNames.getString(key));
                if (axis != null && target != null) {
                    axisIds.put(axis, target);
                }
            }
            Map keyBindings = new LinkedHashMap();
            JSONObject keyCodes = json.optJSONObject("keyBindings");
            for (Iterator<String> keys = keyCodes == null ? Collections.emptyIterator() : keyCodes.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Unlike unknown names, a key that is not a decimal integer, or a value that
                // cannot be read as an int, fails the whole parse and yields null.
                keyBindings.put(Integer.valueOf(key), keyCodes.getInt(key));
            }
            Set invertedAxes = new LinkedHashSet();
            JSONArray invertedNames = json.optJSONArray("invertedAxes");
            // The null test in the loop condition covers a missing array.
            for (int index = 0; invertedNames != null && index < invertedNames.length(); index++) {
                AxisKey axis = (AxisKey) constantNamed(AxisKey.values(), invertedNames.getString(index));
                if (axis != null) {
                    invertedAxes.add(axis);
                }
            }
            Map buttons = new LinkedHashMap();
            JSONObject layouts = json.optJSONObject("buttons");
            for (Iterator<String> keys = layouts == null ? Collections.emptyIterator() : layouts.keys(); keys.hasNext(); ) {
                String id = keys.next();
                // An entry that is not a JSON object throws and makes the result null. Inside it,
                // absent fields default to offset 0, scale 1, opacity 1 and enabled.
                JSONObject button = layouts.getJSONObject(id);
                buttons.put(id, new ButtonLayout((float) button.optDouble("offsetX", 0.0), (float) button.optDouble("offsetY", 0.0), (float) button.optDouble("scale", 1.0), (float) button.optDouble("opacity", 1.0), button.optBoolean("enabled", true)));
            }
            // Arguments follow the constructor's order, so keyBindings fills indexBindings in the
            // second slot.
            return new ConfigRequest(buttonIds, keyBindings, axisIds, invertedAxes, buttons,
                    (float) json.optDouble("spacing", defaults.spacing),
                    (float) json.optDouble("leftDeadzone", defaults.leftDeadzone),
                    (float) json.optDouble("rightDeadzone", defaults.rightDeadzone),
                    (float) json.optDouble("triggerDeadzone", defaults.triggerDeadzone),
                    (float) json.optDouble("leftCurve", defaults.leftCurve),
                    (float) json.optDouble("rightCurve", defaults.rightCurve),
                    (float) json.optDouble("leftStickSensitivity", defaults.leftStickSensitivity),
                    (float) json.optDouble("rightStickSensitivity", defaults.rightStickSensitivity),
                    (float) json.optDouble("mouseSensitivity", defaults.mouseSensitivity));
        } catch (JSONException | NumberFormatException error) {
            // Any JSON or number error makes the whole profile unreadable rather than partly read.
            return null;
        }
    }

    /**
     * Each key and value must be an enum constant, and both are written by name.
     */
    private static JSONObject namesOf(Map map) throws JSONException {
        JSONObject json = new JSONObject();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            json.put(((Enum) entry.getKey()).name(), ((Enum) entry.getValue()).name());
        }
        return json;
    }

    /**
     * A linear, case-sensitive match on name() that returns null when nothing matches, so callers
     * can drop the entry.
     */
    private static Enum constantNamed(Enum[] constants, String name) {
        for (Enum constant : constants) {
            if (constant.name().equals(name)) {
                return constant;
            }
        }
        return null;
    }
}
