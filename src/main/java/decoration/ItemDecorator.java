package decoration;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Draws over one list item (missing interface; ItemDecorationsBuilder calls it for each child). */
public interface ItemDecorator {
    void drawItem(Canvas canvas, View view, RecyclerView recyclerView, RecyclerView.State state);
}
