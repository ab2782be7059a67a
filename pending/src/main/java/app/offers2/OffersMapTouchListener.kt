/*
 * Handles touches for two views, with target cast to the type each mode expects. In mode 0, target
 * is the dialog and the touched view must be an EditText. Releasing a touch inside the end
 * drawable area closes the suggestions popup and sends an empty OnSearch. Every touch in that area
 * is consumed. In mode 1, target is an m3.j. Its m and o fields are updated around a call to u on
 * each ACTION_UP, and the event is never consumed.
 */
package app.offers2

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import app.map.OnSearch
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog

class OffersMapTouchListener(private val mode: Int, private val target: Any) : View.OnTouchListener {
    override fun onTouch(view: View?, motionEvent: MotionEvent): Boolean {
        when (mode) {
            0 -> {
                val dialog = target as OffersMapDialog

                val view = view as EditText

                // нажат ли крестик (drawable в конце поля)
                val is_right_drawable_touched = (view.compoundDrawablesRelative[2] != null && motionEvent.x >= view.width - view.totalPaddingEnd)

                // обработка нажатий на крестик
                if (is_right_drawable_touched && motionEvent.action == MotionEvent.ACTION_UP) {
                    // закрываем выпадашку подсказок
                    dialog.searchSuggestionsPopup.dismiss()
                    // сбрасываем поиск
                    dialog.viewModel.onEvent(OnSearch("", null, null))
                }

                // сообщаем наружу нужно ли консьюмить событие
                return is_right_drawable_touched
            }
            else -> {
                val toggleTarget = target as m3.j
                if (motionEvent.action == MotionEvent.ACTION_UP) {
                    // флаг сбрасывается, если с прошлого нажатия прошло больше 300 мс или время ушло назад
                    val elapsed = SystemClock.uptimeMillis() - toggleTarget.o
                    if (elapsed < 0L || elapsed > 300L) {
                        toggleTarget.m = false
                    }
                    toggleTarget.u()
                    toggleTarget.m = true
                    toggleTarget.o = SystemClock.uptimeMillis()
                }
                return false
            }
        }
    }
}
