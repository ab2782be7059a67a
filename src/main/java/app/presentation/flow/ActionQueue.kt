package app.presentation.flow

/** Whether ErrorHandlingFragment.updateErrorMessage has an error snackbar on screen. */
class ActionQueue {
    var isErrorShown = false
}
