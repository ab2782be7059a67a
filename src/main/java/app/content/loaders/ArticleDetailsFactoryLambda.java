/*
 * A single function class that serves many callbacks of the article details screen, with index
 * selecting the branch that invoke runs. Some branches build adapters wired with
 * ArticleDetailsHandler callbacks and with the fragment's lazily held adapters. Others navigate,
 * send an action to the screen config, or produce the slug as Koin parameters. Branches that only
 * cause an effect return Unit.
 */
package app.content.loaders;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.orders.adapter.DiffCallback;

import app.analytics.PerformanceTracer;

import androidx.lifecycle.LifecycleOwnerKt;

import app.factory.ViewFactory;

import androidx.recyclerview.widget.LinearSnapHelper;

import org.koin.core.parameter.ParametersHolderKt;


import app.presentation.flow.ErrorHandlingFragment;
import app.presentation.flow.ResponsiveItemAdapter;


import app.list.SectionListHelper;
import app.list.SectionListAdapter;

import androidx.navigation.ActionOnlyNavDirections;

import app.util.container.ImageLoader;

import app.product.adapter.ProductListAdapter;

import ru.teltaro.android.data.repository_impl.ResponseDomainMapper;
import ru.teltaro.android.presentation.screen.article.article_details.ArticleDetailsFragment;


public final class ArticleDetailsFactoryLambda implements Function0 {
    public final int index;
    public final ArticleDetailsFragment fragment;

    public ArticleDetailsFactoryLambda(ArticleDetailsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Indexes 1, 2, 5, 6 and 7 return Unit and the others return a new object. Any index
        // outside 0 to 9 builds the article list adapter.
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        ArticleDetailsFragment fragment = this.fragment;
        switch(index) {
            case 0: {
                // Wraps the fragment's articles adapter in a section list whose titled header
                // comes from handler 4, and snaps scrolling with a LinearSnapHelper.
                return new SectionListAdapter(new ViewFactory(20), new ArticleDetailsHandler(fragment, 4), (ResponsiveItemAdapter) fragment.articlesAdapter.getValue(), new LinearSnapHelper(), 16);
            }
            case 1: {
                // Goes up one level from the current destination instead of opening a new one.
                ImageLoader.findNavController(fragment).navigateUp();
                return unit;
            }
            case 2: {
                // The current slug is carried on to the list.
                String slug = ((ArticleDetailsFragmentArgs) fragment.viewModelDelegate.getValue()).getSlug();
                ErrorHandlingFragment.handleActionClick(fragment, new ToArticles(slug));
                return unit;
            }
            case 3: {
                // The tracer is tied to the fragment's lifecycle scope, so work it starts there
                // ends with that lifecycle.
                return new PerformanceTracer(LifecycleOwnerKt.getLifecycleScope(fragment), "ArticleDetailsFragment");
            }
            case 4: {
                // Passes the slug from the navigation arguments as the single injection parameter.
                return ParametersHolderKt.parametersOf(((ArticleDetailsFragmentArgs) fragment.viewModelDelegate.getValue()).getSlug());
            }
            case 5: {
                ErrorHandlingFragment.handleActionClick(fragment, new ActionOnlyNavDirections(2131363142));
                return unit;
            }
            case 6: {
                // Cancel and confirm are not handled here; they go through the screen config as
                // shared action instances.
                fragment.getScreenConfig().onAction(CancelAction.INSTANCE);
                return unit;
            }
            case 7: {
                fragment.getScreenConfig().onAction(ConfirmAction.INSTANCE);
                return unit;
            }
            case 8: {
                // Ad marking clicks are forwarded to showAdMarking with this fragment, and Unit is
                // returned to satisfy Function1.
                kotlin.jvm.functions.Function1 adCallback = (kotlin.jvm.functions.Function1) marking -> { ru.teltaro.android.presentation.screen.product.details.ProductDetailsPartsKt.showAdMarking(fragment, marking); return unit; };
                // Handlers 5 to 10 track an item view, open product details, send the open,
                // add-to-cart and share actions, and open analogs. Two further arguments are
                // passed as null.
                return new ProductListAdapter(new ArticleDetailsHandler(fragment, 5), new ArticleDetailsHandler(fragment, 6), new ArticleDetailsHandler(fragment, 7), new ArticleDetailsHandler(fragment, 8), new ArticleDetailsHandler(fragment, 9), null, new ArticleDetailsHandler(fragment, 10), null, adCallback, 7328);
            }
            case 9: {
                // Uses the same section wrapper as index 0, but over the products adapter. Its
                // header comes from handler 11 and has no click action, and it uses a
                // SectionListHelper instead of snapping.
                return new SectionListAdapter(new ViewFactory(20), new ArticleDetailsHandler(fragment, 11), (ProductListAdapter) fragment.productsAdapter.getValue(), new SectionListHelper(), 16);
            }
            default: {
                // Article list adapter. Handler 0 builds the show-all holder, handler 1 opens a
                // clicked article, and handler 2 opens the article list.
                return new ResponsiveItemAdapter(new ViewFactory(21), new ResponseDomainMapper(18), new ViewFactory(22), new ArticleDetailsHandler(fragment, 0), DiffCallback.Companion.getLIST_ITEM(), 0.33F, new ArticleDetailsHandler(fragment, 1), new ArticleDetailsHandler(fragment, 2));
            }
        }
    }
}
