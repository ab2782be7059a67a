/*
 * Cart quantity control: inflates a layout with plus and minus icons and a count label into this
 * frame, then exposes setters that update the label, forward icon clicks to Kotlin lambdas and
 * enable or disable the icons.
 */
package ru.teltaro.android.presentation.view;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import ru.teltaro.android.databinding.LayoutCartButtonBinding;



public final class CartButtonView extends FrameLayout {
    public static final int defaultCount = 0;
    public final LayoutCartButtonBinding binding;

    public CartButtonView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        LayoutInflater from = LayoutInflater.from(context);
        // Passing true attaches the inflated layout directly under this FrameLayout.
        LayoutCartButtonBinding inflate = LayoutCartButtonBinding.inflate(from, this, true);
        this.binding = inflate;
    }

    /**
     * Toggles both icons together, unlike setPlusEnabled, which touches only the plus icon.
     */
    public final void setActionsEnabled(boolean z) {
        this.binding.plusImageView.setEnabled(z);
        this.binding.minusImageView.setEnabled(z);
    }

    public final void setCount(int i) {
        this.binding.countView.setText(String.valueOf(i));
    }

    public final void setOnMinusClick(Function0 click) {
        // Each call replaces the previous listener; the lambda's result is ignored.
        this.binding.minusImageView.setOnClickListener(v -> click.invoke());
    }

    public final void setOnPlusClick(Function0 click) {
        this.binding.plusImageView.setOnClickListener(v -> click.invoke());
    }

    public final void setPlusEnabled(boolean z) {
        this.binding.plusImageView.setEnabled(z);
    }
}
