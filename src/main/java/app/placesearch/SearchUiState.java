/*
 * Immutable search screen state with eight fields, all eight of which are used for comparing,
 * hashing and printing. results and query may not be null, but the other reference fields may.
 * copy builds a changed instance from an existing one, guided by a bit mask.
 */
package app.placesearch;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.List;

import ru.teltaro.android.domen.model.ItemPlace;

import app.presentation.flow.BaseState;

import util.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SearchUiState extends BaseState {
	public final boolean isLoading;
	public final String error;
	public final boolean finished;
	public final List results;
	public final boolean noFound;
	public final String query;
	public final ItemPlace suggestedStreet;
	public final String streetName;

	public SearchUiState(boolean isLoading, String error, List results, boolean noFound, String query, ItemPlace suggestedStreet, String streetName, boolean finished) {
		Intrinsics.checkNotNullParameter(results, "results");
		Intrinsics.checkNotNullParameter(query, "query");
		this.isLoading = isLoading;
		this.error = error;
		this.results = results;
		this.noFound = noFound;
		this.query = query;
		this.suggestedStreet = suggestedStreet;
		this.streetName = streetName;
		this.finished = finished;
	}

	/**
	 * Each set bit in i keeps aState's value and ignores the argument: 1 isLoading, 2 error, 4
	 * results, 8 noFound, 0x10 query, 0x20 suggestedStreet, 0x40 streetName, 0x80 finished.
	 * finished has no parameter, so a clear 0x80 bit sets it to true. For example, i = 0xFE
	 * replaces only isLoading, and i = 0x7F keeps every field except finished, which becomes true.
	 */
	public static SearchUiState copy(SearchUiState aState, boolean isLoading, String error, List results, boolean noFound, String query, ItemPlace suggestedStreet, String streetName, int i) {
		if ((i & 1) != 0) {
			isLoading = aState.isLoading;
		}
		if ((i & 2) != 0) {
			error = aState.error;
		}
		if ((i & 4) != 0) {
			results = aState.results;
		}
		if ((i & 8) != 0) {
			noFound = aState.noFound;
		}
		if ((i & 0x10) != 0) {
			query = aState.query;
		}
		if ((i & 0x20) != 0) {
			suggestedStreet = aState.suggestedStreet;
		}
		if ((i & 0x40) != 0) {
			streetName = aState.streetName;
		}
		boolean finished = true;
		if ((i & 0x80) != 0) {
			finished = aState.finished;
		}
		// The checks run after merging, so they fail only when the bit is clear and the passed
		// argument is null, since aState's own values were checked at its construction.
		Intrinsics.checkNotNullParameter(results, "results");
		Intrinsics.checkNotNullParameter(query, "query");
		return new SearchUiState(isLoading, error, results, noFound, query, suggestedStreet, streetName, finished);
	}

	@Override
	public final boolean equals(Object thatObj) {
		// Booleans are compared with != and references through Intrinsics.areEqual, which treats
		// two nulls as equal.
		if (this == thatObj) {
			return true;
		}
		if (!(thatObj instanceof SearchUiState)) {
			return false;
		}
		SearchUiState that = (SearchUiState) thatObj;
		if (this.isLoading != that.isLoading) {
			return false;
		}
		if (!Intrinsics.areEqual(this.error, that.error)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.results, that.results)) {
			return false;
		}
		if (this.noFound != that.noFound) {
			return false;
		}
		if (!Intrinsics.areEqual(this.query, that.query)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.suggestedStreet, that.suggestedStreet)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.streetName, that.streetName)) {
			return false;
		}
		return this.finished == that.finished;
	}

	@Override
	public final int hashCode() {
		// Combines the same fields as equals with a multiplier of 31, so equal states hash alike;
		// a null suggestedStreet or streetName contributes 0.
		int result = Boolean.hashCode(this.isLoading) * 31;
		String errorVal = this.error;
		result = b1_2.hashStep(result, errorVal, 31);

		// The local hashCode is reused: it first holds the partial result passed to addList and is
		// later overwritten with streetName's hash.
		int hashCode = result;
		int i11 = HashUtils.combineBoolean(HashUtils.addList(this.results, hashCode, 31), 31, this.noFound);
		String queryVal = this.query;
		result = b1_2.hashStep(i11, queryVal, 31);
		ItemPlace suggestedStreetVal = this.suggestedStreet;
		int sumVal = suggestedStreetVal == null ? 0 : suggestedStreetVal.hashCode();
		int i8 = (result + sumVal) * 31;
		String streetNameVal = this.streetName;
		if (streetNameVal != null) {
			hashCode = streetNameVal.hashCode();
		} else {
			hashCode = 0;
		}
		return Boolean.hashCode(this.finished) + ((i8 + hashCode) * 31);
	}

	@Override
	public final String toString() {
		boolean loadingVal = this.isLoading;
		String errorVal = this.error;
		List resultsVal = this.results;
		boolean noFoundVal = this.noFound;
		String queryVal = this.query;
		ItemPlace suggestedVal = this.suggestedStreet;
		String streetVal = this.streetName;
		boolean finishedVal = this.finished;
		// Produces text of the form SearchUiState(isLoading=..., error=..., results=..., ...,
		// finished=...), with null references printed as "null" by StringBuilder.append.
		StringBuilder builderVal = HashUtils.startBuilder("SearchUiState(isLoading=", loadingVal, ", error=", errorVal, ", results=");
		builderVal.append(resultsVal);
		builderVal.append(", noFound=");
		builderVal.append(noFoundVal);
		builderVal.append(", query=");
		builderVal.append(queryVal);
		builderVal.append(", suggestedStreet=");
		builderVal.append(suggestedVal);
		builderVal.append(", streetName=");
		builderVal.append(streetVal);
		builderVal.append(", finished=");
		builderVal.append(finishedVal);
		builderVal.append(")");
		return builderVal.toString();
	}
}
