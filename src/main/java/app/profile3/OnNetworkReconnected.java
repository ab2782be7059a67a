/*
 * Event carrying a generation number; equals, hashCode and toString depend only on generation, so
 * two events with the same value are equal.
 */
package app.profile3;


public final class OnNetworkReconnected extends AppUtils {
	public final long generation;

	public OnNetworkReconnected(long generation) {
		this.generation = generation;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof OnNetworkReconnected)) return false;
		OnNetworkReconnected that = (OnNetworkReconnected) o;
		if (generation != that.generation) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Long.hashCode XORs the upper and lower 32 bits, so generation 1 hashes to 1.
		return Long.hashCode(generation);
	}

	@Override
	public final String toString() {
		return "OnNetworkReconnected(generation=" + generation + ")";
	}
}
