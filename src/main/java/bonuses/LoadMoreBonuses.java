/*
 * Coroutine body that extends the visible bonus list in the view model's state. It computes a new
 * prefix length from the full list and the currently shown list, slices that prefix and writes it
 * back with copy$default. It never suspends, so invoke runs it to completion at once and returns
 * Unit.
 */
package bonuses;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;



import kotlin.ranges.RangesKt;



import java.util.List;


public final class LoadMoreBonuses extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final BonusesViewModel viewModel;

    public LoadMoreBonuses(BonusesViewModel bonusesViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = bonusesViewModel;
    }

    @Override
    public final Continuation create(Object it, Continuation completion) {
        return new LoadMoreBonuses(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh task bound to the given continuation instead of reusing this one.
        LoadMoreBonuses task = (LoadMoreBonuses) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    // Shows the next page of ten bonuses, or only the remainder when that is all that is left.
    @Override
    public final Object invokeSuspend(Object it) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(it);
        MutableStateFlow mutableStateFlow = this.viewModel.mutableState;
        List list = ((BonusesState) mutableStateFlow.getValue()).allBonuses;
        // With 25 bonuses and 10 shown, 15 are left, which is not the remainder 5, so 20 are
        // shown. With 20 shown, the 5 left equal the remainder, so 20 + 5 = 25. With 20 bonuses
        // all shown, the remainder 0 matches and nothing grows.
        int size = list.size() % 10;
        List bonusesToShow = CollectionsKt.slice(list,
                RangesKt.until(0,
                list.size() - ((BonusesState) mutableStateFlow.getValue()).bonusesToShow.size() != size
                ? Math.min(((BonusesState) mutableStateFlow.getValue()).bonusesToShow.size() + 10, list.size())
                : size + ((BonusesState) mutableStateFlow.getValue()).bonusesToShow.size()));
        Object value;
        // Retries until the state that was read is the one replaced; mask 95 keeps every field
        // except bonusesToShow.
        while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                BonusesState.copy$default((BonusesState) value, false, null, null, null, null, bonusesToShow, null, 95))) {
        }
        return Unit.INSTANCE;
    }
}
