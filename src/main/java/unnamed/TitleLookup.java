package unnamed;

import java.util.List;

/** The titles one game is known by (its name, its executable's name...), to match against the catalog. */
public final class TitleLookup {
    public final List<String> titles;

    public TitleLookup(List<String> titles) {
        this.titles = titles;
    }
}
