/*
 * Maps a connection's protocol name to the matching remote storage client, built from the same
 * network config. A name outside the twelve recognised ones still yields a client: an
 * UnsupportedStorageClient whose message names the protocol in the device language.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class StorageClientFactory {
    public static final StorageClientFactory Instance = new StorageClientFactory();

    public static RemoteStorage create(NetworkConnectionConfig networkConfig) {
        String protocol = networkConfig.protocol;
        // Matching is exact and case-sensitive, so "ftp" is unsupported while "FTP" is recognised.
        // A null protocol throws NullPointerException from the switch itself.
        switch (protocol) {
            case "WebDav": {
                return new WebDavStorage(networkConfig, null);
            }
            case "Nextcloud": {
                return new NextcloudFileSystem(networkConfig);
            }
            case "Dropbox": {
                return new DropboxStorageConnection(networkConfig);
            }
            case "Seafile": {
                return new SeafileFileSystem(networkConfig);
            }
            case "S3": {
                return new AwsS3Client(networkConfig);
            }
            case "FTP": {
                return new SuspendResultOwner(networkConfig);
            }
            case "NFS": {
                return new NfsClient(networkConfig);
            }
            case "SMB": {
                return new SmbFileSystem(networkConfig);
            }
            case "SFTP": {
                return new SftpStorage(networkConfig);
            }
            case "HttpDirectory": {
                return new HttpDirectorySource(networkConfig);
            }
            case "GoogleDrive": {
                return new GoogleDriveStorage(networkConfig);
            }
            case "LinkShare": {
                return new LinkShareStorage(networkConfig);
            }
            default:
                break;
        }
        // unknown protocol: build a localized "unsupported" message
        ErrorMessages2 messages = (ErrorMessages2) LocalizedStrings.bundles.get(AppUtil.getLanguageCode());
        VariantValueText template;
        if (messages != null) {
            // kind 0 takes the primary template and any other kind takes the alternate one.
            switch (messages.kind) {
                case 0:
                    template = ErrorMessages2.unsupportedStorageText;
                    break;
                default:
                    template = ErrorMessages2.unsupportedStorageTextAlt;
                    break;
            }
            if (template == null) {
                template = ErrorMessages2.unsupportedStorageText;
            }
        } else {
            template = ErrorMessages2.unsupportedStorageText;
        }
        String variant = template.variant;
        String[] args = new String[] { protocol };
        // The protocol is the single argument that o35.a formats into the template's variant text.
        String formattedTemplate = o35.a(args, variant);
        return new UnsupportedStorageClient(formattedTemplate);
    }
}
