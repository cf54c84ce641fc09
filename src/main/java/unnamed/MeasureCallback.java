/*
 * Single-method callback over a measure scope, a float range, an action and constraints.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface MeasureCallback {
    Object invoke(MeasureScope2 measureScope, Float start, Float end, Function1 action, Constraints constraints);
}
