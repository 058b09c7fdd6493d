/*
 * Holds the host registrar that download events and instance-store messages go through. Each
 * variant rejects a null registrar via getClass and stores it identically.
 */
package app.webview;

public final class CompletionHolder {
    public final host.HostRegistrar registrar;

    public CompletionHolder(host.HostRegistrar registrar, int variant) {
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
