package unnamed;

/**
 * An encoding the file editor found for a file's bytes: its mode, how sure the finding is, and
 * whether the bytes begin with the mode's byte order mark.
 */
public final class EditorDetectedEncoding {
   public final Mode mode;
   public final EncodingConfidence confidence;
   public final boolean hasBom;

   public EditorDetectedEncoding(Mode mode, EncodingConfidence confidence, boolean hasBom) {
      this.mode = mode;
      this.confidence = confidence;
      this.hasBom = hasBom;
   }
}
