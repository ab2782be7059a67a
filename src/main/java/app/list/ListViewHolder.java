/*
 * Serves as the base holder for a row that hosts a nested RecyclerView supplied by subclasses.
 * setupRecyclerView installs a decoration, the lazy layout manager, padding, a fresh
 * ScrollChangeListener and the adapter. The attach-state listener adds or removes that scroll
 * listener as itemView attaches and detaches. lastPosition is shared with ScrollChangeListener so
 * that a position is reported only when it changes.
 */
package app.list;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import app.ui2.ViewUtils;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.LazyKt;


public abstract class ListViewHolder<T> extends ViewHolder {

    public static final int DEFAULT_INDEX = 0;

    public final ViewBinding binding;
    public final Lazy itemDecorations;
    public final Lazy layoutManager;
    /**
     * The value -1 means nothing has been reported yet, so the first position of 0 or more always
     * counts as a change.
     */
    public int lastPosition;
    private ScrollChangeListener scrollChangeListener;

    public ListViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.itemDecorations = LazyKt.lazy(new LazyFactory(this, 0));
        this.layoutManager = LazyKt.lazy(new LazyFactory(this, 1));
        this.lastPosition = -1;
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (scrollChangeListener != null) {
                    v.getViewTreeObserver().addOnScrollChangedListener(scrollChangeListener);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (scrollChangeListener != null) {
                    v.getViewTreeObserver().removeOnScrollChangedListener(scrollChangeListener);
                }
            }
        });
    }

    public abstract void bind(Adapter adapter, Function1 offsetHandler, Function1 onPositionChanged);

    public abstract void bindPosition(int position);

    public abstract RecyclerView getRecyclerView();

    public final void setupRecyclerView(Adapter listAdapter, Function1 offsetHandler, Function1 onPositionChanged, RecyclerView.ItemDecoration itemDecoration) {
        RecyclerView recyclerView = getRecyclerView();
        // The decoration is added only when the list has none, so rebinding a recycled holder does
        // not stack duplicates. A null decoration is ignored.
        if (recyclerView.getItemDecorationCount() == 0 && itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
        // The cast holds because LazyFactory index 1 always produces a LinearLayoutManager.
        recyclerView.setLayoutManager((LinearLayoutManager) this.layoutManager.getValue());
        recyclerView.setItemViewCacheSize(5);
        recyclerView.setPadding(0, 0, ViewUtils.dpToPx(8), 0);
        // Combined with the 8 dp end padding, turning off clipping lets items scroll through the
        // padded area instead of being cut at it.
        recyclerView.setClipToPadding(false);
        // The previous listener must be removed before it is replaced; otherwise it would keep
        // firing with the old callbacks.
        if (scrollChangeListener != null) {
            getRecyclerView().getViewTreeObserver().removeOnScrollChangedListener(scrollChangeListener);
        }
        scrollChangeListener = new ScrollChangeListener(offsetHandler, this, onPositionChanged);
        // When the view is detached, registration is deferred to the attach callback set up in the
        // constructor.
        if (itemView.isAttachedToWindow()) {
            getRecyclerView().getViewTreeObserver().addOnScrollChangedListener(scrollChangeListener);
        }
        recyclerView.setAdapter(listAdapter);
    }
}
