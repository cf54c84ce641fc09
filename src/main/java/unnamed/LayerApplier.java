/*
 * Draw callback that places each layer in a box, in array order, on the node drawer it receives.
 * For every layer it pairs the same-index entry of layerParams with the current layout direction,
 * the two shared density counters and the policy's alignment.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class LayerApplier implements Function1 {
    public final BoundsSpec[] layers;
    public final List layerParams;
    public final MeasureContext layoutDirectionProvider;
    public final Ref.IntRef density;
    public final Ref.IntRef fontDensity;
    public final BoxPolicy layerSettings;

    public LayerApplier(BoundsSpec[] layers, List layerParams, MeasureContext layoutDirectionProvider,
                        Ref.IntRef density, Ref.IntRef fontDensity, BoxPolicy layerSettings) {
        this.layers = layers;
        this.layerParams = layerParams;
        this.layoutDirectionProvider = layoutDirectionProvider;
        this.density = density;
        this.fontDensity = fontDensity;
        this.layerSettings = layerSettings;
    }

    @Override
    public final Object invoke(Object drawScope) {
        NodeDrawer cb = (NodeDrawer) drawScope;
        int index = 0;
        // index walks layerParams in step with layers, so layerParams needs at least as many
        // entries as layers, or get throws.
        for (BoundsSpec layer : layers) {
            // The layout direction and both Ref values are read on every call and for every layer,
            // so updates made to the refs after construction are picked up.
            BoxPolicy.placeInBox(cb, layer, (DensityConverter) layerParams.get(index),
                    layoutDirectionProvider.getLayoutDirection(),
                    density.element, fontDensity.element, layerSettings.alignment);
            index++;
        }
        return Unit.INSTANCE;
    }
}
