// Stand-in for the Flutter engine's reply callback: gets the answer to a message that was sent.
package plugin;

public interface Reply {
    void reply(Object response);
}
