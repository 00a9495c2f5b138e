package unnamed

/** The S3 settings of a network drive entry, under the name the edit form builds them by. */
typealias S3Options = S3DriveExtras
