package unnamed

typealias LocalRoot = LocalPathRoot
