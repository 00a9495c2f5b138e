package unnamed;

/** Alignments under the names the compiled Kotlin code reads. */
public final class SharedKeys {
   private SharedKeys() {
   }

   public static final AlignmentAdapter topStartAlignment = Alignments.TOP_START;
   public static final AlignmentAdapter centerAlignment = Alignments.CENTER;
   public static final AlignmentAdapter horizontalStart = Alignments.START;
   public static final AlignmentAdapter verticalTop = Alignments.TOP;
}
