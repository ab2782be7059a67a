package app.articles;

import kotlin.collections.EmptyList;

import app.interactor.CartProductsCache;
import app.interactor.CartProductsFactory;
import app.interactor.MutableStateFlow;
import app.interactor.RepositoryCallCoroutine;
import app.presentation.flow.TracedViewModel;
import app.products.HpackReader;
import app.sales.RangeFetchContinuation;
import app.util.AppUtils;


import exceptions.UnknownResultException;

import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl;
import ru.teltaro.android.domen.model.article.ArticleCategory;

// View model of the article list screen.
public final class ArticlesViewModel extends TracedViewModel {
public final CatalogRepositoryImpl repository;
public final String slug;
public final MutableStateFlow uiState;
public final CartProductsCache stateFlow;
public final HpackReader loader;

public ArticlesViewModel(final CatalogRepositoryImpl repository, final String slug) {
	super(0);
    this.repository = repository;
    this.slug = slug;
    // Starts with empty lists, not loading, and an empty error. The error must be non-null for
    // copy$default to succeed.
    this.uiState = CartProductsFactory.create(new ArticlesUiState(EmptyList.INSTANCE, EmptyList.INSTANCE, false, false, ""));
    this.stateFlow = new CartProductsCache(this.uiState);
    this.loader = new HpackReader();

    TracedViewModel.async(this, this, new CategoryLoader(this, null));
    TracedViewModel.async(this, this, new ListLoader(this, null));

    ArticleCategory selected_category = null;
    // If the launched loaders have not updated uiState yet, categories is still the empty initial
    // list and no category is selected.
    for (final Object item : ((ArticlesUiState) this.uiState.getValue()).categories) {
        if (((ArticleCategory) item).isSelected()) {
            selected_category = (ArticleCategory) item;
			break;
        }
    }
	final RepositoryCallCoroutine loader = new RepositoryCallCoroutine(this, selected_category, null, 13);

	// Kind 1 sets isLoading; kind 2 stores the error message.
	final ArticlesViewModelHandler onLoaded = new ArticlesViewModelHandler(this, 1);
	final ArticlesViewModelHandler onError = new ArticlesViewModelHandler(this, 2);

	this.loader.startLoad(this, loader, onLoaded, onError);
}

    @Override
    public CartProductsCache createDispatcher() {
        return this.stateFlow;
    }

    public void onAction(AppUtils intent) {
        if (intent instanceof OnCategoryClick) {
			ArticleCategory newcat = ((OnCategoryClick) intent).category;

            final CategorySelector action_new = new CategorySelector(this, newcat, null);

            TracedViewModel.async(this, this, action_new);
        }
        else {
            if (!(intent instanceof OnArticleClick)) {
                // Any intent other than the two click types throws.
                throw new UnknownResultException();
            }

			final OnArticleClick article_intent = (OnArticleClick) intent;

			ArticleCategory selected_category = null;
			for (final Object item : ((ArticlesUiState) this.uiState.getValue()).categories) {
				if (((ArticleCategory) item).isSelected()) {
					selected_category = (ArticleCategory) item;
					break;
				}
			}
			// categoryId stays null when no category is selected.
			Integer categoryId = null;
			if (selected_category != null) {
			    categoryId = Integer.valueOf(selected_category.getId());
			}
			final RangeFetchContinuation completing = new RangeFetchContinuation(this, categoryId, null, 1);
			final HpackReader loader = this.loader;
			// Kind 0 writes the error string into uiState, the same as kind 2.
			final ArticlesViewModelHandler onError = new ArticlesViewModelHandler(this, 0);

			HpackReader.maybeLaunchLoad(loader, this, article_intent.index, completing, onError);
		}
	}
}
