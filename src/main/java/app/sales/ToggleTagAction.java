/*
 * Coroutine body run when a sales tag is tapped. It finds whether a tag with the same slug is
 * already selected and builds the next selection by adding or removing it. It then writes that
 * selection into the view model's state and restarts paging with the new slugs. The body never
 * suspends, so it finishes within the call that starts it.
 */
package app.sales;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;






import java.util.ArrayList;
import java.util.Iterator;

import ru.teltaro.android.domen.model.Tag;

public final class ToggleTagAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final SalesViewModel viewModel;
    public final Tag tag;

    public ToggleTagAction(SalesViewModel viewModel, Tag tag, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) call of invoke.
        super(2, continuation);
        this.viewModel = viewModel;
        this.tag = tag;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance gets the same view model and tag but carries the given continuation.
        return new ToggleTagAction(this.viewModel, this.tag, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each run works on a fresh instance built by create() and is started with Unit.INSTANCE.
        ToggleTagAction action = (ToggleTagAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        kotlin.ResultKt.throwOnFailure(obj);
        MutableStateFlow state = this.viewModel.state;
        Iterator it = ((SalesUiState) state.getValue()).selectedTags.iterator();
        boolean hasTag = false;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Tag tag = (Tag) it.next();
            // Matching goes by slug only, so a tag with the same slug but different other fields
            // still counts as selected.
            if (Intrinsics.areEqual(tag.getSlug(), this.tag.getSlug())) {
                hasTag = true;
                break;
            }
        }
        // Toggle: add the tag if absent, otherwise drop every tag with its slug
        ArrayList newSelected;
        if (!hasTag) {
            newSelected = new ArrayList(((SalesUiState) state.getValue()).selectedTags);
            // The copy keeps the old order and appends the tapped tag at the end.
            newSelected.add(this.tag);
        } else {
            Iterable selectedTags = ((SalesUiState) state.getValue()).selectedTags;
            ArrayList remainingTags = new ArrayList();
            for (Object element : selectedTags) {
                if (!Intrinsics.areEqual(((Tag) element).getSlug(), this.tag.getSlug())) {
                    remainingTags.add(element);
                }
            }
            newSelected = remainingTags;
        }
        Object value;
        // Flags 63 keeps the first six fields, so only selectedTags changes; isLoading, error and
        // the rest stay as they are.
        while (!state.compareAndSet(value = state.getValue(), SalesUiState.copy((SalesUiState) value, false, null, null, null, 0, null, newSelected, 63))) {}
        SalesViewModel salesViewModel = this.viewModel;
        ArrayList slugs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(newSelected, 10));
        Iterator it2 = newSelected.iterator();
        while (it2.hasNext()) {
            Tag selectedTag = (Tag) it2.next();
            slugs.add(selectedTag.getSlug());
        }
        // A fresh loader over the new slugs, with the same updaters the constructor uses. An empty
        // selection loads with an empty slug list.
        salesViewModel.effects.startLoad(salesViewModel, salesViewModel.salesPages(slugs), new SalesStateUpdater(salesViewModel, 0), new SalesStateUpdater(salesViewModel, 1));
        return Unit.INSTANCE;
    }
}
