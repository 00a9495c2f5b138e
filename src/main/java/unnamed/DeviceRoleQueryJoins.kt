package unnamed

/** The device's permissions query of a role, as the role editor's save builds it. */
typealias KeyedQuery = DeviceRoleDevicePermissionQuery

/** The cursor mappers of the device queries, as the role editor's save names them. */
typealias RowMappers = QueryLambda
