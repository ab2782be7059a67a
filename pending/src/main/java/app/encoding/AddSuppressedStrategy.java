/*
 * Decides, per instance, whether suppressed exceptions get attached to the thrown one, using the
 * int fixed at construction on every call.
 */
package app.encoding;

import suppression.SuppressionStrategy;

// Strategy 0 ignores suppressed exceptions; any other uses Throwable.addSuppressed.
public final class AddSuppressedStrategy extends SuppressionStrategy {
	public final int strategy;
	public AddSuppressedStrategy(int strategy) {
		this.strategy = strategy;
	}
	private void ignoreSuppressed(Throwable thrown, Throwable suppressed) {}
	@Override
	public void addSuppressed(Throwable thrown, Throwable suppressed) {
		switch (this.strategy) {
		case 0:
			this.ignoreSuppressed(thrown, suppressed);
			break;
		default:
			// Throwable.addSuppressed rejects self-suppression and a null suppressed value by
			// throwing.
			thrown.addSuppressed(suppressed);
			break;
		}
	}
}
