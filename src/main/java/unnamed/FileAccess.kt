package unnamed

typealias FileAccess = AccessPolicy
