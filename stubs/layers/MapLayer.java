// Stand-in for the Naver map plug-in's layer info: what type of layer it is.
package layers;

import layertypes.LayerType;

public final class MapLayer {
    public final LayerType type;

    public MapLayer(LayerType type) {
        this.type = type;
    }
}
