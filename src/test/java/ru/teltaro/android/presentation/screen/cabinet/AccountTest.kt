package ru.teltaro.android.presentation.screen.cabinet

import android.os.Looper
import app.analytics.AnalyticsTracker
import app.analytics2.ServiceFactory
import app.analytics2.TokenRefreshInterceptor
import app.api.AuthApi
import app.api.ContentApi
import app.api.ProductsApi
import app.api.UserApi
import app.cart2.DataStore
import app.cart2.LocalCartStore
import app.di2.RepositoryQueryStep
import app.grades.GradeUiState
import app.grades.GradeViewModel
import app.presentation.flow.TracedViewModel
import bonuses.BonusesState
import bonuses.BonusesViewModel
import bonuses.LoadMoreBonuses
import app.referral.ReferralUiState
import androidx.lifecycle.SavedStateHandle
import android.view.View
import android.app.Activity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.Status
import ru.teltaro.android.presentation.dialog.sign_in.DialogLauncher
import ru.teltaro.android.presentation.dialog.sign_in.SignInDialog
import app.profile2.InputNameUiState
import app.profile2.InputNameViewModel
import app.profile2.ProfileNameUpdater
import app.signin.SignInSource
import app.signin.SignInViewModel
import app.signin.TimerFormatter
import tracing.NoOpMetricsFactory
import app.listeners.ActiveState
import app.listeners.EmptyState
import ru.teltaro.android.presentation.dialog.EnableNotificationsDialog
import ru.teltaro.android.databinding.DialogEnableNotificationsBinding
import app.profile.ClearErrorAction
import app.profile.EditProfileViewModel
import app.profile.ProfileUiState
import app.profile.SaveProfileAction
import app.profile.SubmitProfileAction
import ru.teltaro.android.domen.model.UserProfileKt
import app.listeners.ItemCallbackKind
import app.listeners.ItemCallbackKinds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.listeners.MailingUiState
import app.listeners.NamedIndex
import app.listeners.PressedState
import app.listeners.NotificationSettingsViewModel
import app.referral.ReferralViewModel
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.robolectric.Robolectric
import ru.teltaro.android.presentation.screen.referral.ReferralFragment
import ru.teltaro.android.presentation.screen.bonuses.BonusesFragment
import ru.teltaro.android.presentation.dialog.grades.GradeDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.teltaro.android.data.remote.dto.TokensDtoKt
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl
import ru.teltaro.android.data.repository_impl.TokenRepository
import ru.teltaro.android.domen.model.Grade
import ru.teltaro.android.domen.request.ConfirmPhoneData
import ru.teltaro.android.domen.request.LoginData
import stubs.api.ApiServer
import app.analytics.EcommerceTracker
import app.api.BasketApi
import app.api.DeleteOrderApi
import app.api.FavouritesApi
import app.api.OrdersApi
import app.cart2.CartSessionStore
import app.cart2.SessionLock
import app.profile3.AuthViewModel
import app.profile3.CabinetUiState
import app.profile3.ProfileSource
import profile.CabinetEvent
import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl
import ru.teltaro.android.data.repository_impl.SourceTargetHolder
import ru.teltaro.android.data.repository_impl.WishlistRepository

/** The signed-in user's account screens against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountTest {
    private lateinit var repository: CatalogRepositoryImpl
    private lateinit var tokens: TokenRepository
    private lateinit var auth: AuthApi
    private val phone = "+79001234567"
    private lateinit var signed: ServiceFactory
    private lateinit var analytics: AnalyticsTracker

    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        val dataStore = DataStore(context)
        val koin = startKoin { modules(module { single { dataStore } }) }.koin
        auth = ServiceFactory(null, null, null).createService(AuthApi::class.java, "https://shop.example/api/v2/")
        analytics = AnalyticsTracker().apply { this.analytics = FirebaseAnalytics.getInstance(context) }
        tokens = TokenRepository(auth, analytics, LocalCartStore(context))
        signed = ServiceFactory(TokenRefreshInterceptor(tokens, RepositoryQueryStep(koin.scopeRegistry.rootScope, null)), null, null)
        fun <T> api(type: Class<T>) = signed.createService(type, "https://shop.example/api/v2/")
        repository = CatalogRepositoryImpl(context, api(UserApi::class.java), api(ProductsApi::class.java), api(ContentApi::class.java), tokens, null, analytics, null)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun signIn() = runBlocking {
        tokens.login(LoginData(phone, ""))
        val confirmed = auth.confirmPhone(ConfirmPhoneData(phone, server.store.codes.getValue(phone)))
        tokens.saveTokens(TokensDtoKt.toTokens(confirmed.body()!!.data))
    }

    /** Runs the main looper until [read] picks something out of the view model's state. */
    private fun <T> awaitState(viewModel: TracedViewModel, read: (Any?) -> T?): T = await { read(viewModel.state.value) }

    /** Runs the main looper until [read] gives something. */
    private fun <T> await(read: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("nothing came")
    }

    @Test
    fun cabinetSignsInByPhoneAndCodeShowsTheProfileAndLogsOut() {
        val context = RuntimeEnvironment.getApplication()
        fun <T> api(type: Class<T>, version: String = "v2") = signed.createService(type, "https://store-api.example/api/$version/")
        val dataStore = DataStore(context)
        val basket = BasketRepositoryImpl(api(BasketApi::class.java, "v3"), repository, analytics, EcommerceTracker(context), CartSessionStore(dataStore), dataStore, SessionLock())
        val cabinet = AuthViewModel(repository, SourceTargetHolder(api(DeleteOrderApi::class.java), api(OrdersApi::class.java), analytics), tokens,
            basket, WishlistRepository(api(FavouritesApi::class.java), tokens, analytics), EcommerceTracker(context), TimerFormatter())
        fun state() = cabinet.state.value
        assertEquals(ProfileSource.PHONE_INPUT, state().fragmentState)

        cabinet.onEvent(CabinetEvent.OnPhoneNumberChange("+7 (900) 555-01-03"))
        cabinet.onEvent(CabinetEvent.OnGetCodeClicked)
        awaitState(cabinet) { (it as CabinetUiState).takeIf { s -> s.fragmentState == ProfileSource.CODE_INPUT && !s.isLoading } }
        assertTrue(state().timerSeconds > 0)
        cabinet.onEvent(CabinetEvent.OnCodeChange("000000"))
        assertEquals("Неверный код", awaitState(cabinet) { (it as CabinetUiState).codeError.ifEmpty { null } })
        assertEquals(false, tokens.hasAccessToken.value)

        cabinet.onEvent(CabinetEvent.OnCodeChange(server.store.codes.getValue("79005550103")))
        val profile = awaitState(cabinet) { (it as CabinetUiState).takeIf { s -> s.fragmentState == ProfileSource.PROFILE }?.profile }
        assertTrue(profile.phone.filter(Char::isDigit).endsWith("9005550103"))
        assertTrue(tokens.hasAccessToken.value)
        cabinet.onEvent(CabinetEvent.OnRefreshClicked)
        assertTrue(awaitState(cabinet) { (it as CabinetUiState).staticInfo.ifEmpty { null } }.isNotEmpty())

        cabinet.onEvent(CabinetEvent.OnExitClicked)
        awaitState(cabinet) { (it as CabinetUiState).takeIf { s -> s.fragmentState == ProfileSource.PHONE_INPUT && s.profile == null } }
        assertEquals(false, tokens.hasAccessToken.value)
        assertEquals(null, repository.userProfileFlow.value)
    }

    @Test
    fun bonusesHistoryPagesByTenAndGradesLoad() {
        signIn()
        val user = server.store.users.values.first { it.phone() == phone }
        repeat(21) { user.bonuses.add(JsonObject().apply { addProperty("amount", 10); addProperty("date", "2024-05-01T12:00:00"); addProperty("title", "Начисление"); addProperty("type", "Accrual") }) }
        val bonuses = BonusesViewModel(repository)
        val first = awaitState(bonuses) { (it as BonusesState).takeIf { s -> s.allBonuses.isNotEmpty() && s.grade != null } }
        assertEquals(23, first.allBonuses.size)
        assertEquals(10, first.bonusesToShow.size)
        assertEquals(460, first.total)
        assertTrue(first.error.isEmpty())

        TracedViewModel.async(bonuses, bonuses, LoadMoreBonuses(bonuses, null))
        assertEquals(20, awaitState(bonuses) { (it as BonusesState).bonusesToShow.size.takeIf { n -> n > 10 } })
        TracedViewModel.async(bonuses, bonuses, LoadMoreBonuses(bonuses, null))
        assertEquals(23, awaitState(bonuses) { (it as BonusesState).bonusesToShow.size.takeIf { n -> n > 20 } })

        val grades = GradeViewModel(repository)
        val loaded = awaitState(grades) { (it as GradeUiState).grades.takeIf { g -> g.isNotEmpty() } }
        assertEquals(first.grade, loaded.map { it as Grade }.last { it.isCompleted })
    }

    @Test
    fun referralLinkReferralsAndQuestions() {
        signIn()
        runBlocking { repository.syncUserData() }
        val referral = ReferralViewModel(repository)
        val state = awaitState(referral) { (it as ReferralUiState).takeIf { s -> s.info != null && s.questions.isNotEmpty() } }
        assertEquals("https://shop.example/invite/u1", state.link)
        assertEquals(1, state.sortedReferrals.size)
        assertEquals(2, state.questions.size)
        assertTrue(state.error.isEmpty())
    }

    @Test
    fun notificationSettingsChangeAndSaveAndABadEmailIsRefused() {
        signIn()
        runBlocking { repository.syncUserData() }
        val mailing = NotificationSettingsViewModel(repository)
        val results = ArrayList<ItemCallbackKind>()
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { mailing.events.collect { results += it } }
        val loaded = awaitState(mailing) { (it as MailingUiState).notificationSettings }
        mailing.onEvent(ActiveState(!loaded.marketingNotifications.push))
        mailing.onEvent(EmptyState.INSTANCE)
        awaitState(mailing) { (it as MailingUiState).takeIf { s -> !s.isLoading } }
        val reloaded = NotificationSettingsViewModel(repository)
        assertEquals(!loaded.marketingNotifications.push, awaitState(reloaded) { (it as MailingUiState).notificationSettings }.marketingNotifications.push)
        assertEquals(listOf(ItemCallbackKinds.Invalid), results)

        mailing.onEvent(PressedState(true))
        mailing.onEvent(NamedIndex("not-an-email", 12))
        mailing.onEvent(EmptyState.INSTANCE)
        assertEquals("Введите корректный e-mail", (mailing.state.value as MailingUiState).error)
        assertEquals(ItemCallbackKinds.Valid, results.last())
        collecting.cancel()
    }

    @Test
    fun signInSheetRefusesABadPhoneAndAWrongCodeAndStoresTheTokens() {
        loadKoinModules(module { viewModel { p -> SignInViewModel(tokens, repository, p.get(), get(), NoOpMetricsFactory.instance, TimerFormatter()) } })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(ru.teltaro.android.R.style.Theme_Teltaro) }.setup().get()
        var signedIn = false
        activity.supportFragmentManager.setFragmentResultListener("signed_in", activity) { _, _ -> signedIn = true }
        DialogLauncher.showSignInDialog(SignInDialog.Companion, activity.supportFragmentManager, SignInSource.PRODUCT, null, "signed_in", null, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<SignInDialog>().single()
        val phoneStep = dialog.binding.inputPhoneLayout
        phoneStep.phoneEditText.setText("900 55")
        phoneStep.getCodeButton.performClick()
        assertEquals("Введите корректный номер телефона", await { phoneStep.phoneErrorView.text.toString().ifEmpty { null } })

        phoneStep.phoneEditText.setText("9005550102")
        assertEquals("+7 (900) 555-01-02", phoneStep.phoneEditText.text.toString())
        phoneStep.getCodeButton.performClick()
        val codeStep = dialog.binding.inputCodeLayout
        await { (codeStep.root.visibility == View.VISIBLE).takeIf { it } }
        codeStep.codeEditText.setText("000000")
        assertEquals("Неверный код", await { codeStep.errorTextView.text.toString().ifEmpty { null } })
        assertEquals(false, tokens.hasAccessToken.value)

        // The right code comes by SMS: Play services asks the user, who lets the app read it.
        activity.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS).putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, Intent("sms.consent")), SmsRetriever.SEND_PERMISSION)
        shadowOf(Looper.getMainLooper()).idle()
        val consent = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Код для входа: ${server.store.codes.getValue("79005550102")}"))
        await { signedIn.takeIf { it } }
        assertTrue(tokens.hasAccessToken.value)
        assertTrue(runBlocking { tokens.getRefreshToken() }!!.isNotEmpty())
        assertTrue(activity.supportFragmentManager.fragments.none { it is SignInDialog })
    }

    @Test
    fun editProfileChecksTheFieldsAndSavesThem() {
        signIn()
        runBlocking { repository.syncUserData() }
        val edit = EditProfileViewModel(repository)
        val loaded = awaitState(edit) { (it as ProfileUiState).takeIf { s -> s.profile != null } }
        assertTrue(loaded.fillFields)
        edit.handleAction(ClearErrorAction.instance)
        assertEquals(false, (edit.state.value as ProfileUiState).fillFields)

        val current = UserProfileKt.toPatchUserProfileData(loaded.profile)
        var checks: List<Any?> = emptyList()
        edit.handleAction(SaveProfileAction(current.copy(email = "not-an-email", birthday = "2100-01-01")) { changed, email, birthday -> checks = listOf(changed, email, birthday); Unit })
        assertEquals(listOf(true, false, false), checks)

        var saved = false
        edit.handleAction(SubmitProfileAction(current.copy(lastName = "Петрова", birthday = "1990-04-12")) { saved = true; Unit })
        await { saved.takeIf { it } }
        assertEquals("Петрова", awaitState(edit) { (it as ProfileUiState).profile?.lastName?.takeIf { n -> n == "Петрова" } })
        runBlocking { repository.syncUserData() }
        assertEquals("1990-04-12", repository.userProfileFlow.value!!.birthday)
    }

    @Test
    fun notificationsPromptAsksForThePermissionAndClosesOnTheAnswer() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(ru.teltaro.android.R.style.Theme_Teltaro) }.setup().get()
        EnableNotificationsDialog().show(activity.supportFragmentManager, EnableNotificationsDialog::class.java.name)
        shadowOf(Looper.getMainLooper()).idle()
        val prompt = activity.supportFragmentManager.fragments.filterIsInstance<EnableNotificationsDialog>().single()
        (prompt.binding as DialogEnableNotificationsBinding).enableButton.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains("android.permission.POST_NOTIFICATIONS"))
        shadowOf(activity).grantPermissions("android.permission.POST_NOTIFICATIONS")
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is EnableNotificationsDialog })
    }

    @Test
    fun nameEntrySavesTheFirstName() {
        signIn()
        val inputName = InputNameViewModel(repository)
        runBlocking { ProfileNameUpdater(inputName, "   ") }
        assertEquals(false, (inputName.state.value as InputNameUiState).isLoading)
        runBlocking { ProfileNameUpdater(inputName, "Ольга") }
        assertTrue((inputName.state.value as InputNameUiState).isSaved)
        assertEquals("Ольга", repository.userProfileFlow.value!!.firstName)
    }

    @Test
    fun referralScreenCopiesAndSharesTheLink() {
        signIn()
        runBlocking { repository.syncUserData() }
        loadKoinModules(module { viewModel { ReferralViewModel(repository) } })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(ru.teltaro.android.R.style.Theme_Teltaro) }.setup().get()
        val fragment = ReferralFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        awaitState(fragment.screenConfig) { (it as ReferralUiState).link.ifEmpty { null } }
        shadowOf(Looper.getMainLooper()).idle()
        val link = "https://shop.example/invite/u1"
        assertEquals(link, fragment.createArgs()!!.linkView.text.toString())

        fragment.createArgs()!!.copyButton.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(link, clipboard.primaryClip!!.getItemAt(0).text.toString())

        fragment.createArgs()!!.shareButton.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains(link))
    }

    @Test
    fun bonusesScreenShowsTheHistoryAndOpensTheGrades() {
        signIn()
        loadKoinModules(module { viewModel { BonusesViewModel(repository) }; viewModel { GradeViewModel(repository) } })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(ru.teltaro.android.R.style.Theme_Teltaro) }.setup().get()
        val fragment = BonusesFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val state = awaitState(fragment.screenConfig) { (it as BonusesState).takeIf { s -> s.allBonuses.isNotEmpty() && s.grade != null } }
        shadowOf(Looper.getMainLooper()).idle()
        val binding = fragment.createArgs()!!
        assertEquals(minOf(10, state.allBonuses.size), await { binding.bonusesRecyclerView.adapter!!.itemCount.takeIf { it > 0 } })
        assertTrue(binding.bonusesView.text.contains(state.total.toString()))

        binding.gradeInfoView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is GradeDialog })
    }

    @Test
    fun signedOutBonusesShowTheError() {
        val bonuses = BonusesViewModel(repository)
        val state = awaitState(bonuses) { (it as BonusesState).takeIf { s -> !s.isLoading && s.error.isNotEmpty() } }
        assertTrue(state.allBonuses.isEmpty())
    }

    companion object {
        lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ApiServer.start(0)
            System.setProperty(ServiceFactory.API_URL_PROPERTY, server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty(ServiceFactory.API_URL_PROPERTY)
        }
    }
}
