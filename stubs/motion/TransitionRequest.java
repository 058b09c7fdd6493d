// Stand-in for Play services' ActivityTransitionRequest.
package motion;

import java.util.List;

public final class TransitionRequest {
    public final List transitions;
    public String attributionTag;

    /**
     * Unlike the real request, keeps only the transitions.
     */
    public TransitionRequest(List transitions, String tag, List clients, String contextAttributionTag) {
        this.transitions = transitions;
    }
}
