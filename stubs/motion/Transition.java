// Stand-in for Play services' ActivityTransition.
package motion;

public final class Transition {
    public final int activityType;
    public final int transitionType;

    /**
     * Unlike ActivityTransition's Builder, this takes both types unchecked.
     */
    public Transition(int activityType, int transitionType) {
        this.activityType = activityType;
        this.transitionType = transitionType;
    }
}
