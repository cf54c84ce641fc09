// Stand-in for the protocol buffer runtime's message builder.
package unnamed;

/** Stand-in for a builder that edits message in place and returns it from build. */
public final class MessageBuilder {
    public final Object message;

    public MessageBuilder(Object message) {
        this.message = message;
    }

    public final void ensureMutable() {
    }

    public final Object build() {
        return message;
    }
}
