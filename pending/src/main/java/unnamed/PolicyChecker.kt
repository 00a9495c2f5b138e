package unnamed

typealias PolicyChecker = StoragePolicy
