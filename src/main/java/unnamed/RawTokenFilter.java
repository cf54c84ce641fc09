package unnamed;

import kotlin.jvm.functions.Function1;

/** Accepts a word of a split title for the title search: not empty. */
public final class RawTokenFilter implements Function1 {
    public static final RawTokenFilter INSTANCE = new RawTokenFilter();

    private RawTokenFilter() {
    }

    @Override
    public final Object invoke(Object value) {
        String token = (String) value;
        return !token.isEmpty();
    }
}
