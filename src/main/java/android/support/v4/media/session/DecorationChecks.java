package android.support.v4.media.session;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;
import java.util.Objects;

import app.orders.adapter.ReferralViewHolder;
import app.product.adapter.DailyPairViewHolder;
import app.product.adapter.DailyProductViewHolder;

/**
 * Which list items get a gap above them (missing class): the product of the day (single or pair),
 * whose caption label is drawn in the gap, and a referral that starts a new join date.
 */
public final class DecorationChecks {

    private DecorationChecks() {
    }

    public static boolean needsTopOffset(RecyclerView parent, View view) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        return holder instanceof DailyProductViewHolder || holder instanceof DailyPairViewHolder;
    }

    /** The first item always starts a group; the others compare their join date with the item before. */
    public static boolean isJoinDateChanged(RecyclerView parent, View view) {
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            return true;
        }
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        Date date = holder instanceof ReferralViewHolder && ((ReferralViewHolder) holder).referral != null
                ? ((ReferralViewHolder) holder).referral.getJoinDate() : null;
        RecyclerView.ViewHolder previous = parent.findViewHolderForAdapterPosition(position - 1);
        Date previousDate = previous instanceof ReferralViewHolder && ((ReferralViewHolder) previous).referral != null
                ? ((ReferralViewHolder) previous).referral.getJoinDate() : null;
        return !Objects.equals(date, previousDate);
    }
}
