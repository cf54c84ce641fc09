package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayerApplier implements Function1 {
    public final BoundsSpec[] layers;
    public final List layerParams;
    public final LayoutDirectionSource layoutDirectionProvider;
    public final ValueRef density;
    public final ValueRef fontDensity;
    public final LayerSettings layerSettings;

    public LayerApplier(BoundsSpec[] layers, List layerParams, LayoutDirectionSource layoutDirectionProvider,
                        ValueRef density, ValueRef fontDensity, LayerSettings layerSettings) {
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
        // layers and layerParams are paired by index, so layerParams needs at least as many
        // entries as layers.
        for (BoundsSpec layer : layers) {
            // The layout direction, density, font density and settings are read again for each
            // layer on every invocation.
            LayerPlacement.place(cb, layer, (DensityConverter) layerParams.get(index),
                    layoutDirectionProvider.getLayoutDirection(),
                    density.value, fontDensity.value, layerSettings.value);
            index++;
        }
        return Unit.INSTANCE;
    }
}
