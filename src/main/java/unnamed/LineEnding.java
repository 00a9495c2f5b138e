package unnamed;

/** The line break a text file uses: "\n", "\r\n" or "\r". */
public enum LineEnding {
    LF,
    CRLF,
    CR
}
