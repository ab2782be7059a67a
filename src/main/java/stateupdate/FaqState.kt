package stateupdate

import app.presentation.flow.BaseState
import ru.teltaro.android.domen.model.Question
import ru.teltaro.android.domen.model.content.FaqCategory

/** State of the FAQ: the questions shown, the categories and the title of the chosen one. */
data class FaqState(
    val items: List<Question>,
    val categories: List<FaqCategory>,
    val selectedTitle: String?,
) : BaseState()
