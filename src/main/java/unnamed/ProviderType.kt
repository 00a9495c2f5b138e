package unnamed

/**
 * The kinds of network entry, in the order of the remote protocols ([RemoteSources.remoteProtocols])
 * with the HTTP directory after WebDAV, as the provider UI's labels read them by ordinal (5 the HTTP
 * directory, 7 Google Drive).
 */
enum class ProviderType {
    FTP,
    SFTP,
    SMB,
    NFS,
    WebDav,
    HttpDirectory,
    S3,
    GoogleDrive,
    Dropbox,
    Nextcloud,
    Seafile,
}
