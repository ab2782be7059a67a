/*
 * Maps an integer kind, fixed at construction, to one conversion applied through the Kotlin
 * Function1 interface. The conversions are: wrap a generated view binding in its matching view
 * holder, wrap a Boolean in a state object, test for null, return Unit, or start a named
 * performance trace. Callers create one instance per kind and then call invoke with the argument
 * type that kind expects. The kind is the only state, so one instance can be reused for any number
 * of calls.
 */
package app.factory;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.gauges.GaugeManager;

import app.orders.adapter.BannerViewHolder;
import app.orders.adapter.BodyViewHolder;
import app.orders.adapter.BrandViewHolder;
import app.orders.adapter.CategoryViewHolder;
import app.orders.adapter.LimitedArticleViewHolder;
import app.orders.adapter.OrderItemHolder;
import app.orders.adapter.OrderItemMode;
import app.orders.adapter.OrderViewHolder;
import app.orders.adapter.QuestionViewHolder;
import app.orders.adapter.SaleEntryViewHolder;

import app.listwrapper.DottedWrapperViewHolder;

import app.listeners.ActiveState;
import app.listeners.CheckedState;
import app.listeners.EnabledState;
import app.listeners.ExpandedState;
import app.listeners.FocusedState;
import app.listeners.LoadingState;
import app.listeners.PressedState;
import app.listeners.SelectedState;
import app.listeners.VisibleState;

import tracing.FirebaseTraceSession;


import ru.teltaro.android.databinding.ItemArticleLimitedBinding;
import ru.teltaro.android.databinding.ItemBannerBinding;
import ru.teltaro.android.databinding.ItemBodyBinding;
import ru.teltaro.android.databinding.ItemBrandBinding;
import ru.teltaro.android.databinding.ItemCategoryBinding;
import ru.teltaro.android.databinding.ItemDottedWrapperBinding;
import ru.teltaro.android.databinding.ItemOrderBinding;
import ru.teltaro.android.databinding.ItemOrderItemBinding;
import ru.teltaro.android.databinding.ItemQuestionBinding;
import ru.teltaro.android.databinding.ItemSaleBinding;


/* One function object per kind: builds view holders, mailing states and traces for the screens. */
public final class BindingFactory implements Function1 {

    /**
     * Selects the case in invoke. It is final and never checked here, so any int is accepted:
     * values 0 to 28 pick a specific case and all others fall through to default.
     */
    public final int kind;

    public BindingFactory(int i) {
        this.kind = i;
    }

    /**
     * Runs the case for this kind. The argument is cast inside each case, so a value of the wrong
     * type fails with ClassCastException only when invoke is called, not when the factory is
     * built.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ItemBodyBinding itemBodyBinding = (ItemBodyBinding) obj;
                // Kinds 0, 1 and 13 run the same code. Each builds a BodyViewHolder with the same
                // fixed extra arguments.
                return new BodyViewHolder(itemBodyBinding, null, null, 6);
            case 1:
                ItemBodyBinding itemBodyBinding2 = (ItemBodyBinding) obj;
                return new BodyViewHolder(itemBodyBinding2, null, null, 6);
            case 2:
                // Kind 2 returns a boxed Boolean rather than a holder. A null argument gives true
                // and any other object gives false.
                return obj == null;
            case 3:
                ItemQuestionBinding itemQuestionBinding = (ItemQuestionBinding) obj;
                return new QuestionViewHolder(itemQuestionBinding);
            case 4:
                // In kinds 4 to 12 the unboxing throws NullPointerException on a null argument.
                // For example, kind 4 with Boolean.TRUE returns new LoadingState(true) and kind 12
                // with Boolean.FALSE returns new SelectedState(false).
                boolean booleanValue = (Boolean) obj;
                return new LoadingState(booleanValue);
            case 5:
                boolean booleanValue2 = (Boolean) obj;
                return new ExpandedState(booleanValue2);
            case 6:
                boolean booleanValue3 = (Boolean) obj;
                return new ActiveState(booleanValue3);
            case 7:
                boolean booleanValue4 = (Boolean) obj;
                return new PressedState(booleanValue4);
            case 8:
                boolean booleanValue5 = (Boolean) obj;
                return new EnabledState(booleanValue5);
            case 9:
                boolean booleanValue6 = (Boolean) obj;
                return new CheckedState(booleanValue6);
            case 10:
                boolean booleanValue7 = (Boolean) obj;
                return new VisibleState(booleanValue7);
            case 11:
                boolean booleanValue8 = (Boolean) obj;
                return new FocusedState(booleanValue8);
            case 12:
                boolean booleanValue9 = (Boolean) obj;
                return new SelectedState(booleanValue9);
            case 13:
                ItemBodyBinding itemBodyBinding3 = (ItemBodyBinding) obj;
                return new BodyViewHolder(itemBodyBinding3, null, null, 6);
            case 14:
                ItemCategoryBinding itemCategoryBinding = (ItemCategoryBinding) obj;
                // Kinds 14 to 17 and 19 all wrap an ItemCategoryBinding the same way, one fresh
                // CategoryViewHolder per call.
                return new CategoryViewHolder(itemCategoryBinding);
            case 15:
                ItemCategoryBinding itemCategoryBinding2 = (ItemCategoryBinding) obj;
                return new CategoryViewHolder(itemCategoryBinding2);
            case 16:
                ItemCategoryBinding itemCategoryBinding3 = (ItemCategoryBinding) obj;
                return new CategoryViewHolder(itemCategoryBinding3);
            case 17:
                ItemCategoryBinding itemCategoryBinding4 = (ItemCategoryBinding) obj;
                return new CategoryViewHolder(itemCategoryBinding4);
            case 18:
                String str = (String) obj;
                // Fetch the performance component from the app before starting a trace
                G3.f_2.d().b(t4.a_2.class);
                // The string argument becomes the trace name. The trace is built with the
                // GaugeManager singleton, so gauge collection is shared across all traces created
                // here.
                Trace trace = new Trace(str, D4.h_2.s, new i3.f_2(5), u4.b_2.a(), GaugeManager.getInstance());
                // The trace is started before it is wrapped. The returned session therefore holds
                // a trace that is already running and measures time from this call.
                trace.start();
                return new FirebaseTraceSession(trace);
            case 19:
                ItemCategoryBinding itemCategoryBinding5 = (ItemCategoryBinding) obj;
                return new CategoryViewHolder(itemCategoryBinding5);
            case 20:
                // Ignores the argument and returns the same Unit.INSTANCE value on every call.
                return Unit.INSTANCE;
            case 21:
                ItemBannerBinding itemBannerBinding = (ItemBannerBinding) obj;
                return new BannerViewHolder(itemBannerBinding);
            case 22:
                ItemSaleBinding itemSaleBinding = (ItemSaleBinding) obj;
                return new SaleEntryViewHolder(itemSaleBinding);
            case 23:
                ItemArticleLimitedBinding itemArticleLimitedBinding = (ItemArticleLimitedBinding) obj;
                return new LimitedArticleViewHolder(itemArticleLimitedBinding);
            case 24:
                ItemDottedWrapperBinding itemDottedWrapperBinding = (ItemDottedWrapperBinding) obj;
                // The diamond lets the holder's type parameter be inferred from the declared
                // return type Object, since the binding alone does not fix it.
                return new DottedWrapperViewHolder<>(itemDottedWrapperBinding);
            case 25:
                ItemBrandBinding itemBrandBinding = (ItemBrandBinding) obj;
                return new BrandViewHolder(itemBrandBinding);
            case 26:
                ItemOrderBinding itemOrderBinding = (ItemOrderBinding) obj;
                // The second constructor argument is passed as null. Callers of kind 26 get a
                // holder without that dependency set.
                return new OrderViewHolder(itemOrderBinding, null);
            case 27:
                ItemOrderItemBinding itemOrderItemBinding = (ItemOrderItemBinding) obj;
                // Kinds 27 and 28 both use the one-argument OrderItemHolder constructor.
                return new OrderItemHolder(itemOrderItemBinding);
            case 28:
                ItemOrderItemBinding itemOrderItemBinding2 = (ItemOrderItemBinding) obj;
                return new OrderItemHolder(itemOrderItemBinding2);
            // Default covers kind 29 and every value outside 0 to 28, including negatives. A
            // mistyped kind therefore casts its argument to ItemOrderItemBinding instead of
            // failing on the kind.
            default:
                ItemOrderItemBinding itemOrderItemBinding3 = (ItemOrderItemBinding) obj;
                // Unlike kinds 27 and 28, default passes OrderItemMode.ORDER_DETAILS explicitly to
                // the holder.
                return new OrderItemHolder(itemOrderItemBinding3, OrderItemMode.ORDER_DETAILS);
        }
    }
}
