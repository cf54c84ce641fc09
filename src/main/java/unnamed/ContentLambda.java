package unnamed;

/**
 * Two-argument composable body that renders a titled button. Kind 0 renders the onboarding text
 * action, and any other kind renders the labeled button.
 */
public final class ContentLambda implements ComposableFunction
{
    public final int kind;
    public final String title;
    public final ActionCallback content;

    public ContentLambda(String title, ActionCallback content, int n, int kind) {
        this.kind = kind;
        this.title = title;
        this.content = content;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        final UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            default: {
                final ComposeComposer composeComposer = (ComposeComposer)object;
                Buttons.labeledButton(this.title, this.content, composeComposer, FileLocator.changedFlags(1));
                return unit;
            }
            case 0: {
                final ComposeComposer composeComposer2 = (ComposeComposer)object;
                OnboardingScreens.renderTextAction(this.title, this.content, composeComposer2, FileLocator.changedFlags(1));
                return unit;
            }
        }
    }
}
