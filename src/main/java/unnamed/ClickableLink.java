/*
 * ClickableSpan holding a LinkAnnotationBase; a click only null-checks the target through getClass
 * and does nothing else.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableLink extends ClickableSpan {
    public final LinkAnnotationBase target;

    public ClickableLink(LinkAnnotationBase target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        this.target.getClass();
    }
}
