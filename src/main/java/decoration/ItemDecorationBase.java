package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Gives one list item its offsets (missing interface; ItemDecorationsBuilder's spacings). */
public interface ItemDecorationBase {
    void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state);
}
