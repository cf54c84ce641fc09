/*
 * A Function1 whose action is chosen by kind and applied to a stored payload: it cancels a call,
 * adds a key to a ConfigRequest map, resumes a continuation, stores a boolean, or applies a matrix
 * to a node. Kinds 1 and 2 return a copied ConfigRequest; the rest return Unit.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction2 implements Function1 {
    public final int kind;
    public Object payload;

    public DispatchFunction2(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public DispatchFunction2() {
        // This form leaves payload null, so kind 4 then only unboxes the argument and changes
        // nothing.
        this.kind = 4;
    }

    @Override
    public Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {

            case 0: {
                ((CancellableCall) payload).cancel();
                return unit;
            }
            case 1: {
                ConfigRequest request = (ConfigRequest) arg;
                Map buttons = request.buttonIds;
                // Only the button map is replaced, by MapUtils.withKey applied to the payload key;
                // kind 2 does the same for the axis map in another argument slot.
                return ConfigRequest.copy(request, MapUtils.withKey((ButtonKey) payload, buttons), null, null, null,
                    null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 16382);
            }
            case 2: {
                ConfigRequest request = (ConfigRequest) arg;
                Map axes = request.axisIds;
                return ConfigRequest.copy(request, null, null,
                    MapUtils.withKey((AxisKey) payload, axes), null, null, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 16379);
            }
            case 3: {
                ((Continuation) payload).resumeWith(unit);
                return unit;
            }
            case 4: {
                boolean value = (Boolean) arg;
                BooleanHolder state = (BooleanHolder) payload;
                if (state != null) {
                    state.value = value;
                }

                return unit;
            }
            // Every kind other than 0 to 4 lands here; the matrix is applied only while the node
            // is attached.
            default: {
                float[] matrix = ((MatrixValue) arg).values;
                Coordinates node = (Coordinates) payload;
                if (node.isAttached()) {
                    CoreUtils.ownerOf(node).transformFrom(node, matrix);
                }

                return unit;
            }
        }
    }
}
