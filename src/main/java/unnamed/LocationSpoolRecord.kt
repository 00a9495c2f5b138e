package unnamed

/**
 * The recovery record of an upload prepared inside a password location, filed under
 * "auth.storage.password-location.spool." (the record the recovery cleanup reads as PasswordSpool).
 */
typealias LocationSpoolRecord = PasswordSpool

/**
 * The recovery record of an encrypted upload spool, filed under "auth.storage.content-spool." (the
 * record the recovery cleanup reads as Spool).
 */
typealias SpoolRecord = Spool
