/*
 * An attribute named "filename-charset" whose decode turns the first length bytes into UTF-8 text
 * wrapped in a CollatedString.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public final class FilenameAttribute extends AttributeBase {
    public static final FilenameAttribute FILENAME_CHARSET = new FilenameAttribute("filename-charset");

    public FilenameAttribute(String str) {
        super(str);
    }

    @Override
    public final Object decode(int length, byte[] bytes) {
        // Invalid UTF-8 sequences become replacement characters instead of raising an error.
        String text = new String(bytes, 0, length, StandardCharsets.UTF_8);
        CollatedString collatedString = new CollatedString();
        collatedString.value = text;
        return collatedString;
    }
}
