package app.presentation.flow

/** What updateErrorMessage does with the snackbar. */
enum class ProfileSource { Show, Dismiss, Keep }
