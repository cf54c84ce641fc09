package unnamed;

/** A settings level; DEFAULT, which DefaultSettings shares, is the only one the code names. */
public enum SettingLevel {
    DEFAULT
}
