/*
 * Base fragment that feeds each state value from its view model to processEvent and shows error
 * text in a custom indefinite snackbar. onViewCreated calls bindView with the result of
 * createArgs, then starts collectors tied to the view lifecycle. The navigator is attached to the
 * activity from onStart until onStop. showSnackbar and updateErrorMessage share the snackbar field
 * and the errorState flag, which decides whether an empty message dismisses the current error.
 * Subclasses supply the view model, the navigator, the argument holder and the view binding.
 */
package app.presentation.flow

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsTracker
import app.analytics.EcommerceTracker
import app.analytics.PerformanceTracer
import app.util.setFormattedText
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import ru.teltaro.android.R
import ru.teltaro.android.databinding.LayoutErrorSnackbarBinding
import ru.teltaro.android.domen.model.ScreenEvent
import ru.teltaro.android.presentation.root.RootActivity

abstract class ErrorHandlingFragment(contentLayoutId: Int) : Fragment(contentLayoutId) {
    /**
     * Koin's inject delegate resolves these lazily, on first access.
     */
    val primaryState: AnalyticsTracker by inject()
    val secondaryState: EcommerceTracker by inject()

    abstract val screenConfig: TracedViewModel

    /**
     * Attached to the hosting activity in onStart and detached in onStop, so it is bound only
     * while the fragment is started.
     */
    abstract val navigator: PerformanceTracer

    /**
     * Last snackbar shown here; showSnackbar compares its text with a new message and dismisses it
     * before replacing it.
     */
    var snackbar: Snackbar? = null
    /**
     * Holds isErrorShown, which lets updateErrorMessage tell whether an empty message must dismiss
     * a shown error.
     */
    private val errorState = ActionQueue()

    companion object {
        // Navigates only when the action's destination can be found from the current destination.
        @JvmStatic
        fun handleActionClick(this_: ErrorHandlingFragment, directions: NavDirections) {
            val navController = this_.findNavController()
            val destination = navController.currentDestination ?: return
            val action = destination.getAction(directions.actionId) ?: return
            val destinationId = action.destinationId
            // The action comes from the current destination, but its target is searched in the
            // enclosing graph, or in the destination itself when that is a graph.
            val graph = if (destination is NavGraph) destination else destination.parent
            if (destinationId != 0 && graph?.findNode(destinationId) != null) {
                navController.navigate(directions.actionId, directions.arguments, null)
            }
        }

        @JvmStatic
        fun clearAndShowError(this_: ErrorHandlingFragment, message: String) {
            // Clearing the flag first means a later empty updateErrorMessage takes the Keep branch
            // and leaves this snackbar on screen.
            this_.errorState.isErrorShown = false
            this_.showSnackbar(message, null)
        }
    }

    abstract suspend fun processEvent(state: BaseState)

    open fun onScreenEvent(screenEvent: ScreenEvent?) {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()
        navigator.attach(requireActivity())
    }

    override fun onPause() {
        snackbar?.dismiss()
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        navigator.detach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindView(view, createArgs())
        // Both coroutines run in the view lifecycle scope and are cancelled with the view;
        // bindView has already run before either starts.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each state value is cast to BaseState; any other type throws ClassCastException.
            screenConfig.state.collect { processEvent(it as BaseState) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            collectResumedActivityEvents()
        }
    }

    fun showSnackbar(message: String, onClose: (() -> Unit)?) {
        if (message.isNotEmpty()) {
            // Reads the text of the existing snackbar's R.id.text_view so that a repeat of the
            // same message can be detected.
            val current = snackbar?.view?.findViewById<TextView>(R.id.text_view)?.text?.toString() ?: ""
            val activeSnackbar = snackbar
            // The same message is already on screen or waiting to be shown.
            if (activeSnackbar != null && activeSnackbar.isShownOrQueued && current == message) {
                return
            }
            snackbar?.dismiss()
            // The host must be RootActivity; the snackbar goes into its root layout and sits above
            // the bottom navigation view when that view is found.
            val container = (requireActivity() as RootActivity).binding.rootLayout
            val anchor = (requireActivity() as RootActivity).findViewById<View>(R.id.bottomNavigationView)
            val closeAction: () -> Unit = { onClose?.invoke() }
            // Made with empty text and then stripped of its default children, so the inflated
            // error layout is its only content.
            val newSnackbar = Snackbar.make(container, "", Snackbar.LENGTH_INDEFINITE)
            val snackbarView = newSnackbar.view as ViewGroup
            snackbarView.removeAllViews()
            val context = newSnackbar.context
            val binding = LayoutErrorSnackbarBinding.inflate(LayoutInflater.from(context))
            binding.textView.setFormattedText(message)
            // The close icon dismisses the snackbar, then runs onClose if one was given.
            binding.closeImageView.setOnClickListener {
                newSnackbar.dismiss()
                closeAction()
            }
            snackbarView.addView(binding.root)
            snackbarView.setPadding(0, 0, 0, 0)
            snackbarView.elevation = 0.0f
            snackbarView.backgroundTintList = ColorStateList.valueOf(context.getColor(android.R.color.transparent))
            if (anchor != null) {
                newSnackbar.setAnchorView(anchor)
            }
            newSnackbar.show()
            snackbar = newSnackbar
        } else {
            snackbar?.dismiss()
        }
    }

    fun updateErrorMessage(errorMessage: String) {
        val errorState = this.errorState
        // For example, "Timeout" shows the snackbar and sets the flag; a following "" dismisses it
        // and clears the flag; a further "" does nothing.
        val action = if (errorMessage.length > 0) {
            errorState.isErrorShown = true
            ProfileSource.Show
        } else if (errorState.isErrorShown) {
            errorState.isErrorShown = false
            ProfileSource.Dismiss
        } else {
            ProfileSource.Keep
        }
        when (action) {
            ProfileSource.Show -> showSnackbar(errorMessage, null)
            ProfileSource.Dismiss -> snackbar?.dismiss()
            ProfileSource.Keep -> {}
        }
    }

    abstract fun createArgs(): Any?

    abstract fun bindView(view: View, argHolder: Any?)
}
