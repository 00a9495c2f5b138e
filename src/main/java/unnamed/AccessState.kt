package unnamed

/** Whether the app has root, under the name the permission status reads it by; see [RootState]. */
sealed class AccessState
