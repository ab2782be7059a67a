/*
 * Loads the page title for the given page number, stores its message in the shared holder (or an
 * empty string when the message is null), and returns its value.
 */
package app.renvovia

import kotlin.jvm.internal.Ref.ObjectRef

class LoadPageTitleCoroutine(
    private val viewModel: RenvoViaViewModel,
    private val nextPage: Int,
    private val errorText: ObjectRef<String>
) {
    suspend fun run(): Any? {
        val pageTitle = viewModel.loadPageTitle(nextPage)
        errorText.element = pageTitle.message ?: ""
        return pageTitle.value
    }
}
