package unnamed

typealias StorageAccess = AccessPolicy
