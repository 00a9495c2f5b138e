package unnamed

/** How long a snackbar message stays: material3's own duration. */
typealias MessageDuration = androidx.compose.material3.SnackbarDuration
