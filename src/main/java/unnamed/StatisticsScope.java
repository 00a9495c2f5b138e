package unnamed;

/** What the file editor's statistics were counted over: the whole file. */
public enum StatisticsScope {
    File
}
