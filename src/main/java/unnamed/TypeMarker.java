/*
 * Annotation retained at run time, so reflection can read its single Lifecycle.Event value.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.RUNTIME)
public @interface TypeMarker {
    public Lifecycle.Event value();
}
