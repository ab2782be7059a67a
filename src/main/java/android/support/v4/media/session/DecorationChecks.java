package android.support.v4.media.session;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;
import java.util.Objects;

import app.orders.adapter.ReferralViewHolder;
import app.product.adapter.DailyPairViewHolder;
import app.product.adapter.DailyProductViewHolder;
import ru.teltaro.android.domen.model.Referral;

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
        // The item above is read from the adapter's list, as its row may not be laid out.
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        Object previous = position > 0 && adapter instanceof ListAdapter ? ((ListAdapter<?, ?>) adapter).getCurrentList().get(position - 1) : null;
        Date previousDate = previous instanceof Referral ? ((Referral) previous).getJoinDate() : null;
        return !Objects.equals(date, previousDate);
    }
}
