// Stand-in for the protocol buffer runtime's repeated string field.
package unnamed;

import java.util.ArrayList;

/** Stand-in for a repeated string field. */
public final class ProtoStringList extends ArrayList<String> {
}
