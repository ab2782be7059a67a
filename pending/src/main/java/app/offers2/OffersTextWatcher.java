/*
 * One TextWatcher serves four different text fields, chosen by kind: 0 for the offers promocode
 * field, 1 for the offers search field, 2 for a toolbar search box, and any other value for the
 * sign-in SMS code field. Only afterTextChanged does work, because the other two callbacks fall
 * through empty switches. The roles of target and owner swap between kinds: kinds 0 and 1 expect
 * the dialog as target, while 2 and the default expect a binding as target. A mismatch between
 * kind and arguments fails with ClassCastException on the first edit.
 */
package app.offers2;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;

import app.map.OnPromocodeChange;
import app.map.OnSearchQueryChanged;
import app.signin.SignInInputEvent;
import app.signin.SignInUiState;
import app.util.container.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import ru.teltaro.android.databinding.LayoutCheckoutSmsCodeBinding;
import ru.teltaro.android.databinding.LayoutOffersOutletCardBinding;
import ru.teltaro.android.databinding.LayoutToolbarSearchBackBinding;
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog;
import ru.teltaro.android.presentation.dialog.sign_in.SignInDialog;
import ru.teltaro.android.presentation.view.PolzaToolbar;

public final class OffersTextWatcher implements TextWatcher {
    public final int kind;
    public final Object owner;
    public final Object target;

    /**
     * The first argument becomes target and the third becomes owner, and i selects the branch in
     * afterTextChanged.
     */
    public OffersTextWatcher(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.owner = obj2;
    }

    private final void beforePromocodeChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onPromocodeChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeSearchChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onSearchChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeToolbarSearchChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onToolbarSearchChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeSmsCodeChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onSmsCodeChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i;
        String str;
        String str2;
        int i2;
        switch (this.kind) {
            case 0:
                Object obj = this.target;
                OffersMapDialog offersMapDialog = (OffersMapDialog) obj;
                // A null Editable is sent as an empty promocode, so the view model always receives
                // a non-null string.
                if (editable != null) {
                    str2 = editable.toString();
                } else {
                    str2 = null;
                }
                offersMapDialog.getViewModel().onEvent(new OnPromocodeChange(str2 == null ? "" : str2));
                View view = ((LayoutOffersOutletCardBinding) this.owner).promocodeClearView;
                Intrinsics.checkNotNullExpressionValue(view, "promocodeClearView");
                // The clear view shows only while the field has text: GONE (8) when it is null or
                // empty, VISIBLE (0) otherwise.
                if (editable == null || editable.length() == 0) {
                    i2 = 8;
                } else {
                    i2 = 0;
                }
                view.setVisibility(i2);
                return;
            case 1:
                Object obj2 = this.target;
                // While the dialog sets suppressSearchWatcher, edits are ignored entirely,
                // including the focusedSearchView update.
                if (!((OffersMapDialog) obj2).suppressSearchWatcher) {
                    OffersMapDialog offersMapDialog2 = (OffersMapDialog) obj2;
                    // The dialog records which search field was edited last before the query is
                    // forwarded.
                    offersMapDialog2.focusedSearchView = (AppCompatEditText) this.owner;
                    if (editable != null) {
                        str = editable.toString();
                    } else {
                        str = null;
                    }
                    if (str == null) {
                        str = "";
                    }
                    // As with the promocode, a null Editable becomes an empty query.
                    offersMapDialog2.getViewModel().onEvent(new OnSearchQueryChanged(str));
                    return;
                }
                return;
            case 2:
                PolzaToolbar polzaToolbar = (PolzaToolbar) this.owner;
                LayoutToolbarSearchBackBinding layoutToolbarSearchBackBinding = (LayoutToolbarSearchBackBinding) this.target;
                // An empty box clears the end icon by passing 0, and a non-empty box sets it to
                // the fixed resource below, so the icon follows every edit.
                if (editable == null || editable.length() == 0) {
                    TextInputEditText textInputEditText = layoutToolbarSearchBackBinding.searchEditText;
                    Context context = polzaToolbar.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    ImageLoader.setEndIcon(textInputEditText, 0, context);
                    return;
                }
                TextInputEditText textInputEditText2 = layoutToolbarSearchBackBinding.searchEditText;
                Context context2 = polzaToolbar.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                ImageLoader.setEndIcon(textInputEditText2, 2131231026, context2);
                return;
            default:
                SignInDialog signInDialog = (SignInDialog) this.owner;
                // This branch handles kind 3 and every other value not listed above.
                View view2 = ((LayoutCheckoutSmsCodeBinding) this.target).clearCodeButton;
                Intrinsics.checkNotNullExpressionValue(view2, "clearCodeButton");
                if (editable == null || editable.length() == 0) {
                    i = 8;
                } else {
                    i = 0;
                }
                view2.setVisibility(i);
                // String.valueOf turns a null Editable into "null". An input event is sent only
                // when the text differs from the code already held in the view model state, so
                // writing that same code into the field sends nothing.
                if (!String.valueOf(editable).equals(((SignInUiState) signInDialog.getViewModel().uiState.a.getValue()).code)) {
                    signInDialog.getViewModel().handleEvent(new SignInInputEvent(String.valueOf(editable)));
                    return;
                }
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // No kind reacts before a change; every case falls through to an empty default.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            default:
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Likewise empty: all handling waits for afterTextChanged.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            default:
        }
    }
}
