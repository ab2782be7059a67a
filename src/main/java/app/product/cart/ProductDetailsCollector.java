/*
 * Applies each value from a flow to ProductDetailsViewModel state, with branch choosing the
 * target: cases 0, 1, 2 and 5 and the default replace one field of uiState through
 * ProductDetailsUiState.copy$default, while cases 3 and 4 rebuild the section list in itemsState.
 * Every update reads the current value, derives a new one and retries compareAndSet until no other
 * writer changed it in between, so concurrent emissions do not overwrite each other. emit returns
 * Unit without suspending.
 */
package app.product.cart;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import ru.teltaro.android.domen.model.UserProfile;

public final class ProductDetailsCollector implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * Fixed at construction, so one collector instance always updates the same target.
     */
    public final int branch;

    public final ProductDetailsViewModel viewModel;

    public ProductDetailsCollector(ProductDetailsViewModel state, int tag) {
        this.branch = tag;
        this.viewModel = state;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object copy;
        // value must match the branch: Boolean for 0 and 2, UserProfile for 1, Pair for 3 and 4,
        // Number for 5, and List otherwise. A mismatch throws ClassCastException.
        switch (branch) {
            case 0:
                boolean isSplashCompleted = ((Boolean) value).booleanValue();

                // Mask 65531 sets every bit but 4, so only isSplashCompleted takes the new value
                // and every other field is copied from the current state.
                do {
                    copy = this.viewModel.uiState.getValue();
                } while (!((kotlinx.coroutines.flow.MutableStateFlow) this.viewModel.uiState).compareAndSet(copy, ProductDetailsUiState.copy$default((ProductDetailsUiState) copy, null, false, isSplashCompleted, false, 0, false, null, false, null, null, null, null, 65531)));

                return Unit.INSTANCE;
            case 1:
                // Mask 65534 leaves only bit 1 clear, replacing profile alone.
                UserProfile profile = ((UserProfile) value);

                do {
                    copy = this.viewModel.uiState.getValue();
                } while (!((kotlinx.coroutines.flow.MutableStateFlow) this.viewModel.uiState).compareAndSet(copy, ProductDetailsUiState.copy$default((ProductDetailsUiState) copy, profile, false, false, false, 0, false, null, false, null, null, null, null, 65534)));

                return Unit.INSTANCE;
            case 2:
                // Mask 65533 leaves only bit 2 clear, so just inputNameDialogShown changes.
                boolean inputNameDialogShown = ((Boolean) value).booleanValue();

                do {
                    copy = this.viewModel.uiState.getValue();
                } while (!((kotlinx.coroutines.flow.MutableStateFlow) this.viewModel.uiState).compareAndSet(copy, ProductDetailsUiState.copy$default((ProductDetailsUiState) copy, null, inputNameDialogShown, false, false, 0, false, null, false, null, null, null, null, 65533)));


                return Unit.INSTANCE;
            case 3:
                Pair analogsPair = (Pair) value;
                ArrayList analogsSections;

                // The section and filtered list are rebuilt on each retry, because copy may have
                // changed after a failed compareAndSet.
                do {
                    copy = this.viewModel.itemsState.getValue();
                    List analogs = (List) analogsPair.getFirst();
                    AnalogsSection section = new AnalogsSection(analogs, ((Number) analogsPair.getSecond()).intValue());
                    // replace the previous analogs section, keeping the new one only when it has items
                    ArrayList others = new ArrayList();
                    for (Object item : (List) copy) {
                        if (!(item instanceof AnalogsSection)) {
                            others.add(item);
                        }
                    }
                    // Example: current [old analogs, X, Y] with a non-empty new list gives [X, Y,
                    // new section], with an empty list [X, Y]; the new section always goes last
                    // and its position is kept only inside the section.
                    if (analogs.isEmpty()) {
                        analogsSections = others;
                    } else {
                        analogsSections = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) others);
                        analogsSections.add(section);
                    }
                } while (!((kotlinx.coroutines.flow.MutableStateFlow) this.viewModel.itemsState).compareAndSet(copy, analogsSections));


                return Unit.INSTANCE;
            case 4:
                Pair recentPair = (Pair) value;
                ArrayList recentSections;

                do {
                    copy = this.viewModel.itemsState.getValue();
                    List recent = (List) recentPair.getFirst();
                    RecentSection section = new RecentSection(recent, ((Number) recentPair.getSecond()).intValue());
                    // replace the previous recent section, keeping the new one only when it has items
                    ArrayList others = new ArrayList();
                    for (Object item : (List) copy) {
                        if (!(item instanceof RecentSection)) {
                            others.add(item);
                        }
                    }
                    // Same rule as the analogs branch, applied to RecentSection entries.
                    if (recent.isEmpty()) {
                        recentSections = others;
                    } else {
                        recentSections = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) others);
                        recentSections.add(section);
                    }
                } while (!((kotlinx.coroutines.flow.MutableStateFlow) this.viewModel.itemsState).compareAndSet(copy, recentSections));

                return Unit.INSTANCE;
            case 5:
                // Mask 65519 clears only bit 16, replacing quantityLimitation.
                int quantityLimitation = ((Number) value).intValue();

                do {
                    copy = this.viewModel.uiState.getValue();
                } while (!((kotlinx.coroutines.flow.MutableStateFlow) this.viewModel.uiState).compareAndSet(copy, ProductDetailsUiState.copy$default((ProductDetailsUiState) copy, null, false, false, false, quantityLimitation, false, null, false, null, null, null, null, 65519)));

                return Unit.INSTANCE;
            default:
                // Any branch other than 0 to 5 lands here; mask 32767 clears only bit 32768, so
                // rowSections is the one field replaced.
                List rowSections = ((List) value);

                do {
                    copy = this.viewModel.uiState.getValue();
                } while (!((kotlinx.coroutines.flow.MutableStateFlow) this.viewModel.uiState).compareAndSet(copy, ProductDetailsUiState.copy$default((ProductDetailsUiState) copy, null, false, false, false, 0, false, null, false, null, null, null, rowSections, 32767)));

                return Unit.INSTANCE;
        }
    }
}
