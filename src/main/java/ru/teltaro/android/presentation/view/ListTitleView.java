/*
 * Section heading row: inflates a title text and an arrow view, then applies a title, arrow
 * visibility, background tint and text colour read from XML attributes. Tint and text colour are
 * kept as colour resource ids and resolved through the context each time they are applied. The
 * public setters store the new value and update only the affected child views.
 */
package ru.teltaro.android.presentation.view;


import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.teltaro.android.R;
import ru.teltaro.android.databinding.LayoutListTitleBinding;

public final class ListTitleView extends LinearLayout {
    public final LayoutListTitleBinding binding;
    public int tintColor;
    public int textColor;
    public String title;
    public boolean withArrow;

    public ListTitleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        LayoutInflater from = LayoutInflater.from(context);
        LayoutListTitleBinding inflate = LayoutListTitleBinding.inflate(from, this, true);
        this.binding = inflate;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.ListTitleView, 0, 0);
        // Null when the attribute is absent, which leaves the title empty.
        this.title = obtainStyledAttributes.getString(R.styleable.ListTitleView_listTitle);
        this.withArrow = obtainStyledAttributes.getBoolean(R.styleable.ListTitleView_listWithArrow, true);
        // Resource ids, not colour values; the setters expect ids too, since both pass them to
        // getColor.
        this.tintColor = obtainStyledAttributes.getResourceId(R.styleable.ListTitleView_listTint, R.color.control_background_blue);
        this.textColor = obtainStyledAttributes.getResourceId(R.styleable.ListTitleView_listTextColor, R.color.text);
        obtainStyledAttributes.recycle();
        inflate.titleView.setText(this.title);
        View view = inflate.arrowView;
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden arrow takes no space.
        view.setVisibility(this.withArrow ? 0 : 8);
        // mutate gives the background its own state, so tinting it cannot recolour other views
        // sharing the same drawable.
        inflate.titleView.getBackground().mutate().setTint(context.getColor(this.tintColor));
        inflate.titleView.setTextColor(context.getColor(this.textColor));
        inflate.arrowView.getBackground().mutate().setTint(context.getColor(this.tintColor));
        View view2 = inflate.arrowView;
        view2.setVisibility(this.withArrow ? 0 : 8);
    }

    /**
     * Takes a colour resource id, resolved with this view's context.
     */
    public final void setTextColor(int i) {
        this.textColor = i;
        TextView textView = this.binding.titleView;
        Context context = getContext();
        textView.setTextColor(context.getColor(this.textColor));
    }

    /**
     * Applies the same resource colour to both the title and arrow backgrounds.
     */
    public final void setTint(int i) {
        this.tintColor = i;
        LayoutListTitleBinding layoutListTitleBinding = this.binding;
        Drawable background = layoutListTitleBinding.titleView.getBackground();
        Context context = getContext();
        background.setTint(context.getColor(this.tintColor));
        Drawable background2 = layoutListTitleBinding.arrowView.getBackground();
        Context context2 = getContext();
        background2.setTint(context2.getColor(this.tintColor));
    }

    public final void setTitle(String str) {
        this.title = str;
        this.binding.titleView.setText(str);
    }

    /**
     * GONE rather than INVISIBLE, so the title can use the freed width.
     */
    public final void setWithArrow(boolean z) {
        this.withArrow = z;
        View view = this.binding.arrowView;
        view.setVisibility(this.withArrow ? 0 : 8);
    }
}
