package app.articles;

import app.util.AppUtils;

// Intent: an article was clicked.
public final class OnArticleClick extends AppUtils {
/**
 * Position of the clicked article, passed on as the load index in ArticlesViewModel.onAction.
 */
public final int index;

public OnArticleClick(final int index) {
    this.index = index;
}
}
