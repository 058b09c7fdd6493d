// Stand-in for the Naver map plug-in's layer types.
package layertypes;

public enum LayerType {
    LOCATION_OVERLAY
}
