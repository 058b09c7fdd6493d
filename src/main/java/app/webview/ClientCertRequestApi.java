package app.webview;

import android.webkit.ClientCertRequest;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.List;

/**
 * What the Dart side may do with a platform ClientCertRequest: cancel, ignore or proceed with a
 * key and its certificate chain.
 */
public class ClientCertRequestApi {
    public final host.HostRegistrar registrar;

    public ClientCertRequestApi(host.HostRegistrar registrar) {
        this.registrar = registrar;
    }

    public void cancel(ClientCertRequest request) {
        request.cancel();
    }

    public void ignore(ClientCertRequest request) {
        request.ignore();
    }

    public void proceed(ClientCertRequest request, PrivateKey privateKey, List<X509Certificate> chain) {
        request.proceed(privateKey, chain.toArray(new X509Certificate[0]));
    }
}
