package unnamed

/** The storage access an upload is staged under, as the upload names it. */
typealias StagingPolicy = AccessPolicy
