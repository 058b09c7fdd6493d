/*
 * Holds a required host registrar. Each variant rejects a null registrar by calling getClass and
 * then stores it the same way, so the variant number never changes the result.
 */
package app.webview;

public final class CallbackHolder {
    public final host.HostRegistrar registrar;

    public CallbackHolder(host.HostRegistrar registrar, int variant) {
        switch (variant) {
            case 1:
                registrar.getClass();
                this.registrar = registrar;
                return;
            case 2:
                registrar.getClass();
                this.registrar = registrar;
                return;
            default:
                registrar.getClass();
                this.registrar = registrar;
                return;
        }
    }
}
