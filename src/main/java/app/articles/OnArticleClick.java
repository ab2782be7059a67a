package app.articles;

import android.support.v4.media.session.ScreenAction;

// Intent: an article was clicked.
public final class OnArticleClick extends ScreenAction {
/**
 * Position of the clicked article, passed on as the load index in ArticlesViewModel.onAction.
 */
public final int index;

public OnArticleClick(final int index) {
    this.index = index;
}
}
