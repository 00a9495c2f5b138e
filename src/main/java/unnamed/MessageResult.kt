package unnamed

/** The outcome of a snackbar message: material3's own result. */
typealias MessageResult = androidx.compose.material3.SnackbarResult
