/*
 * Runs after a render of the offers map dialog to refresh its list loading indicator and, when the
 * mode asks for it, reset the pharmacy list's layout position. It acts only if the dialog's
 * renderCounter still equals the version captured when the task was created, and then reads the
 * dialog's lastState. The reset also needs a visible list container and a query key built from
 * lastState that still equals the task's filter. A task queued for an older render or query
 * therefore does nothing.
 */
package app.offers2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import app.map.OffersMapUiState;
import ru.teltaro.android.databinding.DialogOffersMapBinding;
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog;
import v0.C_2;

public final class ScrollToTopTask implements Runnable {
    public final long version;
    public final OffersMapDialog dialog;
    public final OffersListPositionUpdate mode;
    public final DialogOffersMapBinding binding;
    public final OffersListQueryKey filter;
    public final List items;

    public ScrollToTopTask(long j5, OffersMapDialog offersMapDialog, OffersListPositionUpdate offersListPositionUpdate, DialogOffersMapBinding dialogOffersMapBinding, OffersListQueryKey offersListQueryKey, List list) {
        this.version = j5;
        this.dialog = offersMapDialog;
        this.mode = offersListPositionUpdate;
        this.binding = dialogOffersMapBinding;
        this.filter = offersListQueryKey;
        this.items = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        OffersMapDialog offersMapDialog = this.dialog;
        // Ignore tasks posted for an earlier render
        if (this.version == offersMapDialog.renderCounter) {
            OffersMapUiState offersMapUiState = offersMapDialog.lastState;
            if (offersMapUiState != null) {
                boolean sortLoading = offersMapUiState.sortLoading;
                boolean listLoading = offersMapUiState.listLoading;
                // Once the list is loading, not sorting, and has items, listLoadPending is
                // cleared, which lets the first indicator flag turn on below.
                if (listLoading && !sortLoading && !this.items.isEmpty()) {
                    offersMapDialog.listLoadPending = false;
                }
                // The first flag means loading, more pharmacies available and no pending load; the
                // second means loading while sorting with the sort loader not hidden. Example:
                // listLoading true, sortLoading false, non-empty items and canLoadMorePharmacies
                // true give (true, false).
                offersMapDialog.listLoadIndicator.setLoadState(listLoading && offersMapUiState.canLoadMorePharmacies && !offersMapDialog.listLoadPending, listLoading && sortLoading && !offersMapUiState.sortLoaderHidden);
            }
            if (this.mode.positionAtTop) {
                DialogOffersMapBinding dialogOffersMapBinding = this.binding;
                View listContainer = dialogOffersMapBinding.listContainer;
                Intrinsics.checkNotNullExpressionValue(listContainer, "listContainer");
                // 0 is View.VISIBLE; a hidden or gone list is left where it is.
                if (listContainer.getVisibility() == 0) {
                    OffersMapUiState offersMapUiState2 = offersMapDialog.lastState;
                    // The key mirrors five fields of lastState; a null lastState gives null, which
                    // never equals a non-null filter.
                    OffersListQueryKey offersListQueryKey = offersMapUiState2 != null ? new OffersListQueryKey(offersMapUiState2.sort, offersMapUiState2.deliveryDay, offersMapUiState2.allInStock, offersMapUiState2.query, offersMapUiState2.showFavorites) : null;
                    OffersListQueryKey offersListQueryKey2 = this.filter;
                    if (Intrinsics.areEqual(offersListQueryKey, offersListQueryKey2)) {
                        OffersListPositionState offersListPositionState = offersMapDialog.listPositionState;
                        Intrinsics.checkNotNullParameter(offersListPositionState, "state");
                        // The position state is replaced only when its pending query is this
                        // filter and a pending load was observed; otherwise the current state is
                        // kept.
                        offersMapDialog.listPositionState = (Intrinsics.areEqual(offersListPositionState.pendingQuery, offersListQueryKey2) && offersListPositionState.pendingLoadObserved) ? new OffersListPositionState(offersListQueryKey2, 6) : offersListPositionState;
                        offersMapDialog.updateListHeader(ListPosition.TOP, false);
                        androidx.recyclerview.widget.a_2 layoutManager = dialogOffersMapBinding.pharmacyListView.getLayoutManager();
                        // Only a LinearLayoutManager has its position fields zeroed and saved
                        // state's a set to -1 before A0; any other layout manager skips this step.
                        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                        if (linearLayoutManager != null) {
                            linearLayoutManager.x_3 = 0;
                            linearLayoutManager.y = 0;
                            C_2 savedState = linearLayoutManager.z;
                            if (savedState != null) {
                                savedState.a = -1;
                            }
                            linearLayoutManager.A0();
                        }
                    }
                }
            }
        }
    }
}
