/*
 * Supplies DiffUtil with an identity check and a content check for several list element types. The
 * integer kind fixed at construction picks the comparison. Each shared constant pairs one kind
 * with one element type, and both callbacks switch on that same kind. A list must therefore hold
 * only items of the type its constant expects, or the casts throw ClassCastException.
 * areItemsTheSame compares a stable key such as a slug, caption, name or join time, while
 * areContentsTheSame mostly compares whole objects, and DiffUtil runs the content check only on
 * pairs that passed the identity check.
 */
package app.orders.adapter;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import app.presentation.flow.DiffItem;
import app.presentation.flow.IntItem;
import app.presentation.flow.ObjectItem;
import ru.teltaro.android.domen.model.Referral;
import ru.teltaro.android.domen.model.Sale;
import ru.teltaro.android.domen.model.Substance;

public final class ItemDiffCallback extends ItemCallback {
    public static final ItemDiffCallback STRING = new ItemDiffCallback(0);
    public static final ItemDiffCallback REFERRAL = new ItemDiffCallback(1);
    public static final ItemDiffCallback SALE = new ItemDiffCallback(2);
    public static final ItemDiffCallback LIST_ITEM = new ItemDiffCallback(3);
    public static final ItemDiffCallback SEARCH_RESULT = new ItemDiffCallback(4);
    public static final ItemDiffCallback SUBSTANCE = new ItemDiffCallback(5);
    public static final ItemDiffCallback RECENT_SEARCH = new ItemDiffCallback(6);
    public static final ItemDiffCallback OTHER = new ItemDiffCallback(7);
    /**
     * Selects the branch in both callbacks. Values 0 to 6 have their own cases, and any other
     * value, including 7 for OTHER, falls to the VariationItem comparison.
     */
    public final int kind;

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                return ((String) oldItem).equals((String) newItem);
            case 1:
                Referral oldReferral = (Referral) oldItem;
                Referral newReferral = (Referral) newItem;
                return oldReferral.equals(newReferral);
            case 2:
                Sale oldSale = (Sale) oldItem;
                Sale newSale = (Sale) newItem;
                return oldSale.equals(newSale);
            case 3:
                DiffItem oldDiffItem = (DiffItem) oldItem;
                DiffItem newDiffItem = (DiffItem) newItem;
                // Mixed rows: two ObjectItems compare their wrapped values with null-aware
                // equality, and two IntItems compare their ints. Any mismatched pair, such as an
                // ObjectItem against an IntItem, counts as different.
                if ((oldDiffItem instanceof ObjectItem) && (newDiffItem instanceof ObjectItem)) {
                    return Intrinsics.areEqual(((ObjectItem) oldDiffItem).value, ((ObjectItem) newDiffItem).value);
                }
                if (!(oldDiffItem instanceof IntItem) || !(newDiffItem instanceof IntItem)) {
                    return false;
                }
                return ((IntItem) oldDiffItem).value == ((IntItem) newDiffItem).value;
            case 4:
                SearchResult oldResult = (SearchResult) oldItem;
                SearchResult newResult = (SearchResult) newItem;
                // Two search results count as having the same content when their descriptions
                // match, even if captions differ; identity uses the caption instead.
                return Intrinsics.areEqual(oldResult.getDescription(), newResult.getDescription());
            case 5:
                Substance oldSubstance = (Substance) oldItem;
                Substance newSubstance = (Substance) newItem;
                return oldSubstance.equals(newSubstance);
            case 6:
                return ((String) oldItem).equals((String) newItem);
            default:
                return ((VariationItem) oldItem).equals((VariationItem) newItem);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                return ((String) oldItem).equals((String) newItem);
            case 1:
                Referral oldReferral = (Referral) oldItem;
                Referral newReferral = (Referral) newItem;
                Date oldDate = oldReferral.getJoinDate();
                // Referrals are identified by join time in milliseconds, and a null date maps to
                // null. Two referrals that both lack a join date therefore count as the same item,
                // while a null date against a real one does not.
                Long valueOf = oldDate != null ? Long.valueOf(oldDate.getTime()) : null;
                Date newDate = newReferral.getJoinDate();
                return Intrinsics.areEqual(valueOf, newDate != null ? Long.valueOf(newDate.getTime()) : null);
            case 2:
                Sale oldSale = (Sale) oldItem;
                Sale newSale = (Sale) newItem;
                return Intrinsics.areEqual(oldSale.getSlug(), newSale.getSlug());
            case 3:
                DiffItem oldDiffItem = (DiffItem) oldItem;
                DiffItem newDiffItem = (DiffItem) newItem;
                if ((oldDiffItem instanceof ObjectItem) && (newDiffItem instanceof ObjectItem)) {
                    // Wrapped values are cast to Sale, so ObjectItems in a LIST_ITEM list must
                    // hold Sale values for this identity check; they match when their slugs are
                    // equal.
                    return Intrinsics.areEqual(((Sale) ((ObjectItem) oldDiffItem).value).getSlug(), ((Sale) ((ObjectItem) newDiffItem).value).getSlug());
                }
                if (!(oldDiffItem instanceof IntItem) || !(newDiffItem instanceof IntItem)) {
                    return false;
                }
                return ((IntItem) oldDiffItem).value == ((IntItem) newDiffItem).value;
            case 4:
                SearchResult oldResult = (SearchResult) oldItem;
                SearchResult newResult = (SearchResult) newItem;
                return Intrinsics.areEqual(oldResult.getCaption(), newResult.getCaption());
            case 5:
                Substance oldSubstance = (Substance) oldItem;
                Substance newSubstance = (Substance) newItem;
                // Substances are identified by name alone; full equals is left to the content
                // check.
                return Intrinsics.areEqual(oldSubstance.getName(), newSubstance.getName());
            case 6:
                return ((String) oldItem).equals((String) newItem);
            default:
                // Any kind outside 0 to 6 uses VariationItem equals for both identity and content,
                // so such items count as the same item only when they are also equal in content.
                return ((VariationItem) oldItem).equals((VariationItem) newItem);
        }
    }

    public ItemDiffCallback(int kind) {
        super();
        this.kind = kind;
    }
}
