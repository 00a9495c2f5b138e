package unnamed

/** The name the network edit screen gives a parsed host and port. */
typealias HostPort = ResourceLabel

/** The name the role editor's save step gives the app's database. */
typealias RoleSource = AppDatabase
