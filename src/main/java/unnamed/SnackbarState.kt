package unnamed

/** A screen's snackbar host state under the name the network entry editor gives it (see [Notifier]). */
typealias SnackbarState = Notifier
