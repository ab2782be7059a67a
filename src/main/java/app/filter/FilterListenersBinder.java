/*
 * Attaches input listeners to the views of a filter list row, and kind picks the row type: 0 is a
 * toggle row, any other value a price range row. Before each registration it requires the shared
 * BindingBuilder to be in its creating phase and adds the view's id to the builder's viewIds set;
 * outside that phase it throws IllegalStateException. On the price row, losing focus on either
 * price field runs a PriceFocusListener. Done on the upper field clears its focus, so the same
 * check runs, and slider thumb moves are written into the matching field. Item changes leave
 * through the FilterItemChangeHandler given at construction.
 */
package app.filter;

import android.view.View;

import io.apptik.widget.MultiSlider;

import java.util.Set;

import app.adapter.BindingBuilder;
import app.adapter.ViewWrapper;
import app.listeners.CheckedChangeListener;
import android.view.inputmethod.EditorInfo;
import app.ui2.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.databinding.ItemFilterToggleBinding;
import ru.teltaro.android.databinding.ItemPriceSeekbarBinding;

public final class FilterListenersBinder implements Function1 {
    /**
     * Picks the branch in invoke: 0 binds a toggle row, every other value a price row.
     */
    public final int kind;
    /**
     * Shared builder; its isCreating flag gates every registration here and its viewIds set
     * collects the id of each bound view.
     */
    public final BindingBuilder listenerBuilder;
    /**
     * Passed on to each listener created here.
     */
    public final FilterItemChangeHandler onChange;

    public FilterListenersBinder(BindingBuilder bindingBuilder, FilterItemChangeHandler filterItemChangeHandler, int i) {
        this.kind = i;
        this.listenerBuilder = bindingBuilder;
        this.onChange = filterItemChangeHandler;
    }

    /**
     * Takes the row's view binding and returns Unit; a binding whose type does not match kind
     * fails with ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ItemFilterToggleBinding listeners = (ItemFilterToggleBinding) obj;
                Intrinsics.checkNotNullParameter(listeners, "$this$listeners");
                View view = listeners.switchButton;
                Intrinsics.checkNotNullExpressionValue(view, "switchButton");
                // No listener is attached unless the builder is creating; the price branch repeats
                // the same check before each view.
                if (!this.listenerBuilder.isCreating) {
                    throw new IllegalStateException("View.onClick() should be called only within listeners { ... } section.");
                }
                this.listenerBuilder.viewIds.add(Integer.valueOf(view.getId()));
                ViewWrapper viewWrapper = new ViewWrapper(view);
                listeners.switchButton.setOnCheckedChangeListener(new CheckedChangeListener(this.onChange, 1, viewWrapper));
                break;
            default:
                ItemPriceSeekbarBinding listeners2 = (ItemPriceSeekbarBinding) obj;
                Intrinsics.checkNotNullParameter(listeners2, "$this$listeners");
                View priceFromEditText = listeners2.priceFromEditText;
                Intrinsics.checkNotNullExpressionValue(priceFromEditText, "priceFromEditText");
                BindingBuilder bindingBuilder = this.listenerBuilder;
                // getClass() throws NullPointerException at once if the builder is null.
                bindingBuilder.getClass();
                Set set = bindingBuilder.viewIds;
                if (bindingBuilder.isCreating) {
                    set.add(Integer.valueOf(priceFromEditText.getId()));
                    ViewWrapper viewWrapper2 = new ViewWrapper(priceFromEditText);
                    // Kind 1 reaches PriceFocusListener's default branch, which checks the lower
                    // field when it loses focus.
                    listeners2.priceFromEditText.setOnFocusChangeListener(new PriceFocusListener(listeners2, viewWrapper2, this.onChange, 1));
                    View priceToEditText = listeners2.priceToEditText;
                    Intrinsics.checkNotNullExpressionValue(priceToEditText, "priceToEditText");
                    if (bindingBuilder.isCreating) {
                        set.add(Integer.valueOf(priceToEditText.getId()));
                        ViewWrapper viewWrapper3 = new ViewWrapper(priceToEditText);
                        // Kind 0 checks the upper field when it loses focus.
                        listeners2.priceToEditText.setOnFocusChangeListener(new PriceFocusListener(listeners2, viewWrapper3, this.onChange, 0));
                        View priceToEditText2 = listeners2.priceToEditText;
                        Intrinsics.checkNotNullExpressionValue(priceToEditText2, "priceToEditText");
                        if (bindingBuilder.isCreating) {
                            // This id was already added by the step above, so the set still holds
                            // a single copy.
                            set.add(Integer.valueOf(priceToEditText2.getId()));
                            ViewWrapper viewWrapper4 = new ViewWrapper(priceToEditText2);
                            // The first commit's FilterEditorActionListener kind 0: Done drops the field's focus (and still returns false).
                            listeners2.priceToEditText.setOnEditorActionListener((textView, actionId, event) -> {
                                // clearFocus makes the field lose focus, which fires the kind 0
                                // focus listener, so pressing Done applies the typed upper price.
                                if (actionId == EditorInfo.IME_ACTION_DONE) listeners2.priceToEditText.clearFocus();
                                return false;
                            });
                            MultiSlider priceMultiSlider = listeners2.priceMultiSlider;
                            Intrinsics.checkNotNullExpressionValue(priceMultiSlider, "priceMultiSlider");
                            // No new isCreating check is made here; this line is only reached
                            // inside the branch that already passed it.
                            set.add(Integer.valueOf(priceMultiSlider.getId()));
                            ViewWrapper sliderWrapper = new ViewWrapper(priceMultiSlider);
                            // The first commit's ViewHandler kind 5: a thumb's moves show in its price field, and only the end
                            // of a drag reaches the filter handler.
                            priceMultiSlider.setOnThumbValueChangeListener((slider, thumb, index, value) -> (index == 0 ? listeners2.priceFromEditText : listeners2.priceToEditText).setText(ViewUtils.formatThousands(value)));
                            // The handler, the slider wrapper and the binding go to
                            // PriceSliderListener, which receives the slider's tracking start and
                            // stop events.
                            priceMultiSlider.setOnTrackingChangeListener(new PriceSliderListener(this.onChange, sliderWrapper, listeners2));
                            break;
                        } else {
                            throw new IllegalStateException("View.onClick() should be called only within listeners { ... } section.");
                        }
                    } else {
                        throw new IllegalStateException("View.onClick() should be called only within listeners { ... } section.");
                    }
                } else {
                    throw new IllegalStateException("View.onClick() should be called only within listeners { ... } section.");
                }
        }
        return unit;
    }
}
