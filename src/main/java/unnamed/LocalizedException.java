package unnamed;

@Serializable2
public final class LocalizedException extends Exception {
   public static final LocalizedExceptionCompanion Companion = new LocalizedExceptionCompanion();
   /**
    * getMessage returns this field. The message held by the Exception superclass stays null
    * because its no-argument constructor runs.
    */
   public final String message;

   @Override
   public String getMessage() {
      return this.message;
   }

   public LocalizedException(String message) {
      this.message = message;
   }

   public LocalizedException() {
      // Falls back to ErrorMessages.defaultText() when no message is given.
      this(ErrorMessages.defaultText());
   }

   // Bit 0 of seen1 tells whether a message was supplied; otherwise the default text is used.
   public LocalizedException(int seen1, String message) {
      if ((seen1 & 1) == 0) {
         ErrorMessages2 fallback = ErrorMessages.fallback;
         this.message = ErrorMessages.defaultText();
      } else {
         this.message = message;
      }
   }
}
