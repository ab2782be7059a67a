/*
 * Binds one product attribute into a row: the name goes to one text view, and all display values
 * go into a second one as a single spannable text with one value per line. Values of attributes
 * whose slug is in linkableSlugs become click targets when a callback is given, and link handling
 * is installed only when such spans exist. The value view's text size, line limit and auto-sizing
 * are reset on every bind because the same holder is reused for attributes with one value and with
 * many values.
 */
package app.orders.adapter;

import androidx.core.widget.AutoSizeableTextView;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import java.util.List;
import java.util.Set;

import app.parse.StringUtils;
import app.presentation.flow.BindingViewHolder;
import ru.teltaro.android.databinding.ItemProductAttributeBinding;
import ru.teltaro.android.domen.model.product.Attribute;
import ru.teltaro.android.domen.model.product.AttributeValue;
import androidx.core.widget.TextViewCompat;

public final class AttributeViewHolder extends BindingViewHolder<Attribute, ItemProductAttributeBinding> {

    // Attribute slugs whose values are shown as clickable links.
    public static final Set<String> linkableSlugs = SetsKt.setOf(new String[]{"deistvuiushchee-veshchestvo", "proizvoditel", "brend"});
    public final ItemProductAttributeBinding binding;

    @Override
    public final void bind(Object item, boolean flag, Function2 onValueClick) {
        // Casts the generic item to Attribute and forwards the value click callback to
        // bindAttribute.
        bindAttribute((Attribute) item, onValueClick);
    }

    public AttributeViewHolder(ItemProductAttributeBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public final void bindAttribute(Attribute data, Function2 onValueClick) {
        Intrinsics.checkNotNullParameter(data, "data");
        ItemProductAttributeBinding binding = this.binding;
        binding.nameView.setText(data.getName());
        TextView valueView = binding.valueView;
        // Auto-sizing is switched off (type 0) before the fixed 14sp size is set. Below API 27,
        // only AutoSizeableTextView accepts the call.
        if (Build.VERSION.SDK_INT >= 27) {
            valueView.setAutoSizeTextTypeWithDefaults(0);
        } else if (valueView instanceof AutoSizeableTextView) {
            ((AutoSizeableTextView) valueView).setAutoSizeTextTypeWithDefaults(0);
        }
        binding.valueView.setTextSize(2, 14.0f);
        List<AttributeValue> displayValues = data.getDisplayValues();
        // Links need both a linkable attribute slug and a non-null callback; with a null
        // onValueClick every value stays plain text.
        boolean linkValues = linkableSlugs.contains(data.getSlug()) && (onValueClick != null);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int i = 0;
        for (Object element : displayValues) {
            int index = i;
            i++;
            // Guards the running index against int overflow; it can only fire after
            // Integer.MAX_VALUE values.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            AttributeValue item = (AttributeValue) element;
            // Values are separated by a newline, not ended by one: values A and B give A, newline,
            // B, so A covers offsets 0 to 1 and B covers 2 to 3 as span ranges.
            if (index > 0) {
                builder.append('\n');
            }
            int start = builder.length();
            builder.append(item.getValue());
            if (linkValues) {
                String slug = item.getSlug();
                // A value whose own slug is null or blank gets no span, even inside a linkable
                // attribute. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so the span does not grow when
                // text is inserted at either edge.
                if (!(slug == null || StringUtils.isBlank(slug))) {
                    builder.setSpan(new AttributeSpan(onValueClick, data, item, index, binding), start, builder.length(), 33);
                }
            }
        }
        binding.valueView.setText(builder);
        TextView textView = binding.valueView;
        ClickableSpan[] clickableSpanArr = (ClickableSpan[]) builder.getSpans(0, builder.length(), ClickableSpan.class);
        Intrinsics.checkNotNullExpressionValue(clickableSpanArr, "getSpans(...)");
        // LinkMovementMethod is installed only when the text holds a ClickableSpan; otherwise null
        // clears a method left over from an earlier bind of this reused view.
        textView.setMovementMethod(clickableSpanArr.length == 0 ? null : LinkMovementMethod.getInstance());
        // A highlight color of 0 is transparent, so a tapped link shows no selection highlight.
        binding.valueView.setHighlightColor(0);
        // Several values may wrap freely. A single value is capped at 4 lines and, once the view
        // is laid out, shrinks uniformly from 14sp down to 1sp in 1sp steps to fit.
        if (displayValues.size() > 1) {
            binding.valueView.setMaxLines(Integer.MAX_VALUE);
        } else {
            binding.valueView.setMaxLines(4);
            binding.valueView.post(() -> TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.valueView, 1, 14, 1, 2));
        }
    }
}
