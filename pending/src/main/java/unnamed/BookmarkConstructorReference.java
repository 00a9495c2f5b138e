/*
 * Kotlin function reference to the ten-argument FileBookmark constructor, usable wherever a
 * Function10 is expected.
 */
package unnamed;

import kotlin.jvm.internal.AdaptedFunctionReference;

import kotlin.jvm.functions.Function10;

public final class BookmarkConstructorReference
    extends AdaptedFunctionReference
    implements Function10
{
    /**
     * Shared singleton. Arity 10 matches the ten parameters in the JVM descriptor, and "<init>"
     * names the constructor as the target.
     */
    public static final BookmarkConstructorReference CONSTRUCTOR = new BookmarkConstructorReference(10, FileBookmark.class, "<init>", "<init>(JLjava/lang/String;Lcom/teldalor/ui/state/file/DrawerBookmarkType;Ljava/lang/String;Ljava/lang/String;JLcom/teldalor/data/file/FileProtocol;Ljava/lang/String;JJ)V", 0);

    public BookmarkConstructorReference(int arity, final Class owner, final String name, final String signature, final int flags)
    {
        super(arity, owner, name, signature, flags);
    }

}
