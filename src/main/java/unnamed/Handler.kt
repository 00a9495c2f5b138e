package unnamed

/** What takes a stream's data; StreamHandler is the one a device session keeps per open stream. */
interface Handler
