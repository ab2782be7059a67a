/*
 * Binds a collapsible sources block. One string resource serves as both the collapsed name and the
 * header, and the content is the given HTML string converted by HtmlUtils.fromHtml.
 * ToggleClickListener mode 1 expands or collapses the content on root clicks.
 */
package app.orders.adapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.text.method.LinkMovementMethod;

import app.presentation.flow.BindingViewHolder;
import ru.teltaro.android.databinding.ItemSourcesBinding;
import text.HtmlUtils;

public final class SourcesViewHolder extends BindingViewHolder<String, ItemSourcesBinding> {
    public static final int $stable = 0;
    public final ItemSourcesBinding binding;

    @Override
    public final void bind(Object item, boolean flag, Function2 onClick) {
        bindSources((String) item);
    }

    public SourcesViewHolder(ItemSourcesBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public final void bindSources(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        ItemSourcesBinding binding = this.binding;
        binding.nameView.setText(binding.getRoot().getResources().getText(2131952227));
        binding.headerView.setText(binding.getRoot().getResources().getText(2131952227));
        binding.contentView.setText(HtmlUtils.fromHtml(data));
        binding.getRoot().setOnClickListener(new ToggleClickListener(binding, 1));
        // LinkMovementMethod makes links in the converted HTML respond to taps, not just appear
        // styled.
        binding.contentView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
