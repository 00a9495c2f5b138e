package unnamed;

public enum SyncMode {
    CompleteFile,
    ModifiedRanges,
    Disabled
}
