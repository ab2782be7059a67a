/*
 * Drives the article list screen. It keeps an ArticlesUiState in a MutableStateFlow, starts the
 * category and list loads on creation, and turns screen actions into category selection or
 * pagination calls. All paging goes through one PaginationState, fed by page loaders that
 * articlePages builds for the selected category.
 */
package app.articles;

import kotlin.collections.EmptyList;

import android.support.v4.media.session.ScreenAction;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.presentation.flow.TracedViewModel;
import app.products.PaginationState;


import kotlin.NoWhenBranchMatchedException;

import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl;
import ru.teltaro.android.domen.model.article.ArticleCategory;

// View model of the article list screen.
public final class ArticlesViewModel extends TracedViewModel {
public final CatalogRepositoryImpl repository;
public final String slug;
public final MutableStateFlow uiState;
public final StateFlow stateFlow;
public final PaginationState loader;

public ArticlesViewModel(final CatalogRepositoryImpl repository, final String slug) {
	super(0);
    this.repository = repository;
    this.slug = slug;
    // The initial state has empty lists, both flags false and an empty error string rather than
    // null.
    this.uiState = StateFlowKt.MutableStateFlow(new ArticlesUiState(EmptyList.INSTANCE, EmptyList.INSTANCE, false, false, ""));
    // Observers get only this read-only view; every write goes through uiState.
    this.stateFlow = FlowKt.asStateFlow(this.uiState);
    this.loader = new PaginationState();

    TracedViewModel.async(this, this, (scope, continuation) -> new CategoryLoader(this).load((Continuation) continuation));
    TracedViewModel.async(this, this, (scope, continuation) -> new ListLoader(this).load((Continuation) continuation));

    ArticleCategory selected_category = null;
    // Picks the first category marked selected. With none selected, the page loader is built with
    // a null category id.
    for (final Object item : ((ArticlesUiState) this.uiState.getValue()).categories) {
        if (((ArticleCategory) item).isSelected()) {
            selected_category = (ArticleCategory) item;
			break;
        }
    }
	final Function3 loader = articlePages(selected_category);

	// Kind 1 writes the loading flag and kind 2 writes an error message into the state.
	final ArticlesViewModelHandler onLoaded = new ArticlesViewModelHandler(this, 1);
	final ArticlesViewModelHandler onError = new ArticlesViewModelHandler(this, 2);

	// PaginationState receives the page loader together with both handlers and reports through
	// them.
	this.loader.startLoad(this, loader, onLoaded, onError);
}

    @Override
    public StateFlow getState() {
        return this.stateFlow;
    }

    public void onAction(ScreenAction intent) {
        if (intent instanceof OnCategoryClick) {
			ArticleCategory newcat = ((OnCategoryClick) intent).category;

            final CategorySelector action_new = new CategorySelector(this, newcat);

            // The selection runs in a coroutine, so onAction returns before the category change is
            // applied.
            TracedViewModel.async(this, this, (scope, continuation) -> action_new.select((Continuation) continuation));
        }
        else {
            if (!(intent instanceof OnArticleClick)) {
                throw new NoWhenBranchMatchedException();
            }

			final OnArticleClick article_intent = (OnArticleClick) intent;

			ArticleCategory selected_category = null;
			for (final Object item : ((ArticlesUiState) this.uiState.getValue()).categories) {
				if (((ArticleCategory) item).isSelected()) {
					selected_category = (ArticleCategory) item;
					break;
				}
			}
			Integer categoryId = null;
			if (selected_category != null) {
			    categoryId = Integer.valueOf(selected_category.getId());
			}
			// A fresh page loader is built for the category selected at this moment.
			final Function3 completing = articlePages(selected_category);
			final PaginationState loader = this.loader;
			final ArticlesViewModelHandler onError = new ArticlesViewModelHandler(this, 0);

			// The clicked index, the page loader and the kind 0 error handler go to
			// maybeLaunchLoad.
			loader.maybeLaunchLoad(this, article_intent.index, completing, onError);
		}
	}

    /** The page loader of the articles of a category (all articles for none). */
    public final Function3 articlePages(ArticleCategory category) {
        // The id is captured when the loader is built, so a later selection change needs a new
        // loader from articlePages.
        Integer categoryId = category != null ? Integer.valueOf(category.getId()) : null;
        // Each call passes page, limit and the captured id, which may be null, to
        // ArticlesRangeFetchKt.rangeFetch.
        return (page, limit, continuation) -> ArticlesRangeFetchKt.rangeFetch(this, (Integer) page, (Integer) limit, categoryId, (Continuation) continuation);
    }
}
