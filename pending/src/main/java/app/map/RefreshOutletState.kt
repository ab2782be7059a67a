/*
 * Reads the saved address inside a handled coroutine and starts services with it.
 */
package app.map

internal fun OutletMapViewModel.refreshOutletState() {
    launchWithHandler {
        val address = readSavedAddress()
        startServices(address)
    }
}
