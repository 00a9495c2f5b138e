package unnamed

/** A screen's snackbar host state under another name (see [MessageHost]). */
interface MessageHostState : MessageHost
