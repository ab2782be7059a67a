/*
 * Writes a new category list into the catalog view model's UI state. invoke builds a fresh
 * collector that holds the list through create, then runs invokeSuspend on it. invokeSuspend
 * copies the current CatalogUiState with that list and publishes it by compare-and-set on the view
 * model's stateFlow.
 */
package app.catalog2;

import app.catalog.CatalogUiState;

import app.interactor.MutableStateFlow;

import continuations.ContinuationImpl;

import core.Unit;

import coroutine.context.Continuation;

import functions.Function2;

import app.continuation.CoroutineSingletons;

import java.util.List;

public final class CategoryListCollector extends ContinuationImpl implements Function2 {
    public final CatalogViewModel viewModel;
    /**
     * The list this collector publishes. It is set by create and read only in invokeSuspend.
     */
    public Object items;

    public CategoryListCollector(CatalogViewModel catalogViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = catalogViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CategoryListCollector collector = new CategoryListCollector(viewModel, continuation);
        collector.items = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CategoryListCollector) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List newList = (List) this.items;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value resumed with is a failed result, before any state is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        MutableStateFlow stateFlow = viewModel.stateFlow;
        // Retry until the updated state wins the compare-and-set.
        while (true) {
            Object value = stateFlow.getValue();
            // The copy is built from the value just read. If another writer changed the state in
            // between, the set fails and the next pass copies the newer state instead of
            // overwriting it.
            if (stateFlow.compareAndSet(value, CatalogUiState.copy((CatalogUiState) value, false, null, null, newList, false, 22))) {
                return Unit.INSTANCE;
            }
        }
    }
}
