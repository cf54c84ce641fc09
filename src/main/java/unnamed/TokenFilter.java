package unnamed;

import kotlin.jvm.functions.Function1;

/** Accepts a mapped word for the title search: not blank. */
public final class TokenFilter implements Function1 {
    public static final TokenFilter INSTANCE = new TokenFilter();

    private TokenFilter() {
    }

    @Override
    public final Object invoke(Object value) {
        String token = (String) value;
        return !token.isBlank();
    }
}
