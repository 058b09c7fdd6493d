// Stand-in for the Naver map SDK's Overlay, the base of what is drawn over the map.
package overlays;

public class Overlay {
}
