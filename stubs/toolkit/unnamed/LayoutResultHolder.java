// Stand-in for the toolkit's holder of a text field's layout result.
package unnamed;

/** Stand-in for the holder of a text field's last layout; getLayout is null before the first. */
public abstract class LayoutResultHolder {
    public abstract Object getLayout();
}
