/*
 * Tests the webview channel pieces one at a time against a registrar with its own messenger. The
 * pieces are how ChannelHandler decodes replies into success or a ChannelError, how the "new"
 * message creates a DownloadStartListener in the instance store, how a download event reaches the
 * Dart-side channel, how the listener wrappers pass values on, how JS dialogs are settled from a
 * TaskResult, and how popup windows are routed back to the opener. Every object shares the one
 * CompletionHolder built on that registrar.
 */
package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import host.HostRegistrar;
import lang.Event;
import lang.Failure;
import messaging.Messenger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WebviewPartsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final HostRegistrar registrar = new HostRegistrar(new Messenger());
    private final CompletionHolder holder = new CompletionHolder(registrar, 0);

    /**
     * Wraps a callback in a ChannelHandler of the given kind, feeds it the reply and returns the
     * Event's object: Unit or a Failure.
     */
    private static Object delivered(int kind, Object response) {
        Object[] got = {null};
        new ChannelHandler(kind, (ResultCallback) r -> got[0] = ((Event) r).object).reply(response);
        return got[0];
    }

    private static ChannelError errorOf(Object failure) {
        return (ChannelError) ((Failure) failure).exception;
    }

    @Test
    public void replyDeliversSuccessOrChannelError() {
        // An empty list counts as success. A three-element list becomes a ChannelError with code,
        // message and details in that order.
        assertSame(Unit.INSTANCE, delivered(0, Collections.emptyList()));
        ChannelError sent = errorOf(delivered(2, Arrays.asList("bad", "no", "why")));
        assertEquals("bad", sent.code);
        assertEquals("no", sent.message);
        assertEquals("why", sent.details);
        // A null reply becomes a "channel-error" whose message names the pigeon call for the
        // handler's kind: WebViewClient for kind 0 and WebViewPoint for kind 2.
        assertTrue(errorOf(delivered(0, null)).message.contains("WebViewClient.pigeon_newInstance"));
        assertTrue(errorOf(delivered(2, null)).message.contains("WebViewPoint.pigeon_newInstance"));
        // Kind 9 with a reply that is not a list also yields "channel-error", here naming
        // X509Certificate.
        ChannelError unreachable = errorOf(delivered(9, "not a list"));
        assertEquals("channel-error", unreachable.code);
        assertTrue(unreachable.message.contains("X509Certificate.pigeon_newInstance"));
    }

    /**
     * Installs a kind-0 ChannelHandler around the holder as the "new" handler, sends the message
     * and returns the reply list.
     */
    private List onMessage(Object message) {
        Object[] answer = {null};
        registrar.messenger.setMessageHandler("new", new ChannelHandler(0, holder));
        registrar.messenger.send("new", message, r -> answer[0] = r);
        return (List) answer[0];
    }

    @Test
    public void newInstanceMessageStoresADownloadListenerOrRepliesTheError() {
        // The message [7L] stores a DownloadStartListener under id 7 that holds the shared holder,
        // and the reply is [null].
        assertEquals(Collections.singletonList(null), onMessage(Collections.singletonList(7L)));
        assertSame(holder, ((DownloadStartListener) registrar.store.instances.get(7L)).holder);

        // A ChannelError thrown by the store is replied as [code, message, details].
        registrar.store = new InstanceStore() {
            @Override
            public void handle(long identifier, StoreCallback callback) {
                throw new ChannelError("taken", "in use", identifier);
            }
        };
        assertEquals(Arrays.asList("taken", "in use", 8L), onMessage(Collections.singletonList(8L)));
        // With no store, the NullPointerException is replied as [class name, message,
        // cause-and-stack text].
        registrar.store = null;
        List error = onMessage(Collections.singletonList(9L));
        assertEquals("NullPointerException", error.get(0));
        assertTrue(((String) error.get(2)).startsWith("Cause: null, Stacktrace: java.lang.NullPointerException"));
    }

    @Test
    public void downloadStartReachesTheDartSide() {
        Object[] message = {null};
        registrar.messenger.setMessageHandler("dev.flutter.pigeon.webview_flutter_android.DownloadListener.onDownloadStart", (m, reply) -> message[0] = m);
        DownloadStartListener listener = new DownloadStartListener(holder);
        // onDownloadStart posts to the main looper, so nothing arrives until the looper is idled.
        // The message is then the listener followed by url, user agent, content disposition, mime
        // type and length.
        listener.onDownloadStart("https://x/f.pdf", "agent", "attachment", "application/pdf", 42L);
        assertNull(message[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(listener, "https://x/f.pdf", "agent", "attachment", "application/pdf", 42L), message[0]);
    }

    @Test
    public void listenersHandOnTheirResults() {
        List<Object> got = new ArrayList<>();
        // Kinds 4 and 6 pass the success value straight on. ValueReceiver wraps each value in an
        // Event in both modes, 0 and 1.
        new ChannelHandler(4, (sinks.ValueSink) got::add).handleSuccess("a");
        new ChannelHandler(6, (kotlin.jvm.functions.Function1) v -> got.add(v)).handleSuccess("b");
        new ValueReceiver(v -> got.add(((Event) v).object), 0).onReceiveValue(true);
        new ValueReceiver(v -> got.add(((Event) v).object), 1).onReceiveValue("c");
        assertEquals(Arrays.asList("a", "b", true, "c"), got);

        // The matcher accepts instances of the listed classes only, and an empty class array
        // matches nothing.
        ChannelHandler matcher = new ChannelHandler(0, new Class[]{TextView.class});
        assertTrue(matcher.matches(new TextView(app)));
        assertFalse(matcher.matches(new View(app)));
        assertFalse(new ChannelHandler(0, new Class[0]).matches(new View(app)));
    }

    /**
     * The JsResult's receiver records "confirm". A cancel is read from the shadow, so the result
     * is "cancel", "confirm" or "none".
     */
    private String answer(int mode, Object value) {
        String[] how = {"none"};
        JsResult result = new JsResult(r -> how[0] = "confirm");
        new JsResultCallback(new Session(holder), result, mode).invoke(new TaskResult(value));
        return shadowOf(result).wasCancelled() ? "cancel" : how[0];
    }

    @Test
    public void jsDialogsAreAnsweredFromTheTaskResult() {
        // Mode 0 confirms on true and cancels on false. Mode 1 confirms on a string value.
        assertEquals("confirm", answer(0, true));
        assertEquals("cancel", answer(0, false));
        assertEquals("confirm", answer(1, "ok"));
        ShadowLog.clear();
        RuntimeException error = new RuntimeException("boom");
        // A Failure cancels the dialog in either mode and logs once under "HostRegistrar" with the
        // original throwable, which gives 2 log entries.
        assertEquals("cancel", answer(0, new Failure(error)));
        assertEquals("cancel", answer(1, new Failure(error)));
        assertEquals(2, ShadowLog.getLogsForTag("HostRegistrar").size());
        assertSame(error, ShadowLog.getLogsForTag("HostRegistrar").get(0).throwable);
        // A TaskResult built from a Failure is marked failed and carries no data.
        TaskResult failed = new TaskResult(new Failure(error));
        assertTrue(failed.failed);
        assertNull(failed.data);
    }

    @Test
    public void popupNavigationsLoadInTheOpener() {
        PopupChromeClient chrome = new PopupChromeClient();
        WebView opener = new WebView(app);
        Message message = Message.obtain(new Handler(Looper.getMainLooper()));
        message.obj = opener.new WebViewTransport();
        // Without a viewClient, onCreateWindow declines and returns false.
        assertFalse(chrome.onCreateWindow(opener, false, true, message));

        List<String> claimed = new ArrayList<>();
        chrome.viewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                claimed.add(request.getUrl().toString());
                return request.getUrl().getHost().equals("app");
            }
        };
        // The popup's client always returns true, so the popup never navigates itself. When
        // viewClient claims the URL (host "app"), nothing loads. Otherwise the URL loads in the
        // opener, and viewClient is consulted both times.
        assertTrue(chrome.onCreateWindow(opener, false, true, message));
        WebView popup = ((WebView.WebViewTransport) message.obj).getWebView();
        WebViewClient routed = shadowOf(popup).getWebViewClient();
        assertTrue(routed.shouldOverrideUrlLoading(popup, request("https://app/x")));
        assertNull(shadowOf(opener).getLastLoadedUrl());
        assertTrue(routed.shouldOverrideUrlLoading(popup, request("https://web/y")));
        assertEquals("https://web/y", shadowOf(opener).getLastLoadedUrl());
        assertEquals(Arrays.asList("https://app/x", "https://web/y"), claimed);
    }

    /**
     * A minimal main-frame GET with a gesture and no headers, enough to drive
     * shouldOverrideUrlLoading.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }
}
