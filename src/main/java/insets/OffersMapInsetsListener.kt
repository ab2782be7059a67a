package insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import ru.teltaro.android.databinding.DialogOffersMapBinding
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog

/** The sheet drawn under the system bars: its head below the status bar, its list above the navigation bar. */
class OffersMapInsetsListener(
    private val binding: DialogOffersMapBinding,
    private val dialog: OffersMapDialog,
    private val target: View,
    private val kind: Int,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        binding.mapHeaderPanel.updatePadding(top = dialog.dp(20) + bars.top)
        binding.pharmacyListView.updatePadding(bottom = dialog.dp(16) + bars.bottom)
        return insets
    }
}
