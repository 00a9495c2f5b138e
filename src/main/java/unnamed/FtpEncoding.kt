package unnamed

/**
 * The character set an FTP entry uses for file names. The connection maps the constants by their
 * order: Auto and Utf8 to UTF-8 (Auto also lets the client switch when the server offers UTF-8),
 * then GB18030, Shift_JIS, CP949 and windows-1251.
 */
enum class FtpEncoding {
    Auto,
    Utf8,
    Gb18030,
    ShiftJis,
    Cp949,
    Windows1251,
}

/** The character set under the name the network entry editor gives it. */
typealias FtpMode = FtpEncoding
