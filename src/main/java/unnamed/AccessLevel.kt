package unnamed

typealias AccessLevel = AccessPolicy
