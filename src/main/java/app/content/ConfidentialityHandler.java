/*
 * Groups unrelated one-argument callbacks behind a single Function1. The kind set at construction
 * decides how the stored receiver is cast and what type the argument must have. Callers must pair
 * each kind with the matching receiver and argument, since a mismatch fails with a
 * ClassCastException at the cast. The cases cover link-opening view holders, Koin startup, the
 * error state of the offers map, city selection, filter adapter setup, cart quantity limits,
 * category caching and network status. Any kind not listed, including negatives, takes the
 * network-status branch.
 */
package app.content;

import kotlin.collections.CollectionsKt;


import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.FragmentManager;

import app.adapter.BindingBuilder;
import app.adapter.ItemBindingAction;
import app.di2.ApiModule;
import app.di2.ContextModule;
import app.di2.DiModules;
import app.di2.ConverterModule;
import app.di2.RepositoryImplModule;
import app.di2.RepositoryModule;
import app.error.ErrorMessages;
import kotlin.NoWhenBranchMatchedException;
import app.filter.FilterDiffCallback;
import app.filter.ItemBinder;
import app.list.SectionListAdapter;
import app.map.OffersMapUiState;
import android.widget.CheckBox;
import app.filter.FilterBinder;
import ru.teltaro.android.databinding.ItemFilterMultiOptionsBinding;
import app.orders.adapter.BodyViewHolder;
import app.filter.MultiFilterOptionHandler;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.logger.Level;
import org.koin.core.logger.PrintLogger;
import org.koin.core.module.Module;
import kotlin.collections.AbstractCollection;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import ru.teltaro.android.App;
import ru.teltaro.android.data.remote.dto.CategoriesDtoKt;
import ru.teltaro.android.data.remote.dto.ResponseDto;
import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl;
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl;
import ru.teltaro.android.databinding.ItemBodyBinding;
import ru.teltaro.android.domen.model.Cart;
import ru.teltaro.android.domen.model.ItemLocation;
import ru.teltaro.android.domen.model.cart.CartQuantityDecision;
import ru.teltaro.android.domen.model.cart.CartQuantityLimitException;
import ru.teltaro.android.domen.model.cart.CartQuantityPolicy;
import ru.teltaro.android.presentation.dialog.select_city.SelectCityDialog;
import ru.teltaro.android.presentation.root.RootActivity;
import ru.teltaro.android.presentation.screen.cabinet.confidentiality.ConfidentialityFragment;
import ru.teltaro.android.presentation.screen.cabinet.static_info.StaticInfoFragment;

// Function1 callbacks for several screens and repositories; kind selects which one runs.
public final class ConfidentialityHandler implements Function1 {
    public final int kind;
    public final Object receiver;

    public ConfidentialityHandler(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object p0) {
        int typeoption = this.kind;
        List data = null;
        int i = 0;

        switch (typeoption) {
            case 0:

                ConfidentialityFragment fragment = (ConfidentialityFragment) receiver;
                ItemBodyBinding item = (ItemBodyBinding) p0;


                // A null binding throws here, before any holder is created.
                Intrinsics.checkNotNullParameter(item, "it");
                // The click callback opens the link from ConfidentialityFragment in a VIEW
                // intent. Case 1 is the same for
                // StaticInfoFragment.
                return new BodyViewHolder(item, url -> { fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) url))); return Unit.INSTANCE; }, null, 4);


            case 1:
                StaticInfoFragment fragment1 = (StaticInfoFragment) receiver;
                ItemBodyBinding item1 = (ItemBodyBinding) p0;

                KProperty[] properties1 = StaticInfoFragment.bindingProperties;

                Intrinsics.checkNotNullParameter(item1, "it");
                return new BodyViewHolder(item1, url -> { fragment1.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) url))); return Unit.INSTANCE; }, null, 4);


            case 2:
                App app= (App)receiver;
                KoinApplication koinApplication = (KoinApplication) p0;

                // The receiver is the App, used as the Android context; the argument is the
                // KoinApplication being configured inside startKoin.
                Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");

                // The Android context module is declared and loaded before the logger is replaced
                // and before the main module list loads. androidContext logs "[init] declare
                // Android Context" when the logger is at INFO and registers the app as
                // Application and Context.
                KoinExtKt.androidContext(koinApplication, app);

                // All six modules are passed in a single modules call further down, in the order
                // of this list.
                List list = CollectionsKt.listOf(new Module[]{ContextModule.module, RepositoryModule.module, ConverterModule.module, DiModules.modules, ApiModule.module, RepositoryImplModule.module});

                // From here on, messages go through the new logger. At INFO, modules() would time
                // the load with Kotlin's TimeMark as the class Koin 3.1.6 was built against; the
                // Kotlin runtime here has it as an interface, so the logger reports errors only.
                koinApplication.logger(new PrintLogger(Level.ERROR));
                koinApplication.modules(list);
                return Unit.INSTANCE;

            case 3:
                Throwable throwable = (Throwable) receiver;
                OffersMapUiState uiState = (OffersMapUiState) p0;

                // Only Exception subclasses get a mapped message, so an Error or any other
                // Throwable falls straight through to the fixed fallback text.
                Exception exception = throwable instanceof Exception ? (Exception) throwable : null;

                String message = exception != null ? ErrorMessages.messageOf(exception) : null;
                // The fallback also covers an exception for which ErrorMessages returns null.
                if (message == null) {
                    message = "Техническая ошибка. Попробуйте еще раз";
                }

                // Returns a copy of the incoming state that carries the message; the two trailing
                // mask integers of the Kotlin copy helper decide which passed values replace
                // fields and which keep their current value.
                return OffersMapUiState.copy$default(uiState, false, message, null, null, null, false, false, false, null, null, null, null, false, false, null, false, null, null, null, false, null, null, null, null, false, false, false, null, null, false, false, null, false, false, null, null, null, null, false, null, null, false, false, false, null, null, false, false, false, 0, false, false, false, 0, null, -32771, 134217727);


            case 4:
                SectionListAdapter adapter = (SectionListAdapter) receiver;
                // The argument must be an Integer; each call overwrites the adapter's stored
                // position and does nothing else.
                adapter.position = (Integer) p0;
                return Unit.INSTANCE;

            case 5:
                FragmentManager supportFragmentManager = (FragmentManager) receiver;
                ItemLocation item2 = (ItemLocation) p0;

                Intrinsics.checkNotNullParameter(item2, "it");


                Intrinsics.checkNotNullParameter(supportFragmentManager, "fragmentManager");

                // A new dialog is built on every call, prefilled with the tapped location's name
                // and the location itself, and shown with the dialog class name as its tag.
                SelectCityDialog selectCityDialog = new SelectCityDialog();
                selectCityDialog.cityName = item2.getLocation();
                selectCityDialog.selectedCity = item2;
                selectCityDialog.show(supportFragmentManager, SelectCityDialog.class.getName());
                return Unit.INSTANCE;

            case 6:
                MultiFilterOptionHandler handler = (MultiFilterOptionHandler) receiver;
                BindingBuilder bindingBuilder = (BindingBuilder) p0;

                Intrinsics.checkNotNullParameter(bindingBuilder, "$this$simpleAdapter");

                // i is still 0 at this point, so item identity uses FilterDiffCallback(0),
                // contents use FilterDiffCallback(1), and rows are bound with ItemBinder(0).
                bindingBuilder.itemCallback = new FilterDiffCallback(i);
                bindingBuilder.contentCallback = new FilterDiffCallback(1);

                ItemBinder itemBinder= new ItemBinder(i);
                bindingBuilder.bindingAction = new ItemBindingAction(itemBinder);
                // For each bound row, a click on its checkbox runs a FilterBinder built from the
                // handler and that row's binding, passing the row's option.
                bindingBuilder.onItemAction = (binding, option) -> {
                    CheckBox checkBox = ((ItemFilterMultiOptionsBinding) binding).checkBox;
                    bindingBuilder.bindClick(checkBox, view -> new FilterBinder(handler, 0, binding).invoke(binding, option));
                    return Unit.INSTANCE;
                };
                return Unit.INSTANCE;

            case 7:

                // Element formatter for a collection's text form. An element that is the
                // collection itself, compared by reference, prints as a placeholder so the output
                // does not recurse forever. Anything else goes through String.valueOf, so a null
                // element prints as "null".
                return p0 == (AbstractCollection) receiver ? "(this Collection)" : String.valueOf(p0);

            case 8:

                SelectCityDialog selectCityDialog2 = (SelectCityDialog) receiver;
                ItemLocation item3 = (ItemLocation) p0;

                Intrinsics.checkNotNullParameter(item3, "it");

                // Unlike case 5, this updates a dialog that is already open: its city field text
                // and its remembered location both change.
                selectCityDialog2.getBinding().cityNameView.setText(item3.getLocation());
                selectCityDialog2.selectedCity = item3;
                return Unit.INSTANCE;

            case 9:
                BodyViewHolder bodyViewHolder = (BodyViewHolder) receiver;

                String s = (String) p0;

                int viewType = BodyViewHolder.viewType;

                Intrinsics.checkNotNullParameter(s, "it");

                // Forwards the clicked string to the holder's first-click callback; with no
                // callback set, the click is ignored.
                Function1 onFirstClick = bodyViewHolder.onFirstClick;
                if (onFirstClick != null) {

                    onFirstClick.invoke(s);
                }
                return Unit.INSTANCE;

            case 10:
                BasketRepositoryImpl repositoryImpl = (BasketRepositoryImpl) receiver;

                int i1 = (Integer) p0;

                CartQuantityPolicy cartQuantityPolicy = CartQuantityPolicy.INSTANCE;

                Cart cart = repositoryImpl.cart;
                // A missing cart counts as zero items. Example: if the argument is 2 and the
                // policy allows it, the method returns 3; a Rejected decision throws
                // CartQuantityLimitException carrying the policy's limit.
                CartQuantityDecision cartQuantityDecision = cartQuantityPolicy.evaluateIncrease(cart != null ? cart.getItemsCount() : 0, i1);

                if (cartQuantityDecision instanceof CartQuantityDecision.Allowed) {
                    return i1 + 1;
                } else if (cartQuantityDecision instanceof CartQuantityDecision.Rejected) {
                    throw new CartQuantityLimitException(((CartQuantityDecision.Rejected) cartQuantityDecision).getLimit(), null, 2, null);
                } else {
                    // Reached only if the policy returns some other decision type, mirroring an
                    // exhaustive Kotlin when.
                    throw new NoWhenBranchMatchedException();
                }

            case 11:

                CatalogRepositoryImpl catalogRepositoryImpl = (CatalogRepositoryImpl) receiver;

                ResponseDto dto = (ResponseDto) p0;

                // A null response or a response with null data both end up as an empty list.
                if (dto != null) {
                    data = (List) dto.getData();
                }

                if (data == null) {
                    data = EmptyList.INSTANCE;
                }

                // Only a non-empty result is stored and the cache locked. An empty result leaves
                // the stored categories as they were but is still converted and returned.
                if (!data.isEmpty()) {
                    catalogRepositoryImpl.setCategories(data);
                    catalogRepositoryImpl.setCacheLocked(true);
                }
                return CategoriesDtoKt.toCategories(data);

            default:
                RootActivity rootActivity = (RootActivity) receiver;

                // Unboxing the argument means a null value throws NullPointerException before the
                // activity is touched.
                boolean isAvailable = (Boolean) p0;


                rootActivity.setNetworkAvailable(isAvailable);
                return Unit.INSTANCE;
        }
    }
}
