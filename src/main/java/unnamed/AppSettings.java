package unnamed;

import java.util.Objects;

/**
 * The app's settings: the language and theme the root applies, the installed runtime (its id and
 * where it is stored: platform and absolutePath), which the root checks to choose between
 * onboarding and the shell, and the user id the library lists for. The defaults follow the system
 * and name no runtime.
 */
public final class AppSettings {
    public final AppLanguage language;
    public final ThemeMode themeMode;
    public final String id;
    public final Platform platform;
    public final String absolutePath;
    public final String userId;

    /** The defaults: system language and theme, no runtime and no user. */
    public AppSettings() {
        this(AppLanguage.System, ThemeMode.System, null, null, null, null);
    }

    /** language and themeMode must be non-null; the runtime fields and userId may be null. */
    public AppSettings(AppLanguage language, ThemeMode themeMode, String id, Platform platform, String absolutePath, String userId) {
        language.getClass();
        themeMode.getClass();
        this.language = language;
        this.themeMode = themeMode;
        this.id = id;
        this.platform = platform;
        this.absolutePath = absolutePath;
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppSettings)) {
            return false;
        }
        AppSettings settings = (AppSettings) other;
        return language == settings.language && themeMode == settings.themeMode && Objects.equals(id, settings.id) && platform == settings.platform && Objects.equals(absolutePath, settings.absolutePath) && Objects.equals(userId, settings.userId);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(language, themeMode, id, platform, absolutePath, userId);
    }

    @Override
    public final String toString() {
        return "AppSettings(language=" + language + ", themeMode=" + themeMode + ", id=" + id + ", platform=" + platform + ", absolutePath=" + absolutePath + ", userId=" + userId + ")";
    }
}
