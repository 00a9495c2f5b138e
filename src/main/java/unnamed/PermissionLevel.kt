package unnamed

/** How sensitive a path is; the same levels as [SecurityLevel]. */
typealias PermissionLevel = SecurityLevel
