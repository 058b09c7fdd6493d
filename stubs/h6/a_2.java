// Stand-in for Play services' IObjectWrapper: an object passed over binder.
package h6;

import android.os.IInterface;

public interface a_2 extends IInterface {
}
