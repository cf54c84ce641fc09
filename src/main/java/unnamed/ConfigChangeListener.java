/*
 * On every accepted value it asks the hosting activity's controller to update; neither the value
 * nor kind changes the behavior.
 */
package unnamed;

public final class ConfigChangeListener implements ValueConsumer
{
    public final int kind;
    public final HostActivity activity;

    public ConfigChangeListener(final HostActivity activity, final int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(final Object o) {
        this.activity.controller.update();
    }
}
