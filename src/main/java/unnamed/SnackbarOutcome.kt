package unnamed

/** The outcome of a snackbar message: material3's own result. */
typealias SnackbarOutcome = androidx.compose.material3.SnackbarResult
