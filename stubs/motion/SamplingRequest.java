// Stand-in for Play services' activity-update sampling request.
package motion;

import java.util.List;

public final class SamplingRequest {
    public final long intervalMillis;
    public String attributionTag;

    /**
     * Unlike the real request, keeps only the interval.
     */
    public SamplingRequest(long intervalMillis, boolean triggerUpdate, List activityTypes, String tag, List clients,
            boolean requestSensorData, String contextAttributionTag, long maxDelayMillis, String accountName) {
        this.intervalMillis = intervalMillis;
    }
}
