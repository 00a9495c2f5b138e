/*
 * The supported languages, each pairing a code such as "zh-Hans" with a second tag such as
 * "zhHans".
 */
package unnamed;

public enum Language {
    English("en", "en"),
    SimplifiedChinese("zh-Hans", "zhHans");

    public final String code;
    public final String compileTag;

    Language(String str, String str2) {
        this.code = str;
        this.compileTag = str2;
    }
}
