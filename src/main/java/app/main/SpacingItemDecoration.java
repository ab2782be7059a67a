/*
 * Adds a top gap above selected RecyclerView items, with mode choosing the rule; an item that
 * fails the check keeps the offsets it was given.
 */
package app.main;

import android.graphics.Rect;
import android.support.v4.media.session.DecorationChecks;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import decoration.ItemDecorationBase;
import app.ui2.ViewUtils;

public final class SpacingItemDecoration implements ItemDecorationBase {

    public final int mode;

    public SpacingItemDecoration(int mode) {
        this.mode = mode;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        switch (this.mode) {
            // Mode 0 adds a 72 dp top gap when DecorationChecks.needsTopOffset holds for the item.
            case 0:
                if (DecorationChecks.needsTopOffset(parent, view)) {
                    outRect.set(0, ViewUtils.dpToPx(72), 0, 0);
                    break;
                }
                break;
            // Every mode other than 0 adds a 40 dp top gap when isJoinDateChanged holds.
            default:
                if (DecorationChecks.isJoinDateChanged(parent, view)) {
                    outRect.set(0, ViewUtils.dpToPx(40), 0, 0);
                    break;
                }
                break;
        }
    }
}
