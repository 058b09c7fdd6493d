/*
 * Turns one channel message into a call on ClientCertRequestApi and replies in the channel's list
 * shape: a one-element list holding null on success, or whatever ChannelHandler.wrapError builds
 * from the thrown error.
 */
package app.webview;

import android.webkit.ClientCertRequest;

import com.google.android.gms.internal.ads.qx1;

import java.security.PrivateKey;
import java.util.List;
import java.util.Objects;

/**
 * The handler of one ClientCertRequest channel: method 0 cancels, 1 ignores and 2 proceeds. The
 * message is the request, followed for proceed by the private key and the certificate chain.
 */
public final class ClientCertRequestHandler implements messages.MessageHandler {
    public final ClientCertRequestApi api;
    public final int method;

    public ClientCertRequestHandler(ClientCertRequestApi api, int method) {
        this.api = api;
        this.method = method;
    }

    @Override
    public void onMessage(Object message, qx1 reply) {
        // The message is a positional list: index 0 is the request, and only the proceed branch
        // reads index 1 (key) and index 2 (chain).
        List args = (List) message;
        ClientCertRequest request = (ClientCertRequest) args.get(0);
        // Runs before the try, so a null request throws out of onMessage instead of becoming an
        // error reply.
        Objects.requireNonNull(request);
        List wrapped;
        try {
            switch (method) {
                case 0:
                    api.cancel(request);
                    break;
                case 1:
                    api.ignore(request);
                    break;
                // Any method other than 0 or 1 proceeds; for example, 2 or 5 both take this
                // branch.
                default:
                    api.proceed(request, (PrivateKey) args.get(1), (List) args.get(2));
                    break;
            }
            wrapped = kotlin.collections.CollectionsKt.listOf((Object) null);
        } catch (Throwable th) {
            wrapped = ChannelHandler.wrapError(th);
        }
        reply.c(wrapped);
    }
}
