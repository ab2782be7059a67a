/*
 * Runs the account's flows against app.server: phone-and-code sign-in on the cabinet tab and on
 * the home's sign-in sheet, profile and notification editing, bonuses, orders and the referral
 * screen. openCabinet launches RootActivity and stores it in the shared activity field. signIn
 * builds on openCabinet and returns the cabinet showing the profile. Tests then reach each screen
 * through taps or handler calls, seed or read app.server.store directly, and poll with app.await
 * until the asynchronous UI or server state matches.
 */
package ru.teltaro.android.presentation.screen.cabinet

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.listeners.MailingUiState
import app.listeners.NotificationSettingsViewModel
import app.main.CategorySection
import app.main.ProductClickHandler
import app.presentation.flow.ErrorHandlingFragment
import app.presentation.flow.ObjectItem
import app.productactions.SaleDetailsHandler
import app.sales.ToSaleDetailsArgs
import app.ui2.ViewUtils
import ru.teltaro.android.domen.model.content.ContentType
import app.product.adapter.ProductChangedItem
import app.main.HeaderSection
import app.repository.bridge.DatabaseHolder
import bonuses.BonusesState
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlinx.coroutines.runBlocking
import ru.teltaro.android.AppStartRule
import ru.teltaro.android.R
import ru.teltaro.android.data.repository_impl.TokenRepository
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl
import ru.teltaro.android.databinding.DialogEnableNotificationsBinding
import ru.teltaro.android.databinding.DialogDeleteProfileBinding
import ru.teltaro.android.databinding.DialogSaveChangesBinding
import ru.teltaro.android.databinding.FragmentEditProfileBinding
import ru.teltaro.android.domen.model.Sale
import ru.teltaro.android.presentation.dialog.DeleteProfileDialog
import ru.teltaro.android.presentation.dialog.EnableNotificationsDialog
import ru.teltaro.android.presentation.dialog.SaveChangesDialog
import ru.teltaro.android.presentation.dialog.grades.GradeDialog
import ru.teltaro.android.presentation.dialog.select_city.SelectCityDialog
import ru.teltaro.android.presentation.dialog.sign_in.SignInDialog
import ru.teltaro.android.presentation.root.RootActivity
import ru.teltaro.android.presentation.screen.bonuses.BonusesFragment
import ru.teltaro.android.presentation.screen.cabinet.edit.EditProfileFragment
import ru.teltaro.android.presentation.screen.cabinet.mailing.MailingFragment
import ru.teltaro.android.presentation.screen.main.MainFragment
import ru.teltaro.android.presentation.screen.orders.details.OrderDetailsFragment
import ru.teltaro.android.presentation.screen.referral.ReferralFragment
import ru.teltaro.android.presentation.screen.sale.details.SaleDetailsFragment
import ru.teltaro.android.presentation.screen.sale.list.SalesFragment

/** The account's jobs from the program's start (App, RootActivity, the cabinet tab or the home's sign-in prompt) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @get:Rule
    val app = AppStartRule()
    /**
     * Assigned only when a test launches the app, through openCabinet or directly; reading it
     * before a launch throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: RootActivity
    /**
     * A getter, so each use fetches the DatabaseHolder binding from Koin's global container again
     * and casts it to TokenRepository.
     */
    private val tokens get() = GlobalContext.get().get<DatabaseHolder>() as TokenRepository

    /**
     * Compares only the digits of each stored phone key, so "9001234567" finds the code stored
     * under "+79001234567". first() throws if no code has been requested for that phone yet.
     */
    private fun codeFor(phone: String) = app.server.store.codes.entries.first { it.key.filter(Char::isDigit).endsWith(phone) }.value

    /** The cabinet tab, signed out: the phone step. */
    private fun openCabinet(): CabinetFragment {
        activity = app.launch()
        app.openTab(activity, R.id.nav_graph_cabinet_profile)
        return app.awaitScreen()
    }

    /** Signs in on the cabinet's phone and code steps (the seeded user by default); the cabinet then shows the profile. */
    private fun signIn(phone: String = "9001234567"): CabinetFragment {
        // The default phone is the seeded user's, whose profile later tests read as
        // "+79001234567".
        val cabinet = openCabinet()
        cabinet.binding.inputPhoneLayout.phoneEditText.setText(phone)
        cabinet.binding.inputPhoneLayout.getCodeButton.performClick()
        app.await({ cabinet.binding.inputCodeLayout.root.isShown }) { it }
        // No submit button is pressed: filling the code field is what sends the code, and the
        // profile layout appearing shows that sign-in succeeded.
        cabinet.binding.inputCodeLayout.codeEditText.setText(codeFor(phone))
        app.await({ cabinet.binding.profileLayout.root.isShown }) { it }
        return cabinet
    }

    @Test
    fun cabinetSignsInByPhoneAndCodeRefusingABadPhoneAndAWrongCodeAndLogsOut() {
        val cabinet = openCabinet()
        val phoneStep = cabinet.binding.inputPhoneLayout
        // A partial number: the error text must appear and the get-code button stays disabled.
        phoneStep.phoneEditText.setText("900 55")
        app.await({ phoneStep.phoneErrorView.text.toString() }) { it.isNotEmpty() }
        assertFalse(phoneStep.getCodeButton.isEnabled)

        phoneStep.phoneEditText.setText("9005550103")
        // Ten digits are reformatted into the masked "+7 (900) 555-01-03" form as they are set.
        assertEquals("+7 (900) 555-01-03", phoneStep.phoneEditText.text.toString())
        phoneStep.getCodeButton.performClick()
        val codeStep = cabinet.binding.inputCodeLayout
        app.await({ codeStep.root.isShown }) { it }
        // A new code may be asked for once the countdown (the server's 60 s) has run out.
        assertTrue(codeStep.counterMessageView.isShown && !codeStep.refreshCodeView.isShown)
        // 61 s of idle time runs past the 60 s countdown, after which the refresh link replaces
        // the counter.
        app.idle(61_000)
        app.await({ codeStep.refreshCodeView.isShown }) { it }
        // The server's answer restarts the countdown.
        codeStep.refreshCodeView.performClick()
        app.await({ codeStep.counterMessageView.isShown }) { it }
        codeStep.codeEditText.setText("000000")
        assertEquals("Неверный код", app.await({ codeStep.errorTextView.text.toString() }) { it.isNotEmpty() })
        // A rejected code must leave no access token stored.
        assertFalse(tokens.hasAccessToken.value)

        codeStep.codeEditText.setText(codeFor("9005550103"))
        app.await({ cabinet.binding.profileLayout.userPhoneTextView.text.toString() }) { it == "+7 (900) 555-01-03" }
        assertTrue(tokens.hasAccessToken.value)

        // Logging out returns to the phone step and clears the token.
        cabinet.binding.profileLayout.exitButton.performClick()
        app.await({ phoneStep.root.isShown }) { it }
        assertFalse(tokens.hasAccessToken.value)
    }

    /** The signed-in cabinet lists the user's open orders: one waiting for its number gets it while shown, and a tap opens the order. */
    @Test
    fun cabinetListsTheOpenOrdersWhoseNumberComesLaterAndOpensOne() {
        // The order starts with an empty orderNumber, so its row is first shown without a number.
        val order = com.google.gson.JsonParser.parseString("""{"id": "o-77", "orderNumber": "", "userPhone": "+79001234567", "cancellable": true, "price": 96, "itemsCount": 1, "items": []}""").asJsonObject
        // deepCopy keeps the seed's status object from being shared with, and changed through, the
        // new order.
        order.add("status", app.server.store.seed.getAsJsonObject("statuses").getAsJsonObject("1").deepCopy())
        app.server.store.orders.add(order)
        val rows = signIn().binding.profileLayout.ordersListView
        app.await({ rows.childCount }) { it == 1 }
        // The number is set on the stored JSON after the row is shown; the row must then show it
        // grouped as "8765-4321".
        order.addProperty("orderNumber", "87654321")
        app.await({ rows.getChildAt(0).findViewById<TextView>(R.id.orderNumberView).text.toString() }) { it.contains("8765-4321") }
        rows.getChildAt(0).performClick()
        app.awaitScreen<OrderDetailsFragment>()
    }

    @Test
    fun editProfileSavesTheFieldsRefusesABadEmailAndAsksBeforeLeavingOrDeleting() {
        signIn().binding.profileLayout.personalInfoLayout.performClick()
        val edit = app.awaitScreen<EditProfileFragment>()
        // createArgs() is cast to the edit screen's binding so its fields can be driven directly.
        val form = edit.createArgs() as FragmentEditProfileBinding
        // The seeded user's first name appearing means the profile has loaded into the form.
        app.await({ form.firstNameEditText.text.toString() }) { it == "Мария" }

        form.mailEditText.setText("not-an-email")
        app.await({ form.mailErrorTextView.visibility }) { it == View.VISIBLE }
        // An invalid e-mail shows its error view and disables saving until it is corrected on the
        // next line.
        assertFalse(form.saveButton.isEnabled)
        form.mailEditText.setText("maria@shop.example")
        // Looks in both the activity's and the edit screen's fragment managers, since a sheet may
        // be added to either, and polls until one appears.
        fun <T> shown(type: Class<T>) = app.await({ (activity.supportFragmentManager.fragments + edit.childFragmentManager.fragments).filterIsInstance(type).firstOrNull() }) { it != null }!!
        form.deleteProfileTextView.performClick()
        val deleteSheet = shown(DeleteProfileDialog::class.java)
        DialogDeleteProfileBinding.bind(deleteSheet.requireView()).okButton.performClick()
        // The test checks only that confirming closes the delete sheet; the profile is still
        // edited afterwards.
        app.await({ deleteSheet.isAdded }) { !it }

        form.lastNameEditText.setText("Петрова")
        // Back with an unsaved last-name change opens the save-changes prompt instead of leaving
        // the screen.
        activity.onBackPressedDispatcher.onBackPressed()
        val prompt = shown(SaveChangesDialog::class.java)
        assertTrue(form.saveButton.isEnabled)
        // "Yes": the changes are saved, then the screen is left.
        DialogSaveChangesBinding.bind(prompt.requireView()).yesButton.performClick()
        val user = app.server.store.users.getValue("+79001234567")
        // The last name is read from the server's stored user profile, not from the UI, to prove
        // it was sent.
        app.await({ user.profile.get("lastName").asString }) { it == "Петрова" }
        app.awaitScreen<CabinetFragment>()
    }

    /** The delete-profile link shows and hides its message by turns, whatever the keyboard does between the taps. */
    @Test
    fun theDeleteLinkTogglesItsMessageAcrossAKeyboardChange() {
        signIn().binding.profileLayout.personalInfoLayout.performClick()
        val form = app.awaitScreen<EditProfileFragment>().createArgs() as FragmentEditProfileBinding
        form.wannaDeleteProfileTextView.performClick()
        assertEquals(View.VISIBLE, form.deleteMessageProfileTextView.visibility)
        // Dispatching an empty insets object on the root layout stands for the keyboard changing
        // between the two taps.
        ViewCompat.dispatchApplyWindowInsets(activity.binding.rootLayout, WindowInsetsCompat.Builder().build())
        form.wannaDeleteProfileTextView.performClick()
        assertEquals(View.GONE, form.deleteMessageProfileTextView.visibility)
    }

    @Test
    fun notificationSettingsChangeAndSaveAndABadEmailIsRefused() {
        signIn().binding.profileLayout.mailingTextView.performClick()
        val mailing = app.awaitScreen<MailingFragment>()
        // The screen's view model is cast so its MailingUiState can be read.
        val settings = mailing.viewModel as NotificationSettingsViewModel
        app.await({ (settings.state.value as MailingUiState).notificationSettings }) { it != null }
        // The field is cleared and then appended to, so the new text is entered after the loaded
        // e-mail is gone.
        mailing.binding.emailEditText.setText("")
        mailing.binding.emailEditText.append("not-an-email")
        mailing.binding.promotionEmailSwitchButton.performClick()
        mailing.binding.saveButton.performClick()
        // Saving with a malformed e-mail puts the message into the state's error and not onto the
        // server.
        assertEquals("Введите корректный e-mail", app.await({ (settings.state.value as MailingUiState).error }) { it.isNotEmpty() })

        mailing.binding.emailEditText.setText("")
        mailing.binding.emailEditText.append("maria@shop.example")
        mailing.binding.promotionPushSwitchButton.performClick()
        mailing.binding.saveButton.performClick()
        val user = app.server.store.users.getValue("+79001234567")
        fun marketing() = user.notifications.getAsJsonObject("marketingNotifications")
        // After a valid save, the server's marketingNotifications must read push off and e-mail
        // on.
        app.await({ marketing().get("push").asBoolean to marketing().get("email").asBoolean }) { it == (false to true) }
    }

    @Test
    fun bonusesShowWhatIsLeftToTheNextGradeTheHistoryPageByPageAndOpenTheGrades() {
        val cabinet = signIn()
        val user = app.server.store.users.getValue("+79001234567")
        // Twelve 10-point accruals are added, and the state below waits for 14 entries, so the
        // seeded user already has two.
        repeat(12) { user.bonuses.add(com.google.gson.JsonParser.parseString("""{"amount": 10, "date": "2024-05-01T12:00:00", "title": "Начисление", "type": "Accrual"}""")) }
        cabinet.binding.profileLayout.bonusesView.performClick()
        val bonuses = app.awaitScreen<BonusesFragment>()
        val state = app.await({ bonuses.screenConfig.state.value as BonusesState }) { it.allBonuses.size == 14 && it.grade != null }
        val binding = bonuses.createArgs()!!
        // The history first shows 10 rows; "show more" below brings all 14.
        app.await({ binding.bonusesRecyclerView.childCount }) { it == 10 }
        // No orders: 5 000 left to the next grade, on a bar not yet full.
        assertTrue(binding.gradeDescriptionView.text.contains(ViewUtils.formatThousands(5000)))
        assertTrue(binding.gradeIndicatorProgressBar.progress < 100)
        // The displayed balance must contain the state's total.
        assertTrue(binding.bonusesView.text.contains(state.total.toString()))
        binding.showMoreButton.performClick()
        app.await({ binding.bonusesRecyclerView.childCount }) { it == 14 }

        binding.gradeInfoView.performClick()
        // The grade dialog may be hosted by the activity or by the bonuses screen, so both
        // fragment managers are checked.
        app.await({ activity.supportFragmentManager.fragments.any { it is GradeDialog } || bonuses.childFragmentManager.fragments.any { it is GradeDialog } }) { it }
    }

    /** The referral program is a sale: its redirect button opens the referral screen (link, copy, share, the friends who joined). */
    @Test
    fun referralSaleOpensTheReferralScreenWhichCopiesAndSharesTheLink() {
        signIn()
        app.openTab(activity, R.id.nav_graph_products_sales)
        val home = app.awaitScreen<MainFragment>()
        val salesRow = app.homeRow<CategorySection>()
        // The same handler call with 22 as on the home screen leads to the sales list, where the
        // "referrals" sale must appear.
        ProductClickHandler(22, home).invoke(salesRow.items.first { it is ObjectItem })
        val sales = app.awaitScreen<SalesFragment>()
        app.await({ (sales.screenConfig.state.value as app.sales.SalesUiState).sales }) { it.any { s -> (s as Sale).slug == "referrals" } }
        // The sale's row tap, then the sale's redirect button.
        ErrorHandlingFragment.handleActionClick(sales, ToSaleDetailsArgs("referrals"))
        val details = app.awaitScreen<SaleDetailsFragment>()
        val sale = app.await({ (details.screenConfig.state.value as app.productactions.SaleDetailsUiState).sale }) { it != null }!!
        // Passes the sale body's first REDIRECT block to the handler built with the details screen
        // and 6; the referral screen is expected next.
        SaleDetailsHandler(details, 6).invoke(sale.body.first { it.type == ContentType.REDIRECT })
        val link = "https://shop.example/invite/u1"
        val referral = app.awaitScreen<ReferralFragment>()
        app.await({ referral.binding.linkView.text.toString() }) { it == link }
        // The friend who joined and the referral questions.
        app.await({ referral.binding.referralsRecyclerView.childCount to referral.binding.questionsRecyclerView.childCount }) { it == (1 to 2) }
        referral.binding.copyButton.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(link, clipboard.primaryClip!!.getItemAt(0).text.toString())
        referral.binding.shareButton.performClick()
        // Sharing starts a chooser; the intent inside its EXTRA_INTENT carries the text, which
        // must contain the link.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains(link))
    }

    /** A favourite on the home screen without a user opens the sign-in sheet: a malformed phone and a wrong code are refused, the code read from the SMS signs in. */
    @Test
    fun signInSheetRefusesABadPhoneAndAWrongCodeAndStoresTheTokens() {
        activity = app.launch()
        val home = app.awaitScreen<MainFragment>()
        val daily = app.homeRow<HeaderSection>()
        // Invokes the handler built with 27 on the product of the home's first header item; while
        // signed out, this leads to the sign-in sheet.
        ProductClickHandler(27, home).invoke((daily.items.first() as ProductChangedItem).item)
        val sheet = app.await({ activity.supportFragmentManager.fragments.filterIsInstance<SignInDialog>().firstOrNull() }) { it != null }!!
        val phoneStep = sheet.binding.inputPhoneLayout
        phoneStep.phoneEditText.setText("900 55")
        phoneStep.getCodeButton.performClick()
        // Unlike the cabinet, the sheet's button is pressed with the bad phone, and the validation
        // message appears.
        assertEquals("Введите корректный номер телефона", app.await({ phoneStep.phoneErrorView.text.toString() }) { it.isNotEmpty() })

        phoneStep.phoneEditText.setText("9005550102")
        phoneStep.getCodeButton.performClick()
        val codeStep = sheet.binding.inputCodeLayout
        app.await({ codeStep.root.visibility }) { it == View.VISIBLE }
        codeStep.codeEditText.setText("000000")
        assertEquals("Неверный код", app.await({ codeStep.errorTextView.text.toString() }) { it.isNotEmpty() })
        assertFalse(tokens.hasAccessToken.value)

        // The right code comes by SMS: Play services asks the user, who lets the app read it.
        activity.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS).putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, Intent("sms.consent")), SmsRetriever.SEND_PERMISSION)
        app.idle()
        // The consent intent carried in the broadcast is started for a result; answering RESULT_OK
        // with an SMS text holding the code stands for the user's consent.
        val consent = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Код для входа: ${codeFor("9005550102")}"))
        app.await({ tokens.hasAccessToken.value }) { it }
        // A successful sign-in stores the token and closes the sheet.
        app.await({ sheet.isAdded }) { !it }
    }

    /** On the sign-in sheet, a code typed ten minutes after it was asked for has expired; a new one typed six minutes after it signs in. */
    @Test
    @Config(instrumentedPackages = ["app.signin"]) // its System.currentTimeMillis then reads Robolectric's clock, which idle() moves on
    fun aSheetsCodeHasExpiredAtTenMinutesButSignsInAtSix() {
        activity = app.launch()
        val home = app.awaitScreen<MainFragment>()
        ProductClickHandler(27, home).invoke((app.homeRow<HeaderSection>().items.first() as ProductChangedItem).item)
        val sheet = app.await({ activity.supportFragmentManager.fragments.filterIsInstance<SignInDialog>().firstOrNull() }) { it != null }!!
        sheet.binding.inputPhoneLayout.phoneEditText.setText("9005550102")
        sheet.binding.inputPhoneLayout.getCodeButton.performClick()
        val codeStep = sheet.binding.inputCodeLayout
        app.await({ codeStep.root.visibility }) { it == View.VISIBLE }
        // 600 000 ms is ten minutes on Robolectric's clock since the code was requested.
        app.idle(600_000)
        codeStep.codeEditText.setText(codeFor("9005550102"))
        assertEquals("Срок действия кода истёк. Получите новый код", app.await({ codeStep.errorTextView.text.toString() }) { it.isNotEmpty() })
        // Asking for a new code restarts the countdown; the new code is then typed 360 000 ms, six
        // minutes, later and accepted.
        codeStep.refreshCodeView.performClick()
        app.await({ codeStep.counterMessageView.visibility }) { it == View.VISIBLE }
        app.idle(360_000)
        codeStep.codeEditText.setText(codeFor("9005550102"))
        app.await({ tokens.hasAccessToken.value }) { it }
    }

    /** A first visit with the app's notifications off: once the start-up splash ends, home asks to enable them; "enable" asks for the permission, whose answer closes the prompt. */
    @Test
    fun aFirstVisitAsksToEnableNotificationsOnceTheSplashEnds() {
        // The app's preferences live as long as the test process: this start is a first visit again.
        runBlocking { GlobalContext.get().get<CatalogRepositoryImpl>().saveValue("DATA_STORE_FIRST_VISIT", true) }
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        // With notifications off on the shadow NotificationManager, home has a reason to show the
        // enable prompt.
        notifications.setNotificationsEnabled(false)
        activity = app.launch()
        app.awaitScreen<MainFragment>()
        fun prompt() = activity.supportFragmentManager.fragments.filterIsInstance<EnableNotificationsDialog>().firstOrNull()
        app.idle(1000)
        // One second in, the splash is still up, so no prompt exists yet.
        assertEquals(null, prompt())
        // Robolectric draws no frames: the splash is drawn until its animation ends and RootActivity hides it.
        val splash = activity.binding.splashLayout.root
        val frame = Canvas(Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888))
        // Each poll draws the splash once and sleeps 20 ms, until RootActivity sets it GONE.
        app.await({ splash.draw(frame); Thread.sleep(20); splash.visibility }) { it == View.GONE }
        val dialog = app.await({ prompt() }) { it != null }!!
        DialogEnableNotificationsBinding.bind(dialog.requireView()).enableButton.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The permission is granted on the shadow application before the result is delivered, so
        // the app's permission check agrees with the result array.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        app.await({ dialog.isAdded }) { !it }
        // Notifications are enabled again on the shadow manager once the prompt has closed.
        notifications.setNotificationsEnabled(true)
        // The first visit's other start-up prompt, the city, is closed too.
        app.awaitScreen<MainFragment>().childFragmentManager.fragments.filterIsInstance<SelectCityDialog>().single().dismiss()
        // Lets the dismissal finish before the test ends.
        app.idle()
    }
}
