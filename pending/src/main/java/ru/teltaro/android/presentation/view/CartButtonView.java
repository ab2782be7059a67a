package ru.teltaro.android.presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import ru.teltaro.android.databinding.LayoutCartButtonBinding;

import app.click.ClickListener;

import u5.a_2;

/**
 * Plus/minus counter that keeps no count of its own: callers push the value with setCount and
 * react through the click callbacks.
 */
public final class CartButtonView extends FrameLayout {
    public static final int defaultCount = 0;
    public final LayoutCartButtonBinding binding;

    public CartButtonView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        LayoutInflater from = LayoutInflater.from(context);
        // Attached to this FrameLayout, so the layout's views become its children.
        LayoutCartButtonBinding inflate = LayoutCartButtonBinding.inflate(from, this, true);
        this.binding = inflate;
    }

    /**
     * Toggles both buttons together, and setPlusEnabled can afterwards disable plus alone.
     */
    public final void setActionsEnabled(boolean z) {
        this.binding.plusImageView.setEnabled(z);
        this.binding.minusImageView.setEnabled(z);
    }

    public final void setCount(int i) {
        this.binding.countView.setText(String.valueOf(i));
    }

    public final void setOnMinusClick(a_2 click) {
        this.binding.minusImageView.setOnClickListener(new ClickListener(0, click));
    }

    public final void setOnPlusClick(a_2 click) {
        this.binding.plusImageView.setOnClickListener(new ClickListener(1, click));
    }

    public final void setPlusEnabled(boolean z) {
        this.binding.plusImageView.setEnabled(z);
    }
}
