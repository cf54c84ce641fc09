/*
 * LockFreeLinkedListNode subclass that adds a mutable StateStore field.
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public abstract class ConfigurableBase extends LockFreeLinkedListNode {
    public StateStore store;
}
