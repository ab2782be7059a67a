package app.list;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Gives one item of a nested row its offsets (missing interface; app.core.SpacingItemDecoration). */
public interface ItemOffsetProvider {
    void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state);
}
