/*
 * Maps an integer case to one data call on UserSession, so one object can serve as a no-argument
 * suspend request block. Cases 0 to 19 call the search, remote or profile sources. Cases 20 to 22
 * reset local state through flows and a stored value. Any other case reads local product
 * categories. invoke runs load and casts its result to Response.
 */
package ru.teltaro.android.data.repository_impl

import kotlin.coroutines.Continuation
import retrofit2.Response

class RepositoryLoader(
    private val caseId: Int,
    private val continuation: Continuation<*>?,
    private val repository: UserSession
) : suspend () -> Response<Any?> {

    /**
     * Builds a loader with no continuation; the continuation is only kept as a constructor field,
     * and load never reads it.
     */
    constructor(caseId: Int, repository: UserSession) : this(caseId, null, repository)

    /** As the request block of executeSafely: the cases that call the API answer its Response. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Response<Any?> = load() as Response<Any?>

    /**
     * Negative case ids also fall to the last branch.
     */
    suspend fun load(): Any? {
        return when (caseId) {
            0 -> repository.searchSource.getArticleCategories(1, 30)
            // Banners and brands also pass the session's locationFias, which is read at the moment
            // of the call.
            1 -> repository.searchSource.getBanners(1, 20, repository.locationFias, "MAIN")
            2 -> repository.remoteSource.getBonuses()
            3 -> repository.searchSource.getBrands(repository.locationFias, 1, 10)
            4 -> repository.searchSource.getReferralRules()
            5 -> repository.searchSource.getAboutCompany()
            6 -> repository.searchSource.getPrivacyPolicy()
            7 -> repository.searchSource.getFaqCategories()
            8 -> repository.remoteSource.getCurrentGrade()
            9 -> repository.remoteSource.getGrades()
            10 -> repository.searchSource.getHowToOrder()
            11 -> repository.remoteSource.getNotificationSettings()
            12 -> repository.searchSource.getStaticInfo()
            13 -> repository.searchSource.getPublicOffer()
            14 -> repository.searchSource.getReferralQuestions()
            15 -> repository.remoteSource.getReferrals()
            16 -> repository.searchSource.getSaleTags(1, 30, false)
            17 -> repository.searchSource.getUserAgreement()
            18 -> repository.remoteSource.getProfile()
            19 -> repository.profileSource()
            20 -> repository.userPhotoFlow.emit(null)
            21 -> repository.saveValue("DATA_STORE_RECENT_SEARCH", "")
            22 -> repository.recentSearchFlow.emit(false)
            else -> repository.localSource.getProductCategories(600)
        }
    }
}
