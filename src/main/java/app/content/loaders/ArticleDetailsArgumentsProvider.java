/*
 * A zero-argument function bound to an article details fragment. Its index picks what it yields:
 * the fragment's argument bundle, or the fragment itself.
 */
package app.content.loaders;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import androidx.fragment.app.Fragment;



import ru.teltaro.android.presentation.screen.article.article_details.ArticleDetailsFragment;

public final class ArticleDetailsArgumentsProvider extends Lambda implements Function0 {
    public final int index;
    public final ArticleDetailsFragment fragment;

    public ArticleDetailsArgumentsProvider(ArticleDetailsFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch(this.index) {
            case 0: {
                Fragment fragment = this.fragment;
                Bundle bundle = fragment.getArguments();
                // Fails at once with an IllegalStateException naming the fragment instead of
                // returning null when no arguments were set.
                if(bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }

                return bundle;
            }
            // Any index other than 0, such as 1 or -1, yields the fragment.
            default:
                return this.fragment;
        }
    }
}
