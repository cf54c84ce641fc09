package unnamed;

import org.json.JSONObject;

/**
 * The trailer page's player vars: their JSON text replaces the page's injectedPlayerVars mark,
 * and their "origin" is the base URL the page is loaded under.
 */
public final class PlayerVars {
    public final JSONObject json;

    public PlayerVars(JSONObject json) {
        this.json = json;
    }

    @Override
    public final String toString() {
        return this.json.toString();
    }
}
