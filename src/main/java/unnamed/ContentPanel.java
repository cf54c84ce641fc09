/*
 * A modifier node holding a content lambda that is assigned after construction.
 */
package unnamed;

public final class ContentPanel extends ModifierNode implements Tagged {
    public ComposableLambda2 content;

    public ContentPanel() {
        super();
    }
}
