// Stand-in for a Play services API call's body, run by the client.
package calls;

import api.ApiClient;

public interface CallRunner {
    void run(ApiClient client);
}
