/*
 * Returns one of several values chosen by the integer kind, with source as the input for that
 * case. Most kinds only cast source back to a fragment or dialog type. The other kinds build an
 * SQLite helper, read certificates, fetch services from dependency-injection scopes, or resolve
 * and check a DataStore preferences file. A kind-24 factory takes another SwitchFactory, such as a
 * kind-23 one, as its source, builds the file through it, then checks the file's extension. Each
 * invoke call does its work again, and a source of the wrong type fails with ClassCastException.
 */
package app.factory

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import androidx.lifecycle.d0_2
import androidx.lifecycle.g0_2
import androidx.lifecycle.i_2
import androidx.lifecycle.q0_2
import app.analytics.AnalyticsHolder
import app.analytics.DatabaseHolder
import app.analytics.DatabaseOpenHelper
import app.datastore.DataStoreDelegate
import app.di.ScopeHolder
import app.di.scope.ComponentScopes
import app.injected.RootScopedService
import app.lifecycle.LazyValue
import app.net.TrustedCertificates
import app.network.base.BaseKoinComponent
import app.params.InjectionParameters
import app.presentation.viewmodel.SubmitPromocodeContinuation
import app.analytics.AnalyticsTracker
import ru.teltaro.android.presentation.base.BaseBottomSheetDialog
import ru.teltaro.android.presentation.base.SimpleBottomSheetDialog
import ru.teltaro.android.presentation.dialog.grades.GradeDialog
import ru.teltaro.android.presentation.dialog.input_name.InputNameDialog
import ru.teltaro.android.presentation.screen.cabinet.about_company.AboutCompanyFragment
import ru.teltaro.android.presentation.screen.cabinet.agreement.AgreementFragment
import ru.teltaro.android.presentation.screen.cabinet.bring_friend.BringFriendFragment
import ru.teltaro.android.presentation.screen.cabinet.confidentiality.ConfidentialityFragment
import ru.teltaro.android.presentation.screen.cabinet.edit.EditProfileFragment
import ru.teltaro.android.presentation.screen.cabinet.faq.FaqFragment
import ru.teltaro.android.presentation.screen.cabinet.mailing.MailingFragment
import ru.teltaro.android.presentation.screen.cabinet.make_order_info.MakeOrderInfoFragment
import ru.teltaro.android.presentation.screen.cabinet.offer.OfferFragment
import ru.teltaro.android.presentation.screen.cart.CartFragment
import ru.teltaro.android.presentation.screen.catalog.CatalogFragment
import ru.teltaro.android.presentation.screen.favorites.FavoritesFragment
import ru.teltaro.android.presentation.screen.main.MainFragment
import ru.teltaro.android.presentation.screen.orders.OrdersFragment
import ru.teltaro.android.presentation.screen.outlets.OutletsFragment
import ru.teltaro.android.presentation.screen.product.recent.RecentProductsFragment
import java.io.File
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException

/** Dispatches one of several small factories selected by [kind]. */
class SwitchFactory(@JvmField val kind: Int, @JvmField val source: Any?) : Function0<Any?> {

    /**
     * Builds a kind-23 factory whose source is the context; delegate is not stored, so the path
     * depends only on the context.
     */
    constructor(context: Context, delegate: DataStoreDelegate) : this(23, context)

    /**
     * Builds a kind-13 factory; the provider must return a List or the cast in invoke throws.
     */
    constructor(certificatesProvider: () -> Any?) : this(13, certificatesProvider)

    /**
     * Any kind outside 0 to 28 falls to the else branch and is treated as an InputNameDialog.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> source as AboutCompanyFragment
        1 -> source as AgreementFragment
        2 -> {
            val holder = source as AnalyticsHolder
            val context = holder.context
            val name = holder.name
            val helper: SQLiteOpenHelper
            // The no-backup directory is used only when a name exists and the holder asks for it;
            // otherwise the bare name is passed on unchanged, including null.
            if (name != null && holder.useNoBackupDirectory) {
                val absolutePath = File(context.noBackupFilesDir, name).absolutePath
                helper = DatabaseOpenHelper(context, absolutePath, DatabaseHolder(0), holder.callback, holder.openFlag)
            } else {
                helper = DatabaseOpenHelper(context, holder.name, DatabaseHolder(0), holder.callback, holder.openFlag)
            }
            // Write-ahead logging is set before the helper is returned, so callers get it already
            // configured.
            helper.setWriteAheadLoggingEnabled(holder.writeAheadLoggingEnabled)
            helper
        }
        3 -> source as BringFriendFragment
        4 -> source as ConfidentialityFragment
        5 -> source as EditProfileFragment
        6 -> source as FaqFragment
        7 -> source as MailingFragment
        // Returns a debug string built from the parameters' string form, not the parameters
        // themselves.
        8 -> "| >> parameters ${source as InjectionParameters} "
        9 -> source as MakeOrderInfoFragment
        10 -> source as OfferFragment
        11 -> source as CartFragment
        12 -> source as CatalogFragment
        // An SSLPeerUnverifiedException from the provider yields an empty list; any other
        // exception propagates.
        13 -> try {
            (source as () -> Any?)() as List<*>
        } catch (e: SSLPeerUnverifiedException) {
            emptyList<Any?>()
        }
        // Looks up RootScopedService in the root scope of the Koin instance registry, which must
        // be a ScopeHolder, with no qualifier and no parameters.
        14 -> ((source as BaseKoinComponent).getKoin().instanceRegistry as ScopeHolder).rootScope.get(null, null, RootScopedService::class)
        15 -> source as FavoritesFragment
        // Each peer certificate is cast to X509Certificate; handshake must be set before this kind
        // is invoked.
        16 -> (source as TrustedCertificates).handshake!!.certificates().map { it as X509Certificate }
        17 -> source as MainFragment
        18 -> source as OrdersFragment
        19 -> source as OutletsFragment
        20 -> ((source as SubmitPromocodeContinuation).fileProducer.invoke() as File).let { file ->
            val absolutePath = file.absolutePath
            // The shared lock makes the check and the add one step, so two callers with the same
            // file cannot both pass the check.
            synchronized(SubmitPromocodeContinuation.lock) {
                // A path already in activeFiles throws IllegalStateException; paths are compared
                // as absolute strings, so two File objects for the same path collide.
                check(absolutePath !in SubmitPromocodeContinuation.activeFiles) {
                    "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton" +
                            " or confirm that there is no two DataStore's active on the same file (by confirming that the scope is" +
                            " cancelled)."
                }
                // The path stays registered after this call, because this branch never removes it.
                SubmitPromocodeContinuation.activeFiles.add(absolutePath)
            }
            file
        }
        21 -> {
            (source as i_2).m = null
            Unit
        }
        22 -> {
            val owner = source as q0_2
            LazyValue(owner, d0_2()).get(g0_2::class.java, "androidx.lifecycle.internal.SavedStateHandlesVM") as g0_2
        }
        23 -> {
            val ctx = source as Context
            // Example: the name becomes DATA_STORE_POLZA.preferences_pb, which ends with the
            // extension that kind 24 checks.
            val fileName = "$DATA_STORE_POLZA.preferences_pb"
            val directory = ctx.applicationContext
                .filesDir
            // Resolves under the application context's filesDir, so any Context passed in yields
            // the same path.
            File(directory, "datastore/".plus(fileName))
        }
        24 -> {
            val file = (source as SwitchFactory).invoke() as File
            val name = file.name
            // Takes the text after the last dot, or an empty string if there is no dot:
            // a.b.preferences_pb gives preferences_pb and passes, while data.json gives json and
            // throws IllegalStateException.
            val extension = name.substringAfterLast(delimiter = ".", missingDelimiterValue = "")
            if (extension != PREFERENCES_FILE_EXTENSION) {
                error(
                    "File extension for file: $file does not match required extension for Preferences file: $PREFERENCES_FILE_EXTENSION"
                )
            }
            file
        }
        // Gets AnalyticsTracker from the scope that ComponentScopes returns for this dialog.
        25 -> ComponentScopes.scopeOf(source as BaseBottomSheetDialog).get(null, null, AnalyticsTracker::class)
        26 -> ComponentScopes.scopeOf(source as SimpleBottomSheetDialog).get(null, null, AnalyticsTracker::class)
        27 -> source as GradeDialog
        28 -> source as RecentProductsFragment
        else -> source as InputNameDialog
    }

    private companion object {
        /**
         * Base file name for the preferences DataStore file built in kind 23.
         */
        const val DATA_STORE_POLZA = "DATA_STORE_POLZA"
        /**
         * Required extension, without the dot, checked in kind 24.
         */
        const val PREFERENCES_FILE_EXTENSION = "preferences_pb"
    }
}
