/*
 * Runs the personal cabinet screen in three modes: phone entry, SMS code entry and the signed-in
 * profile, chosen by the fragmentState of each CabinetUiState. View actions become CabinetEvent
 * objects sent to AuthViewModel. Its states come back through processEvent into renderState2,
 * which shows the layout for the current mode and fills it. bindView2 wires the listeners, the
 * phone mask and the collectors of otpEvent and effects on the view lifecycle scope. The SMS
 * reader and both adapters live as long as the fragment and are shared between binding and
 * rendering; onDestroyView detaches the adapters from the views.
 */
package ru.teltaro.android.presentation.screen.cabinet

import android.animation.LayoutTransition
import android.view.View
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.crypto.tink.internal.SmsCodeReader
import common.OrdersAdapter
import common.navigateTo
import app.profile3.AppUtils
import kotlinx.coroutines.launch
import mask.PhoneMask
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.profile3.AuthViewModel
import profile.CabinetEvent
import app.profile3.CabinetUiState
import app.profile3.ProfileSource
import app.profile3.ToOrderDetailsDirections
import ru.teltaro.android.R
import app.presentation.flow.BaseState
import app.profile3.runCabinetLifecycle
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavDirections
import ru.teltaro.android.databinding.FragmentCabinetBinding
import ru.teltaro.android.domen.model.ScreenEvent
import ru.teltaro.android.presentation.root.RootActivity
import ru.teltaro.android.presentation.screen.orders.details.OrderDetailsArgs
import ru.teltaro.android.presentation.screen.product.base.BaseProductActionFragment
import staticinfo.ProfileHeaderItem
import staticinfo.SectionTitleItem
import staticinfo.StaticInfoAdapter
import staticinfo.StaticInfoItem
import staticinfo.StaticInfoRow
import ui.applyBottomInsets
import ui.applyToolbarInsets
import ui.show
import utils.clear
import utils.getPlural
import utils.isValid
import validation.phoneNumberError

/**
 * Builds on BaseProductActionFragment, whose handleState and handleActionClick are used below for
 * shared state handling and for navigation by NavDirections.
 */
class CabinetFragment :
    BaseProductActionFragment<FragmentCabinetBinding, CabinetUiState, AppUtils, AuthViewModel>(
        R.layout.fragment_cabinet,
    ) {
    val binding by viewBinding(FragmentCabinetBinding::bind)
    val viewModel: AuthViewModel by viewModel()
    override val screenConfig get() = viewModel
    override val navigator by lazy { CabinetNavigatorImpl(router = this@CabinetFragment) }
    override fun getDismissAction(): () -> Unit = {}
    override fun getSignInAction(): () -> Unit = {}
    /**
     * Of the three base callbacks only the name-required one does anything here; dismiss and
     * sign-in are no-ops.
     */
    override fun getNameRequiredAction(): () -> Unit = { viewModel.navigateToNameRequired() }

    override fun createArgs() = binding

    override fun bindView(view: View, argHolder: Any?) = binding.bindView2(view)

    /**
     * Every incoming state is cast to CabinetUiState, so a BaseState of another subtype would
     * throw ClassCastException here.
     */
    override suspend fun processEvent(state: BaseState) = renderState2(state as CabinetUiState)

    // Helper that follows the code request: started with the request time, stopped outside code input
    private val smsCodeReader =
        SmsCodeReader(this) { code ->
            viewModel.onEvent(CabinetEvent.OnCodeChange(code))
        }

    /**
     * Created on first use and kept for the fragment's lifetime, so each new view gets the same
     * adapter instance back in bindView2.
     */
    private val ordersListAdapter by lazy {
        OrdersAdapter { order -> viewModel.onEvent(CabinetEvent.OnOrderClicked(order)) }
    }

    /**
     * The three references are passed by position and lead to city pages, the useful-articles
     * section and single static pages, each sent as its own CabinetEvent.
     */
    private val staticInfoAdapter: StaticInfoAdapter =
        StaticInfoAdapter(
            this@CabinetFragment::onClickCityStatic,
            this@CabinetFragment::onClickUsefulArticles,
            this@CabinetFragment::onClickStatic,
        )

    override fun onStop() {
        // The reader does not run while the screen is stopped; the next CODE_INPUT render in
        // renderState2 starts it again.
        smsCodeReader.stop()
        super.onStop()
    }

    override fun onDestroyView() {
        // Detaching the fragment-scoped adapters lets the destroyed views be released while the
        // adapters survive for the next view.
        binding.profileLayout.ordersListView.adapter = null
        binding.staticInfo.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onEvent(CabinetEvent.OnBackPressed)
    }

    /**
     * Only Order events lead anywhere, to order details by id; the pending event on RootActivity
     * is cleared in every case, including null and unhandled types.
     */
    override fun onScreenEvent(event: ScreenEvent?) {
        event?.let { it.toString() }
        when (event) {
            is ScreenEvent.Order -> navigateTo(ToOrderDetailsDirections(OrderDetailsArgs(event.id)))
            else -> Unit
        }
        (requireActivity() as RootActivity).clearScreenEvent()
    }

    fun FragmentCabinetBinding.bindView2(view: View) {
        // CHANGING transitions animate the container while the three mode layouts swap visibility.
        mainContentLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        swipeRefreshLayout.setOnRefreshListener { viewModel.onEvent(CabinetEvent.OnRefreshClicked) }

        nestedFrameLayout.applyToolbarInsets(cabinetToolbar)
        scrollView.applyBottomInsets((requireActivity() as RootActivity).bottomBar())

        with(binding.inputPhoneLayout) {
            // Each masked change is sent as OnPhoneNumberChange; the resulting state triggers the
            // validation done in renderState2.
            PhoneMask.install(PhoneMask.PHONE_SLOTS, phoneEditText).onChange = { phone ->
                viewModel.onEvent(CabinetEvent.OnPhoneNumberChange(phone))
            }
            ViewCompat.setAutofillHints(phoneEditText, "phone", "phoneNumber", "phoneNumberDevice")
            getCodeButton.setOnClickListener { viewModel.onEvent(CabinetEvent.OnGetCodeClicked) }
        }

        with(binding.inputCodeLayout) {
            // With saving off, the field does not restore old text after recreation; its content
            // comes from state, typing or otpEvent instead.
            codeEditText.isSaveEnabled = false
            // The SMS reader sends the same OnCodeChange event, so typed and received codes reach
            // the view model by one path.
            codeEditText.doAfterTextChanged { text ->
                viewModel.onEvent(CabinetEvent.OnCodeChange(text?.toString().orEmpty()))
            }
            // Any editor action confirms the code; returning true consumes it so the default
            // keyboard handling does not run.
            codeEditText.setOnEditorActionListener { _, _, _ ->
                viewModel.onEvent(CabinetEvent.OnConfirmCodeClicked)
                true
            }
            // Writing the text fires the doAfterTextChanged listener above, so a code pushed by
            // otpEvent is also reported back as OnCodeChange.
            viewLifecycleOwner.lifecycleScope.launch { viewModel.otpEvent.collect { text -> codeEditText.setText(text) } }
            backToPhoneInputLayout.setOnClickListener { viewModel.onEvent(CabinetEvent.OnBackToPhoneClicked) }
            refreshCodeView.setOnClickListener { viewModel.onEvent(CabinetEvent.OnRetryOtpClicked) }
            supportPhoneView.setOnClickListener { viewModel.onEvent(CabinetEvent.OnSupportPhoneClicked) }
        }
        with(binding.profileLayout) {
            ordersListView.adapter = ordersListAdapter
            personalInfoLayout.setOnClickListener { viewModel.onEvent(CabinetEvent.OnPersonalInfoClicked) }

            ordersView.setOnClickListener { viewModel.onEvent(CabinetEvent.OnOrdersClicked) }

            outletsView.setOnClickListener { viewModel.onEvent(CabinetEvent.OnOutletsClicked) }

            bonusesView.setOnClickListener { viewModel.onEvent(CabinetEvent.OnBonusesClicked) }

            mailingTextView.setOnClickListener { viewModel.onEvent(CabinetEvent.OnMailingClicked) }

            exitButton.setOnClickListener { viewModel.onEvent(CabinetEvent.OnExitClicked) }
        }
        // A complete code is sent again when the network comes back.
        viewLifecycleOwner.lifecycleScope.launch { runCabinetLifecycle(this@CabinetFragment) }
        // The links open their screens through the cabinet graph; the support line is dialled.
        viewLifecycleOwner.lifecycleScope.launch {
            // Effects are told apart only by runtime type: NavDirections go through
            // handleActionClick, a String is used as the number to dial, and any other type is
            // ignored.
            viewModel.effects.collect { effect ->
                when (effect) {
                    is NavDirections -> handleActionClick(this@CabinetFragment, effect)
                    is String -> startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$effect")))
                }
            }
        }
    }

    suspend fun renderState2(state: CabinetUiState) {
        // The base class handles the full state before the cabinet-specific views are updated.
        handleState(state)

        val fragmentState = state.fragmentState
        val staticList = state.staticInfo

        if (fragmentState != ProfileSource.CODE_INPUT) {
            smsCodeReader.stop()
        }

        binding.swipeRefreshLayout.isRefreshing = state.isRefreshing

        with(binding) {
            // Each layout is visible only while fragmentState names its mode.
            inputPhoneLayout.root.isVisible = fragmentState == ProfileSource.PHONE_INPUT
            inputCodeLayout.root.isVisible = fragmentState == ProfileSource.CODE_INPUT
            profileLayout.root.isVisible = fragmentState == ProfileSource.PROFILE

            when (fragmentState) {
                ProfileSource.PHONE_INPUT -> {
                    with(inputPhoneLayout) {
                        // The field is cleared only when the state holds no phone; otherwise
                        // validation reads the text as the mask shows it, not the state value.
                        if (state.phoneNumber.isEmpty()) phoneEditText.setText("")

                        val inputPhone = phoneEditText.text?.toString() ?: ""
                        val phone = inputPhone.clear()
                        val errorText =
                            if (phone.length > 1) {
                                inputPhone.phoneNumberError()
                            } else {
                                ""
                            }
                        val isValidPhone = inputPhone.phoneNumberError().isEmpty()

                        phoneEditText.setBackgroundResource(
                            if (errorText.isEmpty()) R.drawable.bg_input else R.drawable.bg_input_error,
                        )

                        phoneErrorView.isVisible = errorText.isNotEmpty()
                        phoneErrorView.text = errorText

                        getCodeButton.isEnabled = isValidPhone
                        getCodeButton.setBackgroundColor(
                            requireContext().getColor(
                                when (isValidPhone) {
                                    true -> R.color.first_color
                                    false -> R.color.clickable_disable
                                },
                            ),
                        )

                        // The listener is set again on every render; each call replaces the
                        // previous one.
                        agreementView.setOnClickListener { viewModel.onEvent(CabinetEvent.OnAgreementClicked) }
                    }
                }
                ProfileSource.CODE_INPUT -> {
                    with(inputCodeLayout) {
                        val codeText = state.code
                        val errorText = state.codeError
                        val timerSeconds = state.timerSeconds

                        // Text is replaced only when the state code is empty, so a field being
                        // typed into is not rewritten and the cursor stays put.
                        if (codeText.isEmpty()) codeEditText.setText("")
                        codeEditText.requestFocus()
                        // The phone comes from the hidden phone layout field, which keeps its text
                        // while the code layout is shown.
                        descriptionCodeTextView.setText(
                            getString(
                                R.string.cabinet_code_description,
                                binding.inputPhoneLayout.phoneEditText.text,
                            ),
                        )

                        // With timerSeconds 0 only the retry link shows; with 45 only the
                        // countdown shows, built from the timer plural with 45 as both quantity
                        // and argument.
                        refreshCodeView.isVisible = timerSeconds == 0
                        counterMessageView.isVisible = timerSeconds > 0
                        counterMessageView.text =
                            getPlural(
                                requireContext(),
                                R.plurals.timer,
                                timerSeconds,
                                timerSeconds,
                            )
                        // The retry label depends on the error text matching OTP_EXPIRED exactly;
                        // any other error, or none, gives the ask-again label.
                        refreshCodeView.setText(
                            when (errorText == OTP_EXPIRED) {
                                true -> R.string.cabinet_resend_code
                                false -> R.string.cabinet_ask_code_again
                            },
                        )

                        errorTextView.isVisible = errorText.isNotEmpty()
                        errorTextView.text = errorText

                        // Called on every code-input render with the time the code was requested.
                        smsCodeReader.start(state.codeRequestedAtMillis)
                        codeEditText.setBackgroundResource(
                            if (isValid(state.codeState)) R.drawable.bg_input else R.drawable.bg_code_input_error,
                        )
                    }
                }
                ProfileSource.PROFILE -> {
                    with(profileLayout) {
                        root.show()

                        val profileAvatar = state.avatar
                        val profile = state.profile

                        // Without an avatar URI the default drawable is shown; otherwise the image
                        // loads from that URI.
                        if (profileAvatar == null) {
                            profilePhotoImageView.setImageDrawable(
                                requireContext().getDrawable(R.drawable.defolt_avatar),
                            )
                        } else {
                            profilePhotoImageView.setImageURI(profileAvatar)
                        }

                        // With a null profile the name, phone, bonuses text and orders list keep
                        // whatever they showed before.
                        if (profile != null) {
                            userNameTextView.text =
                                profile.name.ifEmpty {
                                    getString(R.string.not_transmitted)
                                }

                            userPhoneTextView.text = PhoneMask.format(profile.phone, PhoneMask.PHONE_SLOTS)

                            // For 120 bonuses the text is the bold title followed directly by a
                            // bold "120" in first_color, with no separator added here.
                            bonusesView.text =
                                buildSpannedString {
                                    bold {
                                        append(getString(R.string.cabinet_bonuses_title))
                                    }
                                    color(requireContext().getColor(R.color.first_color)) {
                                        bold {
                                            append(profile.bonusesCount.toString())
                                        }
                                    }
                                }

                            ordersListAdapter.submitList(state.orderList)
                        }
                    }
                }
            }
        }

        // Static info is rendered in every mode; an empty list leaves the adapter and its previous
        // items untouched.
        if (staticList.isNotEmpty()) {
            val cityName = state.cityName

            binding.staticInfo.adapter = staticInfoAdapter

            // The list starts with a city header and a section title, then one row per entry, so
            // three entries give five items.
            val items = ArrayList<StaticInfoItem>()
            items.addAll(
                listOf<StaticInfoItem>(
                    ProfileHeaderItem(cityName),
                    SectionTitleItem(requireContext().getString(R.string.cabinet_useful_info)),
                ),
            )
            items.addAll(staticList.map { StaticInfoRow(it.title, it.slug) })
            staticInfoAdapter.items = items
            // The whole list is redrawn, since items are replaced as one list rather than diffed.
            staticInfoAdapter.notifyDataSetChanged()
        }
    }

    private fun onClickStatic(slug: String) {
        viewModel.onEvent(CabinetEvent.OnStaticInfoClicked(slug))
    }

    private fun onClickCityStatic(slug: String) {
        viewModel.onEvent(CabinetEvent.OnCityStaticInfoClicked(slug))
    }

    private fun onClickUsefulArticles() {
        viewModel.onEvent(CabinetEvent.OnUsefulArticlesClicked)
    }

    companion object {
        /**
         * Matched against the state's codeError text to pick the retry label.
         */
        private const val OTP_EXPIRED = "Срок действия кода истёк. Получите новый код"
    }
}
