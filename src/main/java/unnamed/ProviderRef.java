package unnamed;

/** A reference an effect hands back unchanged to whoever asks for it with a context. */
public final class ProviderRef {
}
