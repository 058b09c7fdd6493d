// Stand-in for the Play services task executor type.
package d7;

import java.util.concurrent.Executor;

public interface q_2 extends Executor {
}
