package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Maps one word of a normalized title for the title search. kind 0 takes a raw word as it came
 * from the split title; kind 1 makes a word match as a prefix, for the variant without the short
 * last word; kind 2 keeps a word as it is, for the variants that leave one word out.
 */
public final class TokenTransform implements Function1 {
    public final int kind;

    public TokenTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        String token = (String) value;
        switch (this.kind) {
            case 0:
                return Normalizer.normalize(token);
            case 1:
                // "*" after a term is the full-text prefix query.
                return token + "*";
            default:
                return token;
        }
    }
}
