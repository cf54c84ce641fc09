package unnamed;

/**
 * Keys of the runtime choice in the app's "settings" preferences store: the installed runtime's
 * id and the storage (Platform name and absolute path) it was installed to.
 */
public final class RuntimeSettingKeys {
    public static final ConfigKey RUNTIME_ID = KeyFactory.stringKey("runtime_id");
    public static final ConfigKey STORAGE_KIND = KeyFactory.stringKey("runtime_storage_kind");
    public static final ConfigKey STORAGE_PATH = KeyFactory.stringKey("runtime_storage_path");

    private RuntimeSettingKeys() {
    }
}
