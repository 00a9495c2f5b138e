package unnamed;

/**
 * The text encoding the file editor reads and writes a file in (its search request, line splitter
 * and text codec name it so). The codec works by ordinal: 0 keeps values up to 127, 1 is UTF-8,
 * 2 and 3 are UTF-16 little- and big-endian, 4 is a two-byte table and 5 maps each byte to the
 * char of equal value.
 */
public enum Mode {
    ASCII,
    UTF8,
    UTF16_LE,
    UTF16_BE,
    GBK,
    ISO_8859_1
}
