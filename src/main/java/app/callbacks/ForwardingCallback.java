package app.callbacks;

import functions.Function;

import options.MapOptions;

import app.webview.TaskResult;

import lang.Event;
import kotlin.Unit;

public final class ForwardingCallback implements Function {
	public final int kind;
	public final Function delegate;

	public ForwardingCallback(Function delegate, int kind) {
		super();
		this.kind = kind;
		this.delegate = delegate;
	}

	@Override
	public final Object apply(final Object object) {
		final TaskResult taskResult;
		switch (this.kind) {
			case 0: {
				final MapOptions options = (MapOptions)object;
				// Throws NullPointerException on null options before the launcher is built.
				options.getClass();
				return new SignInLauncher(0, delegate, options);
			}
			default: {
				final Event event = (Event)object;
				// Wraps the event payload for the delegate, and the delegate's return value is
				// dropped.
				taskResult = new TaskResult(event.object);
				delegate.apply(taskResult);
				return Unit.INSTANCE;
			}
		}
	}
}
