package unnamed;

/**
 * What a request notification asks the user about (stored as request_kind in its data): a device
 * that wants to connect, a device that shares files, a link share, or an upload through a link.
 */
public enum RequestKind {
    DeviceConnect,
    DeviceShare,
    LinkShare,
    LinkShareUpload
}
