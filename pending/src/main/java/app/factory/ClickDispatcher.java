/*
 * Acts as one two-argument callback whose behaviour is fixed at construction by classId, with
 * captured holding the object that branch works on. Most branches handle a click on a list item:
 * they cast the first argument to the item type, unbox and ignore the int second argument, and
 * then navigate through ErrorHandlingFragment.handleActionClick, open a dialog, or forward to a
 * stored callback. Branches 1 and 2 search a character sequence for delimiters and return an
 * (index, length) Pair or null. Branch 9 and the default branch each apply a retried
 * compare-and-set update to a MutableStateFlow. The classId and the runtime type of captured must
 * match, because every branch casts captured without checking it.
 */
package app.factory;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.text.StringsKt;
import kotlin.Lazy;

import app.catalog.ToLvlOneDirections;
import app.catalog.ToLvlTwoDirections;
import app.catalog.ui.ProductListClickHandler;
import app.catalog2.ToCategoryLvlThreeArgs;
import app.catalog2.ToThreeArgs;
import app.catalog3.LvlThreeCategoryAction;
import app.content.FragmentCallbackReference;
import app.content.loaders.ArticleDetailsHandler;
import app.cart.CartClickHandler;
import app.articles.ToArticleDetails;
import app.filter.FilterItemChangeHandler;
import app.order.actions.ToProductDetailsDirections;
import app.order.poll.CreatedOrderAction;
import app.orders.adapter.PackInformationHolder;
import app.orders.adapter.SearchResult;
import app.placesearch.DialogLauncher;
import app.placesearch.ItemTransition;
import app.placesearch.SearchViewModel;
import app.presentation.flow.ErrorHandlingFragment;
import app.profile3.AuthViewModel;
import app.profile3.CabinetUiState;
import app.sales.ToSaleDetailsArgs;
import app.ui.AttributionType;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import kotlin.reflect.KProperty;

import orders.OrderNumbers;
import orders.OrdersState;
import orders.OrdersViewModel;
import orders.ToOrderDetailsDirections;

import android.content.Context;

import kotlin.Pair;
import kotlin.Unit;

import androidx.fragment.app.FragmentManager;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.domen.model.Category;
import ru.teltaro.android.domen.model.Sale;
import ru.teltaro.android.domen.model.article.Article;
import ru.teltaro.android.domen.model.content.Body;
import ru.teltaro.android.domen.model.filter.FilterItem;
import ru.teltaro.android.domen.model.orders.Order;
import ru.teltaro.android.domen.model.orders.OrderItem;
import ru.teltaro.android.domen.model.product.Attribute;
import ru.teltaro.android.domen.model.product.Product;
import ru.teltaro.android.presentation.dialog.ArticleContentDialog;
import ru.teltaro.android.presentation.dialog.SelectAnalogDialog;
import ru.teltaro.android.presentation.dialog.filter.ProductFilterDialog;
import ru.teltaro.android.presentation.dialog.search.SearchDialog;
import ru.teltaro.android.presentation.root.RootActivity;
import ru.teltaro.android.presentation.screen.article.list.ArticlesFragment;
import ru.teltaro.android.presentation.screen.cabinet.CabinetFragment;
import ru.teltaro.android.presentation.screen.cabinet.about_company.AboutCompanyFragment;
import ru.teltaro.android.presentation.screen.cabinet.static_info.StaticInfoFragment;
import ru.teltaro.android.presentation.screen.cart.CartFragment;
import ru.teltaro.android.presentation.screen.catalog.CatalogFragment;
import ru.teltaro.android.presentation.screen.catalog.lvlThree.CatalogLvlThreeFragment;
import ru.teltaro.android.presentation.screen.catalog.lvlTwo.CatalogLvlTwoFragment;
import ru.teltaro.android.presentation.screen.orders.OrdersFragment;
import ru.teltaro.android.presentation.screen.orders.created.CreatedOrderFragment;
import ru.teltaro.android.presentation.screen.orders.details.OrderDetailsArgs;
import ru.teltaro.android.presentation.screen.orders.details.OrderDetailsFragment;
import ru.teltaro.android.presentation.screen.product.list.ProductListFragment;
import ru.teltaro.android.presentation.screen.sale.list.SalesFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * No field changes after construction and invoke keeps no state of its own, so repeated calls on
 * one instance always act on the same captured object.
 */
public final class ClickDispatcher implements Function2 {
   /**
    * Selects the switch branch in invoke. Values 0 to 21 each have their own case, and every other
    * value, including negative ones, runs the default AuthViewModel branch.
    */
   public final int classId;
   /**
    * Each branch casts this to the type it expects. A wrong type is only detected as a
    * ClassCastException on the first invoke, not when the object is built.
    */
   public final Object captured;

   /**
    * Performs no validation, so an unmatched classId and captured pair is accepted here and fails
    * later in invoke.
    */
   public ClickDispatcher(int classId, Object captured) {
      this.classId = classId;
      this.captured = captured;
   }

   /**
    * Returns Unit.INSTANCE from every branch except 1 and 2, which return a Pair or null. Where
    * second is unboxed with intValue and then ignored, a null second still throws
    * NullPointerException.
    */
   @Override
   public final Object invoke(Object first, Object second) {
      switch (classId) {
         case 0:
            {
               // Clicking a body item that has a value opens a messenger for the AttributionType
               // whose value matches the item's caption.
               AboutCompanyFragment this$0 = (AboutCompanyFragment) this.captured;
               Body p0 = (Body) first;
               ((Integer) second).intValue();
               KProperty[] properties = AboutCompanyFragment.bindingProperties;
               Intrinsics.f(p0, "item");
               // A body without a value does nothing, but the branch still returns Unit.
               if (p0.getValue() != null) {
                  DialogLauncher launcher = AttributionType.INSTANCE;
                  Context context = this$0.P();
                  String caption = p0.getValue().getCaption();
                  launcher.getClass();
                  // Stays null when no enum constant matches the caption, and openMessenger then
                  // receives null as the type.
                  AttributionType found = null;
                  AttributionType[] values = AttributionType.values();
                  int count = values.length;
                  int index = 0;
                  // Scans the constants in declaration order and stops at the first match. Because
                  // the comparison is value.equals(caption), a null caption matches nothing.
                  while (index < count) {
                     AttributionType payload = values[index];
                     String value = payload.value;
                     if (value.equals(caption)) {
                        found = payload;
                        break;
                     }

                     ++index;
                  }

                  DialogLauncher.openMessenger(context, found, p0.getValue().getAttribution());
               }

               return Unit.INSTANCE;
            }
         case 1:
            {
               // Handles delimiters given as single characters. The result length is therefore
               // always 1.
               char[] delimiters = (char[]) this.captured;
               CharSequence sq = (CharSequence) first;
               int start = ((Integer) second).intValue();
               Intrinsics.f(sq, "$this$DelimitedRangesSequence");
               Pair result = null;
               // A negative index means no delimiter was found, and the branch returns null. For
               // example, a hit at position 4 yields (4, 1).
               int index = StringsKt.m0(sq, delimiters, start, false);
               if (index >= 0) {
                  result = new Pair(Integer.valueOf(index), 1);
               }

               return result;
            }
         case 2:
            {
               // Handles delimiters given as strings. The second Pair element is the length of
               // whichever delimiter matched.
               List<String> strings = (List) this.captured;
               CharSequence sq = (CharSequence) first;
               int start = ((Integer) second).intValue();
               Intrinsics.f(sq, "$this$DelimitedRangesSequence");
               // Finds the first delimiter at or after start and returns its index and length
               Pair pair;
               // With exactly one delimiter, a single search call with that string replaces the
               // position-by-position scan below.
               if (strings.size() == 1) {
                  int size = strings.size();
                  if (size == 0) {
                     throw new NoSuchElementException("List is empty.");
                  }

                  if (size != 1) {
                     throw new IllegalArgumentException("List has more than one element.");
                  }

                  String delimiter = strings.get(0);
                  int index = StringsKt.l0(sq, delimiter, start, false, 4);
                  // Keeps the matched string rather than its length. The conversion to a length
                  // happens once, at the end of the branch.
                  if (index >= 0) {
                     pair = new Pair(index, delimiter);
                  } else {
                     pair = null;
                  }
               } else {
                  // A negative start is clamped, so a start of -3 begins the scan at position 0.
                  if (start < 0) {
                     start = 0;
                  }

                  // The range runs from start to sq.length() inclusive, so the position equal to
                  // the length is also checked. IntRange always has step 1, so the scan moves
                  // upward. When start exceeds the length, the guard below fails and pair stays
                  // null.
                  IntProgression range = new IntRange(start, sq.length());
                  boolean isString = sq instanceof String;
                  int step = range.step;
                  int last = range.last;
                  pair = null;
                  // String and non-String sequences take parallel loops that differ only in which
                  // comparison call tests a delimiter at the current position.
                  if (isString) {
                     if (step > 0 && start <= last || step < 0 && last <= start) {
                        while (true) {
                           // Delimiters are tried in list order at each position. If two of them
                           // pass the check at the same position, the earlier one in the list
                           // wins.
                           Iterator<String> iterator = strings.iterator();
                           String match = null;
                           while (iterator.hasNext()) {
                              String str = iterator.next();
                              if (StringsKt.b0(0, start, str.length(), str, (String) sq, false)) {
                                 match = str;
                                 break;
                              }
                           }

                           if (match != null) {
                              pair = new Pair(start, match);
                              break;
                           }

                           // Ends the scan after the last position has been tested, so start is
                           // never stepped past the range.
                           if (start == last) {
                              break;
                           }

                           start += step;
                        }
                     }
                  } else if (step > 0 && start <= last || step < 0 && last <= start) {
                     while (true) {
                        Iterator<String> iterator = strings.iterator();
                        String match = null;
                        while (iterator.hasNext()) {
                           String str = iterator.next();
                           if (StringsKt.p0(str, 0, sq, start, str.length(), false)) {
                              match = str;
                              break;
                           }
                        }

                        if (match != null) {
                           pair = new Pair(start, match);
                           break;
                        }

                        if (start == last) {
                           break;
                        }

                        start += step;
                     }
                  }
               }

               // Turns (index, delimiter) into (index, delimiter length). For example, a match of
               // ";" at 3 gives (3, 1), and a match of "||" at 5 gives (5, 2).
               if (pair != null) {
                  return new Pair(pair.first, ((String) pair.second).length());
               }

               return null;
            }
         case 3:
            {
               // Follows the same lookup and messenger launch as branch 0, but for
               // StaticInfoFragment.
               StaticInfoFragment this$0 = (StaticInfoFragment) this.captured;
               Body p0 = (Body) first;
               ((Integer) second).intValue();
               KProperty[] properties = StaticInfoFragment.bindingProperties;
               Intrinsics.f(p0, "item");
               if (p0.getValue() != null) {
                  DialogLauncher launcher = AttributionType.INSTANCE;
                  Context context = this$0.P();
                  String caption = p0.getValue().getCaption();
                  launcher.getClass();
                  AttributionType found = null;
                  AttributionType[] values = AttributionType.values();
                  int count = values.length;
                  int index = 0;
                  while (index < count) {
                     AttributionType payload = values[index];
                     String value = payload.value;
                     if (value.equals(caption)) {
                        found = payload;
                        break;
                     }

                     ++index;
                  }

                  DialogLauncher.openMessenger(context, found, p0.getValue().getAttribution());
               }

               return Unit.INSTANCE;
            }
         case 4:
            {
               // The clicked category is ignored. Every click makes the same call, whichever item
               // was tapped.
               CartFragment this$0 = (CartFragment) this.captured;
               Category p0 = (Category) first;
               ((Integer) second).intValue();
               KProperty[] properties = CartFragment.delegatedProperties;
               Intrinsics.f(p0, "<unused var>");
               U3.a0.p(X0.f_2.x(this$0), (RootActivity) this$0.O(), 2131362608);
               return Unit.INSTANCE;
            }
         case 5:
            {
               CatalogFragment this$0 = (CatalogFragment) this.captured;
               Category p0 = (Category) first;
               ((Integer) second).intValue();
               KProperty[] properties = CatalogFragment.delegatedProperties;
               Intrinsics.f(p0, "item");
               // The id "COMMON" leads to the level-one directions, and any other id leads to
               // level two. areEqual treats a null id as unequal, so a null id also goes to level
               // two.
               if (!Intrinsics.areEqual(p0.getId(), "COMMON")) {
                  ErrorHandlingFragment.handleActionClick(this$0, new ToLvlTwoDirections(p0));
               } else {
                  ErrorHandlingFragment.handleActionClick(this$0, new ToLvlOneDirections(p0));
               }

               return Unit.INSTANCE;
            }
         case 6:
            {
               CatalogLvlThreeFragment this$0 = (CatalogLvlThreeFragment) this.captured;
               Category p0 = (Category) first;
               ((Integer) second).intValue();
               KProperty[] properties = CatalogLvlThreeFragment.delegatedProperties;
               Intrinsics.f(p0, "item");
               ErrorHandlingFragment.handleActionClick(this$0, new LvlThreeCategoryAction(p0));
               return Unit.INSTANCE;
            }
         case 7:
            {
               CatalogLvlTwoFragment this$0 = (CatalogLvlTwoFragment) this.captured;
               Category p0 = (Category) first;
               ((Integer) second).intValue();
               KProperty[] properties = CatalogLvlTwoFragment.delegatedProperties;
               Intrinsics.f(p0, "item");
               // A category with children goes to ToThreeArgs, and a leaf category goes to
               // ToCategoryLvlThreeArgs.
               if (p0.getHasChildren()) {
                  ErrorHandlingFragment.handleActionClick(this$0, new ToThreeArgs(p0));
               } else {
                  ErrorHandlingFragment.handleActionClick(this$0, new ToCategoryLvlThreeArgs(p0));
               }

               return Unit.INSTANCE;
            }
         case 8:
            {
               OrdersFragment this$0 = (OrdersFragment) this.captured;
               Order p0 = (Order) first;
               ((Integer) second).intValue();
               KProperty[] properties = OrdersFragment.stateDelegates;
               Intrinsics.f(p0, "item");
               // Wraps the clicked order in details arguments and passes null for the other two
               // object parameters.
               OrderDetailsArgs args = new OrderDetailsArgs(null, p0, 1, null);
               ErrorHandlingFragment.handleActionClick(this$0, new ToOrderDetailsDirections(args));
               return Unit.INSTANCE;
            }
         case 9:
            {
               OrdersViewModel this$0 = (OrdersViewModel) this.captured;
               String p0 = (String) first;
               String p1 = (String) second;
               // The two string arguments are passed, together with the current orderList, to
               // OrderNumbers.withOrderNumber. The resulting list goes into a copy of the state.
               MutableStateFlow flow = this$0.stateFlow;

               Object current;
               OrdersState state;
               // The new state is rebuilt from the latest read on every pass, and the loop repeats
               // until compareAndSet accepts it. The update may therefore run more than once, so it must stay
               // free of side effects.
               do {
                  current = flow.getValue();
                  state = (OrdersState) current;
               } while (!flow.compareAndSet(current, OrdersState.copy$default(state, false, null, OrderNumbers.withOrderNumber(state.orderList, p0, p1), false, 11)));

               return Unit.INSTANCE;
            }
         case 10:
            {
               CreatedOrderFragment this$0 = (CreatedOrderFragment) this.captured;
               OrderItem p0 = (OrderItem) first;
               ((Integer) second).intValue();
               KProperty[] properties = CreatedOrderFragment.bindingProperties;
               Intrinsics.f(p0, "item");
               String id = p0.getId();
               // Only the order item's id goes into the action. The rest of the item is not passed
               // on.
               ErrorHandlingFragment.handleActionClick(this$0, new CreatedOrderAction(id));
               return Unit.INSTANCE;
            }
         case 11:
            {
               OrderDetailsFragment this$0 = (OrderDetailsFragment) this.captured;
               OrderItem p0 = (OrderItem) first;
               ((Integer) second).intValue();
               KProperty[] properties = OrderDetailsFragment.delegatedProperties;
               Intrinsics.f(p0, "item");
               String id = p0.getId();
               // Opens product details for the order item's id. Branch 10 builds a different
               // action from the same id.
               ErrorHandlingFragment.handleActionClick(this$0, new ToProductDetailsDirections(id));
               return Unit.INSTANCE;
            }
         case 12:
            {
               ArticleContentDialog this$0 = (ArticleContentDialog) this.captured;
               String p0 = (String) first;
               ((Integer) second).intValue();
               Intrinsics.f(p0, "item");
               // Forwards the clicked header string to the stored handler and then calls U on the
               // dialog.
               ArticleDetailsHandler func = this$0.headersAdapter;
               if (func != null) {
                  func.invoke(p0);
                  this$0.U();
               } else {
                  // When no handler is set, this branch never returns normally: it ends in throw
                  // null.
                  Intrinsics.l("onHeaderClick");
                  throw null;
               }

               return Unit.INSTANCE;
            }
         case 13:
            {
               SelectAnalogDialog this$0 = (SelectAnalogDialog) this.captured;
               Product p0 = (Product) first;
               ((Integer) second).intValue();
               Intrinsics.f(p0, "item");
               CartClickHandler handler = this$0.analogsCallback;
               CartClickHandler handler2 = this$0.selectCallback;
               // A product with a positive cart count goes to selectCallback. A count of zero or
               // below goes to analogsCallback. Either call is skipped when its callback is null.
               if (p0.getCountInCart() > 0) {
                  if (handler2 != null) {
                      handler2.invoke(p0);
                  }
               } else if (handler != null) {
                  handler.invoke(p0);
               }

               return Unit.INSTANCE;
            }
         case 14:
            {
               FilterItemChangeHandler this$0 = (FilterItemChangeHandler) this.captured;
               // The first argument is only passed to Intrinsics.f. The FilterItem.Multi in second
               // is the value handed on.
               H1.g_2 p0 = (H1.g_2) first;
               FilterItem.Multi payload = (FilterItem.Multi) second;
               Intrinsics.f(p0, "$this$onClick");
               Intrinsics.f(payload, "it");
               this$0.invoke(payload);
               return Unit.INSTANCE;
            }
         case 15:
            {
               ProductListFragment this$0 = (ProductListFragment) this.captured;
               List<FilterItem> p0 = (List) first;
               Map applied = (Map) second;
               KProperty[] properties = ProductListFragment.delegatedProperties;
               Intrinsics.f(p0, "available");
               Intrinsics.f(applied, "applied");
               // An empty list of available filters shows nothing. Otherwise the available and
               // applied filters are passed on together with a fragment manager and a
               // ProductListClickHandler.
               if (!p0.isEmpty()) {
                  i3.f_2 tags = ProductFilterDialog.bindingFactory;
                  FragmentManager manager = this$0.O().n();
                  ProductListClickHandler callback = new ProductListClickHandler(this$0, 3);
                  tags.getClass();
                  i3.f_2.t(p0, manager, applied, callback);
               }

               return Unit.INSTANCE;
            }
         case 16:
            {
               SalesFragment this$0 = (SalesFragment) this.captured;
               Sale p0 = (Sale) first;
               ((Integer) second).intValue();
               KProperty[] properties = SalesFragment.bindingProperties;
               Intrinsics.f(p0, "item");
               // Navigation for a sale uses only its slug.
               String slug = p0.getSlug();
               ErrorHandlingFragment.handleActionClick(this$0, new ToSaleDetailsArgs(slug));
               return Unit.INSTANCE;
            }
         case 17:
            {
               SearchDialog this$0 = (SearchDialog) this.captured;
               SearchResult p0 = (SearchResult) first;
               ((Integer) second).intValue();
               DialogLauncher companion = SearchDialog.Companion;
               Intrinsics.f(p0, "item");
               // The view model is read through the Lazy, so the first click may be the access
               // that creates it.
               SearchViewModel viewModel = (SearchViewModel) ((Lazy) this$0.viewModelLazy).getValue();
               // The current query text is sent with the clicked result, so the view model
               // receives both the result and the query that produced it.
               String query = String.valueOf(this$0.createInitialState().queryEditText.getText());
               viewModel.handleEvent(new ItemTransition(query, p0));
               return Unit.INSTANCE;
            }
         case 18:
            {
               // captured here is an arbitrary one-argument function, and the clicked attribute is
               // passed to it unchanged.
               Function1 this$0 = (Function1) this.captured;
               Attribute p0 = (Attribute) first;
               ((Integer) second).intValue();
               int viewType = PackInformationHolder.VIEW_TYPE;
               Intrinsics.f(p0, "item");
               this$0.invoke(p0);
               return Unit.INSTANCE;
            }
         case 19:
            {
               PackInformationHolder this$0 = (PackInformationHolder) this.captured;
               String p0 = (String) first;
               ((Integer) second).intValue();
               int viewType = PackInformationHolder.VIEW_TYPE;
               Intrinsics.f(p0, "url");
               // A click is silently dropped when no section listener is set.
               FragmentCallbackReference onClick = this$0.sectionListener;
               if (onClick != null) {
                  onClick.invoke(p0);
               }

               return Unit.INSTANCE;
            }
         case 20:
            {
               ArticlesFragment this$0 = (ArticlesFragment) this.captured;
               Article p0 = (Article) first;
               ((Integer) second).intValue();
               KProperty[] properties = ArticlesFragment.bindingProperties;
               Intrinsics.f(p0, "item");
               // Opens article details by slug. Branch 16 does the same for sales.
               String slug = p0.getSlug();
               ErrorHandlingFragment.handleActionClick(this$0, new ToArticleDetails(slug));
               return Unit.INSTANCE;
            }
         case 21:
            {
               CabinetFragment this$0 = (CabinetFragment) this.captured;
               Order p0 = (Order) first;
               ((Integer) second).intValue();
               KProperty[] properties = CabinetFragment.bindingProperties;
               Intrinsics.f(p0, "item");
               OrderDetailsArgs args = new OrderDetailsArgs(null, p0, 1, null);
               // Uses the profile3 directions type rather than the orders one that branch 8 builds
               // from the same kind of arguments.
               ErrorHandlingFragment.handleActionClick(this$0, new app.profile3.ToOrderDetailsDirections(args));
               return Unit.INSTANCE;
            }
         default:
            {
               // Handles classId 22 and every other value outside 0 to 21.
               AuthViewModel this$0 = (AuthViewModel) this.captured;
               String p0 = (String) first;
               String p1 = (String) second;
               // Uses the same retried compare-and-set pattern as branch 9, here on the cabinet UI
               // state. The order list is rebuilt with withOrderNumber from the two string
               // arguments.
               MutableStateFlow flow = this$0.state;

               Object current;
               CabinetUiState state;
               do {
                  current = flow.getValue();
                  state = (CabinetUiState) current;
               } while (!flow.compareAndSet(current, CabinetUiState.copy$default(state, null, false, false, null, null, null, null, null, null, 0, null, null, null, null, null, OrderNumbers.withOrderNumber(state.orderList, p0, p1), null, false, 3932159)));

               return Unit.INSTANCE;
            }
      }
   }
}
