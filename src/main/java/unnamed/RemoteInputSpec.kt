package unnamed

/** A notification action's free-text input, under the name the poster uses. */
typealias RemoteInputSpec = RemoteInput2
