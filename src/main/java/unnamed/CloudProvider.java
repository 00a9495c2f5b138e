package unnamed;

/**
 * The cloud providers whose entries sign in through the provider's own service, as the provider
 * names map to them (ProviderUi.providerFromName); NFS and the HTTP directory are none of them.
 */
public enum CloudProvider {
    GoogleDrive,
    Dropbox,
    Nextcloud,
    Seafile
}
