package unnamed

/** How long a snackbar message stays: material3's own duration. */
typealias SnackbarLength = androidx.compose.material3.SnackbarDuration
