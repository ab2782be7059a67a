/*
 * Shows a question with its answers as an expandable section. Each bind rebuilds bodiesLayout with
 * one inflated body view per answer. Tapping the question header toggles the arrow's selected
 * state together with the answers' visibility.
 */
package app.orders.adapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

import app.presentation.flow.BindingViewHolder;
import ru.teltaro.android.databinding.ItemBodyBinding;
import ru.teltaro.android.databinding.ItemQuestionBinding;
import ru.teltaro.android.domen.model.Question;
import ru.teltaro.android.domen.model.content.Body;

public final class QuestionViewHolder extends BindingViewHolder<Question, ItemQuestionBinding> {
    public final ItemQuestionBinding binding;

    public QuestionViewHolder(ItemQuestionBinding itemQuestionBinding) {
        super(itemQuestionBinding);
        this.binding = itemQuestionBinding;
    }

    @Override
    public final void bind(Object obj, boolean hasDelimiterView, Function2 callback) {
        Question question = (Question) obj;
        Intrinsics.checkNotNullParameter(question, "data");
        ItemQuestionBinding itemQuestionBinding = this.binding;
        itemQuestionBinding.questionView.setText(question.getQuestion());
        List<Body> answers = question.getAnswers();
        // Old answer views are removed first, or a recycled holder would keep the previous
        // question's answers. A null or empty answer list leaves the layout empty.
        itemQuestionBinding.bodiesLayout.removeAllViews();
        if (answers != null && (!answers.isEmpty())) {
            int idx = 0;
            for (Body item : answers) {
                int nextIdx = idx + 1;
                // idx can only go negative after int overflow, and in that case the Kotlin helper
                // throws.
                if (idx < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Each answer gets its own BodyViewHolder, bound right away with no callback. The
                // attach flag is false, so the addView below attaches each view exactly once.
                ItemBodyBinding bodyBinding = ItemBodyBinding.inflate(LayoutInflater.from(itemQuestionBinding.bodiesLayout.getContext()), itemQuestionBinding.bodiesLayout, false);
                Intrinsics.checkNotNullExpressionValue(bodyBinding, "inflate(...)");
                BodyViewHolder bodyViewHolder = new BodyViewHolder(bodyBinding, null, null, 6);
                answers.size();
                bodyViewHolder.bindBody(item, null);
                View view = bodyViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "itemView");
                itemQuestionBinding.bodiesLayout.addView(view);
                idx = nextIdx;
            }
        }
        // The arrow's selected flag holds the open state. Unselected before the tap means
        // collapsed, so answers become VISIBLE; selected means expanded, so they become GONE. bind
        // does not reset either state, so a recycled holder keeps the previous expansion.
        itemQuestionBinding.questionLayout.setOnClickListener(v -> {
            boolean isSelected = itemQuestionBinding.arrowImageView.isSelected();
            itemQuestionBinding.arrowImageView.setSelected(!isSelected);
            itemQuestionBinding.bodiesLayout.setVisibility(!isSelected ? 0 : 8);
        });
    }
}
