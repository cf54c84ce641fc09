// Stand-in for protobuf-lite's message info factory.
package unnamed;

/** Stand-in for a source of message infos: whether it knows a message class, and its info. */
public interface MessageTypeFactory {
    boolean isSupported(Class messageClass);

    MessageInfoRecord messageInfoFor(Class messageClass);
}
