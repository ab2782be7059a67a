/*
 * Builds a new BindingListAdapter on each call, choosing the row binding, the view holder and the
 * diff callback by the kind fixed at construction. Each branch pairs an inflate lambda with a
 * lambda that wraps the binding in its holder. The inflate lambdas never attach the row to the
 * parent, because the RecyclerView adds each row view itself. The last argument is null in every
 * branch.
 */
package app.content.update

import android.view.LayoutInflater
import android.view.ViewGroup
import app.orders.adapter.BodyViewHolder
import app.orders.adapter.BonusViewHolder
import app.orders.adapter.DiffCallback
import app.orders.adapter.QuestionViewHolder
import app.orders.adapter.ReferralViewHolder
import app.presentation.flow.BindingListAdapter
import ru.teltaro.android.databinding.ItemBodyBinding
import ru.teltaro.android.databinding.ItemBonusBinding
import ru.teltaro.android.databinding.ItemQuestionBinding
import ru.teltaro.android.databinding.ItemReferralBinding

/** Builds the list adapters of the account screens: 14 referrals, 24 bonuses, 25 questions, any other kind content blocks. */
class AdapterFactory(private val kind: Int) : () -> BindingListAdapter {
    /**
     * The else branch takes every kind other than 14, 24 and 25, so any int gives a content-block
     * adapter and never an error.
     */
    override fun invoke(): BindingListAdapter = when (kind) {
        // Referral rows are told apart by their slug key, so two referrals with the same slug
        // count as the same item.
        14 -> BindingListAdapter(
            { inflater: LayoutInflater, parent: ViewGroup -> ItemReferralBinding.inflate(inflater, parent, false) },
            { binding: ItemReferralBinding -> ReferralViewHolder(binding) }, DiffCallback.SLUG_KEY, null,
        )
        24 -> BindingListAdapter(
            { inflater: LayoutInflater, parent: ViewGroup -> ItemBonusBinding.inflate(inflater, parent, false) },
            { binding: ItemBonusBinding -> BonusViewHolder(binding) }, DiffCallback.BONUS, null,
        )
        25 -> BindingListAdapter(
            { inflater: LayoutInflater, parent: ViewGroup -> ItemQuestionBinding.inflate(inflater, parent, false) },
            { binding: ItemQuestionBinding -> QuestionViewHolder(binding) }, DiffCallback.QUESTION, null,
        )
        else -> BindingListAdapter(
            { inflater: LayoutInflater, parent: ViewGroup -> ItemBodyBinding.inflate(inflater, parent, false) },
            { binding: ItemBodyBinding -> BodyViewHolder(binding, null, null, 6) }, DiffCallback.BODY, null,
        )
    }
}
