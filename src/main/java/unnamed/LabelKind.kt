package unnamed

/** How long a prompt stays on screen: material3's snackbar duration. */
typealias LabelKind = androidx.compose.material3.SnackbarDuration
