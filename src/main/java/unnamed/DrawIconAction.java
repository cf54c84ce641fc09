package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ComponentValidator.drawIcon: draws the same icon again with the caller's flags
 * marked as forced. kind only tells which return of drawIcon registered it.
 */
public final class DrawIconAction implements Function2 {
    public final ComponentValidator validator;
    public final android.graphics.drawable.Icon icon;
    public final int changed;
    public final int kind;

    public DrawIconAction(ComponentValidator validator, android.graphics.drawable.Icon icon, int changed, int kind) {
        this.validator = validator;
        this.icon = icon;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        validator.drawIcon(icon, (ComposeComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
