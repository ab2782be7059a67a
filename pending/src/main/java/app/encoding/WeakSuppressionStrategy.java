package app.encoding;

import app.util.container.ExecutorConfig;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import suppression.SuppressionStrategy;

// Keeps suppressed exceptions in a map keyed by weak references to the thrown exception.
public final class WeakSuppressionStrategy extends SuppressionStrategy {
	public final ExecutorConfig weakSuppressions = new ExecutorConfig(15);

	@Override
	public void addSuppressed(Throwable thrown, Throwable suppressed) {
		// Self suppression is rejected, as Throwable.addSuppressed also does.
		if (suppressed == thrown) {
			throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
		}
		ExecutorConfig exec = this.weakSuppressions;
		ConcurrentHashMap map = (ConcurrentHashMap) exec.suppressionMap;
		ReferenceQueue queue = (ReferenceQueue) exec.referenceQueue;

		// drop entries whose exceptions were collected
		Reference<? extends Throwable> ref;
		while ((ref = queue.poll()) != null) {
			map.remove(ref);
		}

		// lookup key without a queue; a queued reference is only made on insert
		List<Throwable> suppressedList = (List<Throwable>) map.get(new IdentityWeakReference(thrown, null));

		// If another thread inserts first, putIfAbsent returns its list and that list is used
		// instead of the new one.
		if (suppressedList == null) {
			// small initial capacity
			suppressedList = new Vector<Throwable>(2);
			List<Throwable> alt = (List<Throwable>) map.putIfAbsent(new IdentityWeakReference(thrown, queue), suppressedList);
			if (alt != null) {
				suppressedList = alt;
			}
		}

		// Vector synchronizes add, so threads sharing one list can append concurrently.
		suppressedList.add(suppressed);
	}
}
