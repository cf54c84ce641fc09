// Stand-in for the insets library's builder base.
package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * Stand-in for the insets library's builder base: the insets it starts from, the insets given per
 * type (typedInsets, indexed by the type's bit position) and the two overrides it carries onto what
 * it builds. Subclasses put the legacy insets on their platform builder.
 */
public abstract class InsetsBuilderBase {
    /** The number of insets types: status bars up to the window decor. */
    private static final int TYPE_COUNT = 9;
    private final InsetsWrapper insets;
    public Insets[] typedInsets;
    public Object primaryOverride;
    public Object secondaryOverride;

    public InsetsBuilderBase() {
        this(new InsetsWrapper(null));
    }

    public InsetsBuilderBase(InsetsWrapper insets) {
        this.insets = insets;
    }

    public abstract void setSystemWindowInsets(Insets systemWindowInsets);

    public abstract void setStableInsets(Insets stableInsets);

    public abstract void setSystemGestureInsets(Insets systemGestureInsets);

    public abstract void setTappableElementInsets(Insets tappableElementInsets);

    public abstract void setMandatorySystemGestureInsets(Insets mandatorySystemGestureInsets);

    public abstract InsetsWrapper build();

    /** Keeps insets for each type in typeMask. */
    public void setInsets(int typeMask, Insets insets) {
        if (this.typedInsets == null) {
            this.typedInsets = new Insets[TYPE_COUNT];
        }
        for (int index = 0; index < TYPE_COUNT; index++) {
            if ((typeMask & (1 << index)) != 0) {
                this.typedInsets[index] = insets;
            }
        }
    }

    /**
     * Puts the insets given per type on the legacy setters: the system window insets are the larger
     * of the status and navigation bars' (the one not given comes from the starting insets), and
     * gesture and tappable insets go on where given.
     */
    protected final void applyInsetTypes() {
        if (this.typedInsets == null) {
            return;
        }
        Insets statusBars = this.typedInsets[indexOf(WindowInsetsCompat.Type.statusBars())];
        Insets navigationBars = this.typedInsets[indexOf(WindowInsetsCompat.Type.navigationBars())];
        if (navigationBars == null) {
            navigationBars = this.insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        }
        if (statusBars == null) {
            statusBars = this.insets.getInsets(WindowInsetsCompat.Type.statusBars());
        }
        setSystemWindowInsets(Insets.max(statusBars, navigationBars));
        Insets systemGestures = this.typedInsets[indexOf(WindowInsetsCompat.Type.systemGestures())];
        if (systemGestures != null) {
            setSystemGestureInsets(systemGestures);
        }
        Insets mandatorySystemGestures = this.typedInsets[indexOf(WindowInsetsCompat.Type.mandatorySystemGestures())];
        if (mandatorySystemGestures != null) {
            setMandatorySystemGestureInsets(mandatorySystemGestures);
        }
        Insets tappableElement = this.typedInsets[indexOf(WindowInsetsCompat.Type.tappableElement())];
        if (tappableElement != null) {
            setTappableElementInsets(tappableElement);
        }
    }

    private static int indexOf(int type) {
        return Integer.numberOfTrailingZeros(type);
    }
}
