package unnamed;

/**
 * Routes message-info lookups to the first factory in its array that supports the class, so array
 * order decides the winner when several factories support one class. A null array throws
 * NullPointerException in both methods.
 */
public final class CompositeMessageFactory implements MessageTypeFactory {
    public MessageTypeFactory[] factories;

    @Override
    public final MessageInfoRecord messageInfoFor(Class cls) {
        for (MessageTypeFactory factory : this.factories) {
            if (factory.isSupported(cls)) {
                return factory.messageInfoFor(cls);
            }
        }
        // Reached only when no factory supports the class; calling isSupported first avoids this
        // exception.
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(cls.getName()));
    }

    @Override
    public final boolean isSupported(Class cls) {
        for (MessageTypeFactory factory : this.factories) {
            if (factory.isSupported(cls)) {
                return true;
            }
        }
        return false;
    }
}
