package ru.teltaro.android.domen.model

data class Grade(
        val title: String = "",
        val image: String = "",
        val accruePercent: Double = 0.0,
        val payPercent: Int = 0,
        val isNextGradeStatus: Boolean = false,
        val isCompleted: Boolean = false,
        val amountToNextGrade: Int = 0,
        val progressPercent: Int = 0
)

// Counts completed grades, then flags grades with isNextGradeStatus while the
// decremented count stays positive.
fun List<Grade>?.addNextGradeStatus(): List<Grade> {
    var completedCount = this?.count { it.isCompleted } ?: 0
    return this?.map { grade ->
        if (--completedCount > 0)
            grade.copy(isNextGradeStatus = true)
        else
            grade
    }.orEmpty()
}
