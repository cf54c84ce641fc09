/*
 * Link annotation that carries a tag string and an optional interaction handler. Instances compare
 * by both fields, but toString shows only the tag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClickableLinkAnnotation extends LinkAnnotationBase {
    public final String tag;
    public final LinkInteractionHandler item;

    public ClickableLinkAnnotation(String tag, LinkInteractionHandler item) {
        this.tag = tag;
        this.item = item;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof ClickableLinkAnnotation) && this.tag.equals(((ClickableLinkAnnotation) obj).tag)) {
                // The handler may be null, so it is compared with a null-tolerant equality, while
                // the tag is dereferenced directly and must be non-null.
                return Intrinsics.areEqual(this.item, ((ClickableLinkAnnotation) obj).item);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null handler adds 0. For a tag hash h and a null handler the result is h*31*31.
        return ((this.tag.hashCode() * 31) + (this.item != null ? this.item.hashCode() : 0)) * 31;
    }

    public final String toString() {
        return FormatUtils.appendAndClose(new StringBuilder("LinkAnnotation.Clickable(tag="), this.tag, ')');
    }
}
