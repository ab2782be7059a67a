/*
 * Produces, per kind, one thing the article list fragment needs on demand. Kind 0 gives a
 * PerformanceTracer bound to the fragment's lifecycle scope, kind 1 Koin parameters holding the
 * slug, kind 2 the article list adapter, and any other kind navigates up.
 */
package app.articles;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.LifecycleOwnerKt;

import app.analytics.PerformanceTracer;
import app.orders.adapter.ArticleViewHolder;
import app.presentation.flow.ErrorHandlingFragment;
import ru.teltaro.android.databinding.ItemArticleBinding;
import ru.teltaro.android.domen.model.article.Article;
import app.orders.adapter.DiffCallback;
import app.presentation.flow.BindingListAdapter;
import app.util.container.ImageLoader;


import kotlin.Unit;

import ru.teltaro.android.presentation.screen.article.list.ArticlesFragment;

import org.koin.core.parameter.ParametersHolderKt;

public final class ArticlesFragmentSupplier implements Function0 {
    public final int kind;
    public final ArticlesFragment fragment;

    public ArticlesFragmentSupplier(ArticlesFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
        case 0: {
            // The tracer is tied to the fragment's lifecycle scope and labelled with the fragment
            // name.
            return new PerformanceTracer(LifecycleOwnerKt.getLifecycleScope(this.fragment), "ArticlesFragment");
        }
        case 1: {
            // The value from viewModelDelegate is cast to ArticlesFragmentArgs, and its slug,
            // which may be null, becomes the only parameter.
            return ParametersHolderKt.parametersOf(
                ((ArticlesFragmentArgs) this.fragment.viewModelDelegate.getValue())
                .getSlug());
        }
        case 2: {
            // A tap on an article opens its details by slug.
            return new BindingListAdapter(
                    (inflater, parent) -> ItemArticleBinding.inflate((android.view.LayoutInflater) inflater, (android.view.ViewGroup) parent, false),
                    binding -> new ArticleViewHolder((ItemArticleBinding) binding),
                    DiffCallback.Companion.getARTICLE(),
                    (article, position) -> {
                        ErrorHandlingFragment.handleActionClick(this.fragment, new ToArticleDetails(((Article) article).getSlug()));
                        return Unit.INSTANCE;
                    });
        }
        default: {
            // This kind performs navigation instead of building an object, so it returns Unit.
            ImageLoader.findNavController(this.fragment).navigateUp();
            return Unit.INSTANCE;
        }
        }
    }
}
