// Stand-in for the Flutter engine's native bridge: keeps the display metrics it was sent.
package embedding;

public final class NativeBridge {
    public int viewId;
    public float width;
    public float height;
    public float density;

    public void updateDisplayMetrics(int viewId, float width, float height, float density) {
        this.viewId = viewId;
        this.width = width;
        this.height = height;
        this.density = density;
    }
}
