/*
 * Before each frame is drawn, the listener scrolls the scroll view by the gap between the anchor's
 * top and the wanted offset, then records the new scrollY. If scrollY no longer matches the
 * recorded value, something else has scrolled the view, and the listener detaches. run also
 * detaches, so posting it to the scroll view ends syncing when it runs. detach removes both the
 * listener and any posted run, and clears the fragment's reference only if it still points to this
 * instance.
 */
package app.cart;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import ru.teltaro.android.presentation.screen.cart.CartFragment;

/**
 * Keeps the anchor view at a fixed offset from the top of the scroll view
 * until the user scrolls it.
 */
public final class ScrollAnchorSync implements ViewTreeObserver.OnPreDrawListener, Runnable {
    public final CartFragment fragment;
    public final View anchor;
    public final View scroll;
    public final int offset;
    public int lastScrollY;

    public ScrollAnchorSync(CartFragment cartFragment, RecyclerView recyclerView, NestedScrollView nestedScrollView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "anchor");
        Intrinsics.checkNotNullParameter(nestedScrollView, "scroll");
        this.fragment = cartFragment;
        this.anchor = recyclerView;
        this.scroll = nestedScrollView;
        this.offset = i;
        // Starting from the current position keeps the first onPreDraw from reading a mismatch and
        // detaching at once.
        this.lastScrollY = nestedScrollView.getScrollY();
    }

    public final void detach() {
        View view = this.scroll;
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        // Calling remove on an observer that is no longer alive throws IllegalStateException, so
        // that case is skipped.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(this);
        }
        view.removeCallbacks(this);
        CartFragment cartFragment = this.fragment;
        // This check stops an older instance's detach from clearing a newer sync that the fragment
        // has since installed.
        if (cartFragment.scrollAnchorSync == this) {
            cartFragment.scrollAnchorSync = null;
        }
    }

    @Override
    public final boolean onPreDraw() {
        View view = this.scroll;
        // The scroll position changed from outside, so stop following the anchor
        if (view.getScrollY() != this.lastScrollY) {
            detach();
            return true;
        }
        // For example, an anchor top of 500, scrollY of 300 and offset of 100 give 100, so
        // scrollBy(0, 100) moves scrollY to 400 and the anchor sits 100 pixels below the visible
        // top.
        int top = this.anchor.getTop() - view.getScrollY() - this.offset;
        if (top != 0) {
            view.scrollBy(0, top);
            this.lastScrollY = view.getScrollY();
        }
        // Returning true lets the frame draw; this listener only adjusts the scroll and never
        // cancels a frame.
        return true;
    }

    @Override
    public final void run() {
        detach();
    }
}
