/*
 * Updates a stored network drive, either by calling the data store's updateDrive or by running the
 * drive UPDATE statement directly. The public constructors' argument order picks the path: store,
 * drive, credentials runs the SQL, while store, credentials, drive delegates. The direct path
 * returns the awaited statement result.
 */
package unnamed

class UpdateDriveCoroutine private constructor(
    private val variant: Int,
    private val dataStore: NetworkStore,
    private val drive: CrossEndpointCopy,
    private val credentials: DownloadEntry,
) {

    constructor(dataStore: NetworkStore, drive: CrossEndpointCopy, credentials: DownloadEntry) :
        this(1, dataStore, drive, credentials)

    constructor(dataStore: NetworkStore, credentials: DownloadEntry, drive: CrossEndpointCopy) :
        this(0, dataStore, drive, credentials)

    suspend operator fun invoke(): Any? {
        if (variant == 0) {
            dataStore.updateDrive(credentials, drive)
            return Unit
        } else {
            val queries = dataStore.database.driveQueries
            val name = drive.name
            val protocol = drive.protocol
            val host = drive.host
            val user = drive.username
            val pass = drive.password
            // Blank passwords are stored empty, others encrypted and encoded as text
            val storedPass = if (StringChecks.isBlank(pass)) {
                ""
            } else {
                Base64Encoding.encode(Base64Encoding.DEFAULT, AesGcmCrypto.encrypt(TextBytes.encode(pass)))
            }
            val sep = drive.pathSeparator
            val pinned = if (drive.pinned) 1L else 0L
            val extras = NetworkStore.encodeExtras(drive)
            // The row is matched by the credentials entry's id, not by any field of the drive.
            val id = credentials.id
            val result = (queries.driver as DatabaseDriver).execute(
                -1674215400,
                "UPDATE NetworkDrive\nSET name = ?,\n    protocol = ?,\n    host = ?,\n    username = ?,\n    password = ?,\n    pathSeparator = ?,\n    pinned = ?,\n    extras = ?\nWHERE id = ?",
                NetworkDriveBinder(pinned, id, name, protocol, host, user, storedPass, sep, extras),
            )
            // Notifies the drive queries' registered listeners once the update has been issued.
            queries.notifyQueries(-1674215400, NetworkDriveCallbacks(26))
            return QueryValues.await(result)
        }
    }
}
