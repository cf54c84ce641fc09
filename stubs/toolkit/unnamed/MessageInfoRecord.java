// Stand-in for protobuf-lite's message info.
package unnamed;

/** Stand-in for the description of a message class's schema that a MessageTypeFactory gives. */
public interface MessageInfoRecord {
}
