// Stand-in for a Play services location constant that MotionReceiver reads before the client is made.
package z6;

public final class j {
    public static int a;
}
