/*
 * Handles the keyboard action button for several unrelated screens with one listener class,
 * choosing the behaviour by the integer kind and casting target to the screen object that kind
 * expects. Kind 0 only drops focus from the price field and never consumes the event. Kinds 1, 3
 * and the default send an event on IME_ACTION_DONE, and kind 2 reacts to IME_ACTION_SEARCH.
 * Returning true consumes the action, while false lets the TextView run its own handling. Kind and
 * target must agree, or the cast in onEditorAction throws ClassCastException.
 */
package app.filter;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import kotlin.Lazy;

import app.placesearch.EmptyTransition;
import app.placesearch.SearchViewModel;
import app.products2.ResultsCallback;
import app.products2.SearchItemListener;
import app.products2.SearchSubmitted;
import app.products2.SearchUiState;
import app.products2.TextChanged;
import app.profile3.OnPaymentClicked;
import app.signin.SignInEvent;
import app.util.container.ImageLoader;

import ru.teltaro.android.databinding.ItemPriceSeekbarBinding;
import ru.teltaro.android.presentation.dialog.search.SearchDialog;
import ru.teltaro.android.presentation.dialog.sign_in.SignInDialog;
import ru.teltaro.android.presentation.screen.cabinet.CabinetFragment;
import ru.teltaro.android.presentation.screen.search.SearchFragment;

/**
 * OnEditorActionListener для обработки кастомного поведения при нажатии на кнопку действия на клавиатуре.
 * @param kind - идентификатор для определения типа объекта, для которого установлен данный лиснер.
 * @param target - объект контекста
 * @see TextView.OnEditorActionListener
 */
public final class FilterEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Selects the branch in onEditorAction: 0 is the price seekbar binding, 1 the search dialog, 2
     * the search fragment, 3 the sign-in dialog, and any other value the cabinet fragment.
     */
    public final int kind;
    /**
     * Cast to the type the kind expects; a mismatch is not caught at construction and fails only
     * when the first key action arrives.
     */
    public final Object target;

    public FilterEditorActionListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (kind) {
            // Clearing focus on the upper price field is the whole reaction, and false is returned
            // even on Done so the TextView's default Done handling still runs.
            case 0: { ItemPriceSeekbarBinding binding = (ItemPriceSeekbarBinding)target;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.priceToEditText.clearFocus();
                }
                return false;
            }

            case 1: { final SearchDialog dialog = (SearchDialog)target;
                // viewModel is held as a kotlin Lazy, so getValue() creates or fetches the
                // SearchViewModel before EmptyTransition is sent to it.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    ((SearchViewModel) ((Lazy) dialog.viewModel).getValue()).onEvent(EmptyTransition.INSTANCE);
                    return true; // consume.
                }
                return false;
            }

            case 2: { final SearchFragment fragment = (SearchFragment)target;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    SearchUiState searchState = fragment.searchState;
                    // Results are shown only when an earlier search found products for exactly the
                    // text now in the field; otherwise the text is sent as TextChanged to start a
                    // new lookup. With no edit text, String.valueOf gives "null", which fails the
                    // comparison unless the stored query is that same string.
                    if (searchState != null && !searchState.foundProducts.isEmpty() && searchState.query.equals(String.valueOf(fragment.searchEditText != null ? fragment.searchEditText.getText() : null))) {
                        // The callback wrapping a kind 5 SearchItemListener is dispatched first,
                        // then SearchSubmitted with the same text that passed the check above.
                        fragment.getScreenConfig().dispatch(new ResultsCallback(new SearchItemListener(fragment, 5)));
                        fragment.getScreenConfig().dispatch(new SearchSubmitted(String.valueOf(fragment.searchEditText != null ? fragment.searchEditText.getText() : null)));
                    }
                    else {
                        fragment.getScreenConfig().dispatch(new TextChanged(String.valueOf(fragment.searchEditText != null ? fragment.searchEditText.getText() : null)));
                    }
                    // скрываем клавиатуру
                    Activity activity = fragment.g();
                    // The keyboard is hidden through whichever view holds focus in the host
                    // activity; with no activity or no focused view this step is skipped, but the
                    // action is still consumed.
                    if (activity != null) {
                        View currentFocus = activity.getCurrentFocus();
                        if (currentFocus != null) {
                            ImageLoader.hideKeyboard(currentFocus);
                        }
                    }
                    return true; // consume.
                }
                return false;
            }

            case 3: { final SignInDialog dialog = (SignInDialog)target;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Done on the keyboard is treated as the SUBMIT event, and returning true
                    // keeps the TextView from also running its default Done handling.
                    dialog.getViewModel().onEvent(SignInEvent.SUBMIT);
                    return true; // consume.
                }
                return false; // standard handling
            }

            // Any kind outside 0 to 3 lands here, so the target must then be a CabinetFragment.
            default: { final CabinetFragment fragment = (CabinetFragment)target;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    fragment.getScreenConfig().dispatch(OnPaymentClicked.INSTANCE);
                    return true; // consume.
                }
                return false; // standard handling
            }
        }
    }
}
