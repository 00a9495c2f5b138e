package unnamed;

/** How an upload writes the remote file: the complete file, only the modified ranges, or not at all. */
public enum UploadSyncMode {
    CompleteFile,
    ModifiedRanges,
    Disabled
}
