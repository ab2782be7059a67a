/*
 * Supplier whose kind picks what invoke builds for a SearchDialog. Kind 0 gives a
 * PerformanceTracer tagged "SearchDialog", kind 1 gives the dialog's searchParams passed through
 * MacUtils.wrap, and any other value gives a new BindingListAdapter whose click dispatcher holds
 * the dialog. Kind 0 and the default case construct new objects on each call.
 */
package app.placesearch;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.e0_2;

import app.orders.adapter.ItemDiffCallback;

import ru.teltaro.android.presentation.dialog.search.SearchDialog;

import common.MacUtils;

import app.analytics.PerformanceTracer;

import app.filter.ItemBinder;

import app.minorder.ResponseMapper;

import app.factory.ClickDispatcher;

import app.presentation.flow.BindingListAdapter;


public final class SearchDialogProvider implements Function0 {
	public final int kind;
	public final SearchDialog dialog;

	public SearchDialogProvider(SearchDialog aDialog, int aKind) {
		this.kind = aKind;
		this.dialog = aDialog;
	}

	@Override
	public final Object invoke() {
		int kind = this.kind;
		SearchDialog dialog = this.dialog;
		switch (kind) {
			case 0:
				DialogLauncher launcher = SearchDialog.Companion;
				return new PerformanceTracer(e0_2.f(dialog), "SearchDialog");
			case 1:
				// searchParams is set by DialogLauncher.showSearchDialog before show; on a dialog
				// created another way the field may still be null.
				ListItem arg = dialog.searchParams;
				return MacUtils.wrap(arg);
			default:
				launcher = SearchDialog.Companion;
				return new BindingListAdapter(new ItemBinder(11), new ResponseMapper(3), ItemDiffCallback.SEARCH_RESULT, new ClickDispatcher(17, dialog));
		}
	}
}
