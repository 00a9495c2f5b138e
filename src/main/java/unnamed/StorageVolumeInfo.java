package unnamed;

/**
 * One storage volume of the device, by the absolute path of its root folder.
 */
public final class StorageVolumeInfo {
    public final String path;

    public StorageVolumeInfo(String path) {
        this.path = path;
    }
}
