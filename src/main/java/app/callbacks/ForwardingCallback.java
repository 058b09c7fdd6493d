/*
 * Wraps a delegate function and picks its behavior by kind. Kind 0 turns each MapOptions input
 * into a SignInLauncher of kind 0 bound to the delegate and those options. Any other kind wraps an
 * Event's object in a TaskResult, passes it to the delegate and returns Unit.
 */
package app.callbacks;

import kotlin.jvm.functions.Function1;

import options.MapOptions;

import app.webview.TaskResult;

import lang.Event;
import kotlin.Unit;

public final class ForwardingCallback implements Function1 {
	public final int kind;
	public final Function1 delegate;

	public ForwardingCallback(Function1 delegate, int kind) {
		super();
		this.kind = kind;
		this.delegate = delegate;
	}

	@Override
	public final Object invoke(final Object object) {
		final TaskResult taskResult;
		switch (this.kind) {
			case 0: {
				final MapOptions options = (MapOptions)object;
				// getClass() throws NullPointerException for null options before they are captured
				// in the launcher.
				options.getClass();
				return new SignInLauncher(0, delegate, options);
			}
			default: {
				final Event event = (Event)object;
				taskResult = new TaskResult(event.object);
				delegate.invoke(taskResult);
				return Unit.INSTANCE;
			}
		}
	}
}
