package unnamed

// The log level under the name some log calls use.
typealias LogSeverity = LogLevel
