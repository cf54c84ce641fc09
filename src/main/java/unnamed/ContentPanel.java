package unnamed;

public final class ContentPanel extends PanelBase implements Tagged {
    /**
     * Null until assigned; the constructor leaves it unset.
     */
    public ComposableLambda2 content;

    public ContentPanel() {
        super();
    }
}
