package unnamed

typealias LocalContentPath = LocalPathRoot
