/*
 * Serves as one click-listener class for many screens, dialogs and list items, with an integer id
 * fixed at construction choosing which action a click runs. The target is cast to the type that
 * the chosen branch expects, so an id paired with a target of another type fails with
 * ClassCastException on click. Most branches do one of four things: dismiss a dialog, invoke a
 * stored callback after a null or loading check, toggle a view's state, or dispatch an action
 * object to a fragment's screen config. Ids outside 0 to 23 go to the default branch.
 */
package app.listeners;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import clicks.ClickAction;
import clicks.ClickConfig;
import lvlthree.ToCategoryLvlThreeArgs;
import sheets.BottomSheet;
import lang.Lazy;
import dialog.BottomSheetDialog;
import dialog.MapDialog;
import map.MapDialogTags;
import inputs.FadeAnimationState;
import inputs.InputField;
import inputs.PasswordInput;
import util.ViewUtils;

import app.analytics.AnalyticsTracker;
import app.catalog2.ToCategoryLvlOneArgs;
import app.listwrapper.TitledWrapperViewHolder;
import app.minorder.CompositeCallback;
import app.offers2.LoadMoreAdapter;
import app.order.ObjectAction;
import app.order.ViewHandler;
import app.order.actions.OrderDetailsEffects;
import poll.PollAction;
import app.orders.adapter.DescriptionSectionViewHolder;
import app.orders.adapter.PriceViewHolder;
import app.orders.adapter.QuestionViewHolder;
import app.placesearch.DialogLauncher;
import app.presentation.flow.ErrorHandlingFragment;
import app.products2.ResultsCallback;
import app.products2.SearchItemListener;
import app.products2.SearchSubmitted;

import ru.teltaro.android.databinding.FragmentCreateOrderBinding;
import ru.teltaro.android.databinding.FragmentProductDetailsBinding;
import ru.teltaro.android.databinding.ItemDescriptionSectionBinding;
import ru.teltaro.android.databinding.ItemQuestionBinding;
import ru.teltaro.android.databinding.LayoutCheckoutSmsCodeBinding;
import ru.teltaro.android.domen.model.Category;
import ru.teltaro.android.presentation.dialog.AccessLocationPermissionDialog;
import ru.teltaro.android.presentation.dialog.AdBottomSheet;
import ru.teltaro.android.presentation.dialog.DeleteProfileDialog;
import ru.teltaro.android.presentation.dialog.NotAvailableProductsDialog;
import ru.teltaro.android.presentation.dialog.cancel_order.CanceledOrderDialog;
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog;
import ru.teltaro.android.presentation.dialog.outlets.min_order.MinOrderProductsDialog;
import ru.teltaro.android.presentation.dialog.sign_in.SignInDialog;
import ru.teltaro.android.presentation.screen.cabinet.mailing.MailingFragment;
import ru.teltaro.android.presentation.screen.catalog.lvlThree.CatalogLvlThreeFragment;
import ru.teltaro.android.presentation.screen.catalog.lvlTwo.CatalogLvlTwoFragment;
import ru.teltaro.android.presentation.screen.orders.create.CreateOrderFragment;
import ru.teltaro.android.presentation.screen.orders.created.CreatedOrderFragment;
import ru.teltaro.android.presentation.screen.product.details.ProductDetailsFragment;
import ru.teltaro.android.presentation.screen.search.SearchFragment;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Branch selector for onClick; values 0 to 23 have their own case, and any other value,
     * including negatives, goes to the default branch.
     */
    public final int id;
    /**
     * The object the chosen branch acts on; its runtime type must match that branch's cast, for
     * example id 8 needs an AdBottomSheet and id 16 an InputField.
     */
    public final Object target;

    public ClickDispatcher(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        Object target = this.target;
        switch (id) {
            case 0: {
                MailingFragment fragment = (MailingFragment) target;
                KProperty[] bindingProperties = MailingFragment.bindingProperties;
                ((NotificationSettingsViewModel) ((Lazy) fragment.viewModel).getValue()).onEvent(EmptyState.INSTANCE);
                return;
            }
            case 1: {
                ClickAction action = (ClickAction) target;
                int count = ClickConfig.count;
                // Runs the stored callback with no null check, so the ClickAction must have one
                // set.
                action.callback.invoke();
                return;
            }
            case 2: {
                CatalogLvlThreeFragment fragment2 = (CatalogLvlThreeFragment) target;
                KProperty[] delegatedProperties = CatalogLvlThreeFragment.delegatedProperties;
                // Builds ToCategoryLvlThreeArgs from the category held by the parent view model
                // and hands it, with this fragment, to ErrorHandlingFragment.handleActionClick.
                Category currentCategory = fragment2.getParentViewModel().getCategory();
                ErrorHandlingFragment.handleActionClick(fragment2, new ToCategoryLvlThreeArgs(currentCategory));
                return;
            }
            case 3: {
                CatalogLvlTwoFragment fragment3 = (CatalogLvlTwoFragment) target;
                KProperty[] delegatedProperties2 = CatalogLvlTwoFragment.delegatedProperties;
                // Same shape as id 2, but the category comes from the fragment's own arguments and
                // is wrapped in ToCategoryLvlOneArgs.
                Category currentCategory2 = fragment3.getCategoryArgs().getCategory();
                ErrorHandlingFragment.handleActionClick(fragment3, new ToCategoryLvlOneArgs(currentCategory2));
                return;
            }
            case 4: {
                CreateOrderFragment fragment4 = (CreateOrderFragment) target;
                KProperty[] delegatedProperties3 = CreateOrderFragment.delegatedProperties;
                // The binding is fetched first because the ViewHandler inside the dispatched
                // ObjectAction holds both the fragment and this binding, with index 0.
                FragmentCreateOrderBinding binding = fragment4.createArgs();
                fragment4.getScreenConfig().dispatch(new ObjectAction(new ViewHandler(fragment4, 0, binding)));
                return;
            }
            case 5: {
                PollAction action2 = (PollAction) target;
                KProperty[] bindingProperties2 = CreatedOrderFragment.bindingProperties;
                // Invokes the PollAction target directly.
                action2.invoke();
                return;
            }
            case 6:
                ((com.google.android.material.datepicker.l_2) target).c0();
                throw null;
            case 7: {
                Function0 callback = ((AccessLocationPermissionDialog) target).locationCallback;
                // The location callback is optional; with none set the click does nothing.
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            }
            case 8: {
                AdBottomSheet adBottomSheet = (AdBottomSheet) target;
                // Dismisses the ad sheet with no other effect.
                adBottomSheet.dismiss();
                return;
            }
            case 9: {
                DeleteProfileDialog deleteProfileDialog = (DeleteProfileDialog) target;
                // Logs app_clear_data through the lazily held AnalyticsTracker before dismissing,
                // so the event is sent while the dialog is still open.
                AnalyticsTracker.trackSimpleEvent((AnalyticsTracker) ((Lazy) deleteProfileDialog.presenterLazy).getValue(), "app_clear_data");
                deleteProfileDialog.dismiss();
                return;
            }
            case 10: {
                NotAvailableProductsDialog notAvailableProductsDialog = (NotAvailableProductsDialog) target;
                notAvailableProductsDialog.dismiss();
                return;
            }
            case 11: {
                CanceledOrderDialog canceledOrderDialog = (CanceledOrderDialog) target;
                // Dismisses first, then runs the optional order-canceled action, so that action
                // runs after the dialog is closed; with no action the click only dismisses.
                canceledOrderDialog.dismiss();
                OrderDetailsEffects orderCanceledAction = canceledOrderDialog.orderCanceledAction;
                if (orderCanceledAction != null) {
                    orderCanceledAction.invoke();
                    return;
                }
                return;
            }
            case 12: {
                FragmentProductDetailsBinding binding2 = (FragmentProductDetailsBinding) target;
                KProperty[] delegatedProperties4 = ProductDetailsFragment.delegatedProperties;
                CoordinatorLayout fullScreenImageLayout = binding2.fullScreenImageLayout;
                // Hides the full-screen image overlay; 8 is View.GONE, so the layout also gives up
                // its space.
                fullScreenImageLayout.setVisibility(8);
                return;
            }
            case 13: {
                LoadMoreAdapter loadMoreAdapter = (LoadMoreAdapter) target;
                // While loading is true the tap is ignored, so repeated taps during a load do not
                // ask for more items again.
                if (!loadMoreAdapter.loading) {
                    loadMoreAdapter.callbacks.invoke();
                    return;
                }
                return;
            }
            case 14: {
                BottomSheetDialog bottomSheetDialog = (MapDialog) target;
                MapDialogTags mapDialogTags = OffersMapDialog.tags;
                // Dismisses through the BottomSheetDialog type; no other state changes.
                bottomSheetDialog.dismiss();
                return;
            }
            case 15: {
                BottomSheet bottomSheet = (MinOrderProductsDialog) target;
                CompositeCallback compositeCallback = MinOrderProductsDialog.dialogFactory;
                // Dismisses the minimum-order dialog through the BottomSheet type.
                bottomSheet.dismiss();
                return;
            }
            case 16: {
                InputField inputField = (InputField) target;
                EditText editText = inputField.editText;
                // Without an EditText nothing happens; with one, a null Editable skips the clear
                // but refresh still runs.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    inputField.refresh();
                    return;
                }
                return;
            }
            case 17: {
                FadeAnimationState fadeAnimationState = (FadeAnimationState) target;
                // Starts the fade animation held by the target.
                fadeAnimationState.start();
                return;
            }
            case 18: {
                PasswordInput passwordInput = (PasswordInput) target;
                TextView textView = passwordInput.textView;
                if (textView != null) {
                    // The cursor position is read before the transformation method changes and
                    // restored after, so the cursor stays where it was; -1, meaning no selection,
                    // is skipped by the >= 0 check.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordInput.textView;
                    // Any transformation other than PasswordTransformationMethod, including none,
                    // counts as unmasked and leads to masking; a masked field becomes plain text.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordInput.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordInput.textView.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordInput.textView.setSelection(selectionEnd);
                    }
                    passwordInput.refresh();
                    return;
                }
                return;
            }
            case 19: {
                SearchFragment fragment5 = (SearchFragment) target;
                Adapter analogAdapter = fragment5.productsAdapter;
                // Acts only when the products adapter reports more than zero items; otherwise the
                // tap does nothing.
                if (ViewUtils.orZero(analogAdapter != null ? Integer.valueOf(analogAdapter.getItemCount()) : null) > 0) {
                    // Dispatches the results callback before submitting the query; String.valueOf
                    // turns a missing text into the string null instead of throwing.
                    fragment5.getScreenConfig().dispatch(new ResultsCallback(new SearchItemListener(fragment5, 7)));
                    AppCompatEditText appCompatEditText = fragment5.searchEditText;
                    Editable text2 = appCompatEditText != null ? appCompatEditText.getText() : null;
                    fragment5.getScreenConfig().dispatch(new SearchSubmitted(String.valueOf(text2)));
                    return;
                }
                return;
            }
            case 20: {
                LayoutCheckoutSmsCodeBinding smsCodeBinding = (LayoutCheckoutSmsCodeBinding) target;
                DialogLauncher SignInDialogLauncher = SignInDialog.Companion;
                // Clears the SMS code field; a null Editable leaves it unchanged.
                Editable text3 = smsCodeBinding.codeEditText.getText();
                if (text3 != null) {
                    text3.clear();
                    return;
                }
                return;
            }
            case 21: {
                ItemDescriptionSectionBinding binding3 = (ItemDescriptionSectionBinding) target;
                int i = DescriptionSectionViewHolder.defaultIndex;
                // Flips the arrow's selected state and shows the content when the arrow was
                // unselected before: false becomes true with content VISIBLE (0), true becomes
                // false with content GONE (8).
                boolean isSelected = binding3.arrowImageView.isSelected();
                binding3.arrowImageView.setSelected(!isSelected);
                View contentView = binding3.contentView;
                contentView.setVisibility(!isSelected ? 0 : 8);
                return;
            }
            case 22:
                ((PriceViewHolder) target).onCartAction.invoke();
                return;
            case 23: {
                ItemQuestionBinding binding4 = (ItemQuestionBinding) target;
                int i2 = QuestionViewHolder.viewType;
                // Same expand toggle as id 21, applied to the question's bodies layout.
                boolean isSelected2 = binding4.arrowImageView.isSelected();
                binding4.arrowImageView.setSelected(!isSelected2);
                View bodiesLayout = binding4.bodiesLayout;
                bodiesLayout.setVisibility(!isSelected2 ? 0 : 8);
                return;
            }
            default: {
                // Treats the target as a TitledWrapperViewHolder and runs its onClick only when
                // one is set.
                Function0 function0 = ((TitledWrapperViewHolder) target).onClick;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            }
        }
    }
}
