package unnamed

/*
 * The stores ShareRequestHandler builds lazily beside its file services: its links, sessions,
 * tokens, mail, encryption and log. Nothing in the program reads them and no file shows a member
 * of any, so each holds only what it is built with.
 */

class CollectionAccess(val store: ContentAccess)

class ShareLinks(val store: ContentAccess)

class ShareSessions(val store: ContentAccess)

class ShareTokens(val store: ContentAccess)

class ReadOnlyStore(val store: ContentAccess)

class ShareLogger
