/*
 * A two-argument composable body, with the composer as first argument, that renders one titled
 * action according to kind. Kind 0 draws it through OnboardingScreens.renderTextAction, kinds 3 to
 * 9 draw nothing, and any other kind draws a labeled button. Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2
{
    public final int kind;
    public final String title;
    public final Function0 content;

    /**
     * The int argument is accepted but not stored.
     */
    public ContentLambda(String title, Function0 content, int n, int kind) {
        this.kind = kind;
        this.title = title;
        this.content = content;
    }

    /**
     * The constant blocks kept in OnboardingScreens (kinds 3 to 9). Nothing uses them and their
     * bodies are not known, so they compose nothing.
     */
    public ContentLambda(int kind) {
        this.kind = kind;
        this.title = null;
        this.content = null;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        final Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                return unit;
            default: {
                final ComposeComposer composeComposer = (ComposeComposer)object;
                // The second invoke argument is never read; only the composer, title and content
                // callback reach the widget.
                Buttons.labeledButton(this.title, this.content, composeComposer, ChangedFlags.update(1));
                return unit;
            }
            case 0: {
                final ComposeComposer composeComposer2 = (ComposeComposer)object;
                OnboardingScreens.renderTextAction(this.title, this.content, composeComposer2, ChangedFlags.update(1));
                return unit;
            }
        }
    }
}
