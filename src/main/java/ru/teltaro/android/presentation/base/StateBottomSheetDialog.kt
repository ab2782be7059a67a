package ru.teltaro.android.presentation.base

import analytics.AnalyticsScreen
import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import app.analytics.AnalyticsTracker
import app.presentation.flow.BaseState
import app.presentation.flow.TracedViewModel
import androidx.core.view.updateLayoutParams
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.java.KoinJavaComponent

/**
 * BaseBottomSheetDialog as a Kotlin sheet (OffersMapDialog) declares it: the binding, the view model and
 * the back flag as properties, `bindViews` on the binding, `handleState` with the state's own type. The
 * Java BaseBottomSheetDialog declares the same members as Java getters, which a Kotlin property cannot
 * override, so such a sheet extends this one: the layout inflated, the views bound (the sheet's bindViews
 * launches its own collectors of the view model's states).
 */
abstract class StateBottomSheetDialog<VB, S : BaseState, E, VM : TracedViewModel>(private val layoutId: Int) :
    BottomSheetDialogFragment() {
    abstract val binding: VB
    abstract val viewModel: VM
    abstract val shouldHandleBack: Boolean
    abstract val analyticsScreen: AnalyticsScreen
    val analytics: AnalyticsTracker by lazy { KoinJavaComponent.get(AnalyticsTracker::class.java) }

    abstract suspend fun handleState(state: S)
    abstract fun VB.bindViews(view: View)

    /** As the Java sheet base's show listener: the sheet, once shown, fills the window where it handles back (else the screen less 50 px). */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
        setOnShowListener {
            findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.updateLayoutParams {
                height = if (shouldHandleBack) ViewGroup.LayoutParams.MATCH_PARENT else Resources.getSystem().displayMetrics.heightPixels - 50
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutId, container, false)

    /** The views bound; the sheet's bindViews launches what follows the view model. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.bindViews(view)
    }

    fun hideKeyboard() {
        val focus = activity?.currentFocus ?: return
        (focus.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(focus.windowToken, 0)
    }
}

/** The sheet's analytics event by name. */
fun AnalyticsTracker.logEvent(event: String) = trackSimpleEvent(event)
