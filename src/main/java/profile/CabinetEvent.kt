/*
 * Maps the cabinet screen's event names onto the AppUtils events that the view model handles, so
 * the fragment never builds those events itself. Each member returns either a shared event object
 * or a new event built when it is read. Members that take an argument wrap it. Navigation members
 * wrap NavDirections in OnNavigate.
 */
package profile

import androidx.navigation.ActionOnlyNavDirections
import app.profile3.AppUtils
import app.profile3.OnChangeCode
import app.profile3.OnChangePhone
import app.profile3.OnExit
import app.profile3.OnLogout
import app.profile3.OnNavigate
import app.profile3.OnNavigateBack
import app.profile3.OnPaymentClicked
import app.profile3.OnStart
import app.profile3.OnSupportPhone
import app.profile3.ToArticlesDirections
import app.profile3.ToOrderDetailsDirections
import app.profile3.ToStaticInfoDirections
import ru.teltaro.android.R
import ru.teltaro.android.domen.model.orders.Order
import ru.teltaro.android.presentation.screen.cabinet.static_info.StaticInfoArgs
import ru.teltaro.android.presentation.screen.orders.details.OrderDetailsArgs

/**
 * The cabinet screen's events under the names CabinetFragment sends, as the events AuthViewModel
 * handles (the code request is OnLogout there, the code confirmation OnPaymentClicked, the step back to
 * the phone OnBackPressed).
 */
@Suppress("FunctionName")
object CabinetEvent {
    fun OnPhoneNumberChange(phone: String): AppUtils = OnChangePhone(phone)
    /**
     * The cast throws ClassCastException when code is not a String, null included.
     */
    fun OnCodeChange(code: Any?): AppUtils = OnChangeCode(code as String)
    /**
     * The first code request and its retry both send OnLogout, so the view model cannot tell them
     * apart.
     */
    val OnGetCodeClicked: AppUtils get() = OnLogout.INSTANCE
    val OnRetryOtpClicked: AppUtils get() = OnLogout.INSTANCE
    val OnConfirmCodeClicked: AppUtils get() = OnPaymentClicked.INSTANCE
    val OnBackToPhoneClicked: AppUtils get() = app.profile3.OnBackPressed.INSTANCE
    /**
     * This one sends OnNavigateBack, not app.profile3.OnBackPressed, which OnBackToPhoneClicked
     * uses for the step back to the phone.
     */
    val OnBackPressed: AppUtils get() = OnNavigateBack
    val OnRefreshClicked: AppUtils get() = OnStart.INSTANCE
    val OnSupportPhoneClicked: AppUtils get() = OnSupportPhone
    val OnExitClicked: AppUtils get() = OnExit
    /**
     * Each read builds a new ActionOnlyNavDirections from the action id, and the NavController
     * rejects an id its graph lacks.
     */
    val OnPersonalInfoClicked: AppUtils get() = OnNavigate(ActionOnlyNavDirections(R.id.toEditProfile))
    val OnOrdersClicked: AppUtils get() = OnNavigate(ActionOnlyNavDirections(R.id.toOrders))
    val OnOutletsClicked: AppUtils get() = OnNavigate(ActionOnlyNavDirections(R.id.toOutlets))
    val OnBonusesClicked: AppUtils get() = OnNavigate(ActionOnlyNavDirections(R.id.toBonuses))
    val OnMailingClicked: AppUtils get() = OnNavigate(ActionOnlyNavDirections(R.id.toMailing))
    val OnAgreementClicked: AppUtils get() = OnNavigate(ActionOnlyNavDirections(R.id.toAgreement))
    val OnUsefulArticlesClicked: AppUtils get() = OnNavigate(ToArticlesDirections())
    /**
     * This and OnCityStaticInfoClicked build identical directions; only their names differ.
     */
    fun OnStaticInfoClicked(slug: String): AppUtils = OnNavigate(ToStaticInfoDirections(StaticInfoArgs(slug)))
    fun OnCityStaticInfoClicked(slug: String): AppUtils = OnNavigate(ToStaticInfoDirections(StaticInfoArgs(slug)))
    /**
     * The order is passed as the second OrderDetailsArgs argument, with null as the first.
     */
    fun OnOrderClicked(order: Order): AppUtils = OnNavigate(ToOrderDetailsDirections(OrderDetailsArgs(null, order)))
}
