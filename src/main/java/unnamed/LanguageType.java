package unnamed;

import java.util.List;

/** How a game supports a language; code is the game_languages.language_type value. */
public enum LanguageType {
    Interface("interface"),
    Audio("audio"),
    Subtitles("subtitles");

    public static final List<LanguageType> entries = List.of(values());

    public final String code;

    LanguageType(String code) {
        this.code = code;
    }
}
