// Stand-in for Play services' task executors: a runs on the main thread.
package d7;

import android.os.Handler;
import android.os.Looper;

public final class l_2 {
    public static final q_2 a = command -> new Handler(Looper.getMainLooper()).post(command);
}
