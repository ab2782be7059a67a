/*
 * Lazily supplies either the fragment's argument bundle or the fragment itself, chosen by kind.
 * Both are read from the fragment at each invoke rather than at construction.
 */
package app.articles;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;



import ru.teltaro.android.presentation.screen.article.list.ArticlesFragment;

// Supplies the fragment's arguments (kind 0) or the fragment itself.
public final class ArticlesFragmentProvider extends Lambda implements Function0 {
    public final int kind;
    public final ArticlesFragment fragment;

    public ArticlesFragmentProvider(ArticlesFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
        case 0: {
            Bundle bundle = this.fragment.getArguments();
            // A fragment without arguments fails with an IllegalStateException naming the
            // fragment, so callers never receive a null bundle.
            if (bundle == null) {
                throw new IllegalStateException((("Fragment " + this.fragment)
					+ " has null arguments"));
            }
            return bundle;
        }
        default: {
            return this.fragment;
        }
        }
    }
}
