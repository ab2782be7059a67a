/*
 * Routes text edits from several screens through one TextWatcher class, picking the behavior from
 * the kind passed at construction and casting target to the type that kind expects. Kinds 0, 1, 2
 * and 4 act in afterTextChanged. Kind 3 and every value outside 0 to 4 act in onTextChanged, which
 * fires earlier in the same edit. A target of the wrong type for its kind fails with
 * ClassCastException on the first edit, not at construction.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.button.MaterialButton;

import java.util.regex.Pattern;

import app.util.container.ImageLoader;
import dialogs.MapDialogTags;
import lang.Lazy;
import app.map.OnSearchQueryChanged;
import app.parse.StringUtils;
import app.placesearch.SearchViewModel;
import app.placesearch.TextTransition;
import app.profile3.OnChangeCode;
import ru.teltaro.android.databinding.DialogInputNameBinding;
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog;
import ru.teltaro.android.presentation.dialog.search.SearchDialog;
import ru.teltaro.android.presentation.dialog.sign_in.SignInDialog;
import ru.teltaro.android.presentation.screen.cabinet.CabinetFragment;
import ru.teltaro.android.presentation.screen.cabinet.mailing.MailingFragment;
import app.signin.SignInInputEvent;
import app.signin.SignInUiState;

public final class InputTextWatcher implements TextWatcher {
    /**
     * Selects the branch in both callbacks; 0 to 4 have explicit cases and any other value takes
     * the default branch of onTextChanged.
     */
    public final int kind;
    /**
     * A fragment, dialog or view binding depending on kind, cast afresh on every edit.
     */
    public final Object target;

    public InputTextWatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    private final void onNoopEditable1(Editable p0) {
    }

    private final void onNoopEditable2(Editable p0) {
    }

    private final void onNoopChange1(int p0, int p1, int p2, CharSequence p3) {
    }

    private final void onNoopChange2(int p0, int p1, int p2, CharSequence p3) {
    }

    private final void onNoopChange3(int p0, int p1, int p2, CharSequence p3) {
    }

    private final void onNoopChange4(int p0, int p1, int p2, CharSequence p3) {
    }

    private final void onNoopChange5(int p0, int p1, int p2, CharSequence p3) {
    }

    private final void onNoopChange6(int p0, int p1, int p2, CharSequence p3) {
    }

    private final void onNoopChange7(int p0, int p1, int p2, CharSequence p3) {
    }

    private final void onNoopChange8(int p0, int p1, int p2, CharSequence p3) {
    }

    private final void onNoopChange9(int p0, int p1, int p2, CharSequence p3) {
    }

    private final void onNoopChange10(int p0, int p1, int p2, CharSequence p3) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                MailingFragment mailingFragment = (MailingFragment) obj;
                // The view model is read through its Lazy holder on each edit; the event pairs the
                // whole text with the email field's caret position at that moment.
                NotificationSettingsViewModel notificationSettingsViewModel = (NotificationSettingsViewModel) ((Lazy) mailingFragment.viewModel).getValue();
                String valueOf = String.valueOf(editable);
                notificationSettingsViewModel.onEvent(new NamedIndex(valueOf, mailingFragment.getBinding().emailEditText.getSelectionStart()));
                return;
            case 1:
                MaterialButton materialButton = ((DialogInputNameBinding) obj).saveButton;
                Intrinsics.checkNotNullExpressionValue(materialButton, "saveButton");
                boolean z = false;
                // Null or blank text leaves the button disabled; otherwise the whole text must
                // match, e.g. "Anna-Maria" enables it while "Anna1" or "  " does not.
                if (editable != null && !StringUtils.isBlank(editable)) {
                    z = Pattern.compile("[\u0410-\u044fA-Za-z -]+").matcher(editable).matches();
                }
                ImageLoader.setEnabled(materialButton, z);
                return;
            case 2:
                OffersMapDialog offersMapDialog = (OffersMapDialog) obj;
                String obj2 = editable != null ? editable.toString() : null;
                if (obj2 == null) {
                    obj2 = "";
                }
                MapDialogTags mapDialogTags = OffersMapDialog.TAGS;
                // Icons are updated before the suppress check, so they track every text change,
                // including ones the view model is not told about.
                offersMapDialog.updateSearchIcons(obj2);
                // While this flag is set, edits still reach the icons but raise no
                // OnSearchQueryChanged event.
                if (offersMapDialog.suppressSearchWatcher) {
                    return;
                }
                String obj3 = editable != null ? editable.toString() : null;
                // A null editable is sent as an empty query.
                offersMapDialog.getViewModel().onEvent(new OnSearchQueryChanged(obj3 != null ? obj3 : ""));
                return;
            case 3:
                // Kind 3 reacts in onTextChanged instead.
                return;
            case 4:
                String valueOf2 = String.valueOf(editable);
                SignInDialog signInDialog = (SignInDialog) obj;
                // Text equal to the code already in the current UI state is not sent again, so
                // writing the state's code back into the field raises no event.
                if (valueOf2.equals(((SignInUiState) signInDialog.getViewModel().uiState.stateFlow.getValue()).code)) {
                    return;
                }
                signInDialog.getViewModel().onEvent(new SignInInputEvent(String.valueOf(editable)));
                return;
            default:
                return;
        }
    }

    /**
     * No kind does any work before a change.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i10, int i11) {
        int i12 = this.kind;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i10, int i11) {
        int i12 = this.kind;
        Object obj = this.target;
        switch (i12) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            // Kind 3 sends every intermediate text to the search view model as soon as it changes,
            // before afterTextChanged runs.
            case 3:
                ((SearchViewModel) ((Lazy) ((SearchDialog) obj).viewModelLazy).getValue()).handleEvent(new TextTransition(String.valueOf(charSequence)));
                return;
            case 4:
                return;
            // Any kind outside 0 to 4 lands here and treats target as a CabinetFragment, sending
            // the current text as an OnChangeCode event.
            default:
                ((CabinetFragment) obj).getViewModel().onEvent(new OnChangeCode(String.valueOf(charSequence)));
                return;
        }
    }
}
