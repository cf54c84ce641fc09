package unnamed;

import kotlin.jvm.functions.Function1;

/** Accepts a normalized title for the title search: at least two characters, not all spaces. */
public final class NormalizedTitleFilter implements Function1 {
    public static final NormalizedTitleFilter INSTANCE = new NormalizedTitleFilter();

    private NormalizedTitleFilter() {
    }

    @Override
    public final Object invoke(Object value) {
        String title = (String) value;
        return title.length() >= 2 && !title.isBlank();
    }
}
