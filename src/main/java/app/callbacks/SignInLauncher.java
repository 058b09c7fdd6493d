/*
 * Runs one of four callbacks chosen by kind, using two captured context objects. Kind 0 asks a
 * delegate for the function tied to some map options and passes it a non-null value. Kind 1
 * answers a JavaScript prompt from a TaskResult, or reports its error through the session's host
 * registrar. The other kinds launch HiddenActivity with a pending intent unless their cancellation
 * signal is set. If the launch throws and the request is still live, they post a DispatchTask to
 * an executor.
 */
package app.callbacks;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.CancellationSignal;
import android.webkit.JsPromptResult;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;
import androidx.lifecycle.v0_2;

import beginsignin.SignInRequest;

import cancellation.ActivityState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import host.HostRegistrar;

import intents.IntentHelper;

import java.util.Objects;

import options.MapOptions;

import signinflow.FlowResult;

import signinintent.PendingRequest;

import tasks.DispatchTask;

import app.webview.Session;
import app.webview.TaskResult;

public final class SignInLauncher implements Function1 {
	public final int kind;
	/**
	 * Holds per-kind context that invoke casts: the delegate for kind 0, the Session for kind 1,
	 * and a CancellationSignal for the other kinds.
	 */
	public final Object first;
	/**
	 * Holds the MapOptions for kind 0, the JsPromptResult for kind 1, the SignInRequest for kind
	 * 2, and the PendingRequest for any other kind.
	 */
	public final Object second;

	public SignInLauncher(int kind, Object first, Object second) {
		super();
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object invoke(final Object input) {
		switch (this.kind) {
			case 0: {
				final Function1 delegate = (Function1)this.first;
				final MapOptions options = (MapOptions)this.second;
				Unit instance = null;
				// The delegate must map the options to a function, which then receives the value.
				// A null value goes to v0_2.t, which throws NullPointerException.
				if (input != null) {
					((Function1)delegate.invoke(options)).invoke(input);
					instance = Unit.INSTANCE;
					return instance;
				}
				v0_2.t("Argument cannot be null for this option.");
				return null;
			}
			case 1: {
				final Session session = (Session)this.first;
				final JsPromptResult jsPromptResult = (JsPromptResult)this.second;
				final TaskResult taskResult = (TaskResult)input;
				// A failed result is only reported, so the prompt is neither confirmed nor
				// cancelled on this path.
				if (taskResult.failed) {
					final HostRegistrar registrar = session.holder.registrar;
					final Throwable error = taskResult.error;
					// The failure path requires an error. The instance call only checks that the
					// session's registrar is non-null, since reportError is called statically.
					Objects.requireNonNull(error);
					registrar.getClass();
					HostRegistrar.reportError(error);
				}
				else {
					final String data = (String)taskResult.data;
					// confirm hands the string back to the page's prompt call; a null data string
					// cancels the prompt, so the page gets no value.
					if (data != null) {
						jsPromptResult.confirm(data);
					}
					else {
						jsPromptResult.cancel();
					}
				}
				return null;
			}
			case 2: {
				final CancellationSignal signal = (CancellationSignal)this.first;
				final SignInRequest signInRequest = (SignInRequest)this.second;
				final Context context = signInRequest.context;
				final FlowResult flowResult = (FlowResult)input;
				CredentialProviderPlayServicesImpl.Companion.getClass();
				// Checking cancellation first means a cancelled request starts no activity and
				// still returns Unit.
				if (!ActivityState.isCancelled(signal)) {
					final Intent intent = new Intent(context, HiddenActivity.class);
					// The request's result receiver and the flow name go on the intent before the
					// pending intent extra is added.
					IntentHelper.putFlowExtras(signInRequest.resultReceiver, intent, "BEGIN_SIGN_IN");
					intent.putExtra("EXTRA_FLOW_PENDING_INTENT", flowResult.pendingIntent);
					try {
						context.startActivity(intent);
					}
					catch (final Exception ex) {
						CredentialProviderPlayServicesImpl.Companion.getClass();
						// Checking again after a failed start means a request cancelled in the
						// meantime gets no DispatchTask.
						if (!ActivityState.isCancelled(signal)) {
							// The failure task (kind 14) runs on the request's main executor,
							// while the pending-intent flow below posts kind 18 on a background
							// executor.
							signInRequest.mainExecutor().execute(new DispatchTask(14, signInRequest));
						}
					}
				}
				return Unit.INSTANCE;
			}
			default: {
				final CancellationSignal signal = (CancellationSignal)this.first;
				final PendingRequest pendingRequest = (PendingRequest)this.second;
				final Context context = pendingRequest.context;
				final PendingIntent pendingIntent = (PendingIntent)input;
				CredentialProviderPlayServicesImpl.Companion.getClass();
				// Follows the same steps as kind 2, but tags the intent SIGN_IN_INTENT and takes
				// the pending intent directly as the input.
				if (!ActivityState.isCancelled(signal)) {
					final Intent intent = new Intent(context, HiddenActivity.class);
					IntentHelper.putFlowExtras(pendingRequest.resultReceiver, intent, "SIGN_IN_INTENT");
					intent.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingIntent);
					try {
						context.startActivity(intent);
					}
					catch (final Exception ex) {
						CredentialProviderPlayServicesImpl.Companion.getClass();
						if (!ActivityState.isCancelled(signal)) {
							pendingRequest.backgroundExecutor().execute(new DispatchTask(18, pendingRequest));
						}
					}
				}
				return Unit.INSTANCE;
			}
		}
	}
}
