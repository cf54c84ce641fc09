// Stand-in for the preferences store's string set message.
package unnamed;

/** Stand-in for the message holding the strings of a string set preference. */
public final class ProtoStringSet {
    public final ProtoStringList strings = new ProtoStringList();

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new ProtoStringSet());
    }

    public final ProtoStringList getStringsList() {
        return strings;
    }

    public final void addAllStrings(Iterable<?> values) {
        for (final Object value : values) {
            strings.add((String) value);
        }
    }
}
