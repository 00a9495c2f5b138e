package unnamed;

/**
 * String building for the app's log lines and messages.
 */
public final class CursorValues {

   private CursorValues() {
   }

   /** A boolean setting as a state flow, seeded from the settings store; DrawerSettings' flags. */
   public static bwa f(EncryptedSettings settings, String key, boolean defaultValue) {
      return (bwa) SettingFlows.booleanState(settings, key, defaultValue);
   }

   public static int hashObject(int hash, int factor, Object value) {
      return (hash + value.hashCode()) * factor;
   }

   public static StringBuilder startBuilder(String first, String second, String third, String fourth, String fifth) {
      StringBuilder builder = new StringBuilder();
      builder.append(first);
      builder.append(second);
      builder.append(third);
      builder.append(fourth);
      builder.append(fifth);
      return builder;
   }

   public static StringBuilder builder(String first, String second, String third, String fourth, String fifth) {
      return startBuilder(first, second, third, fourth, fifth);
   }

   public static StringBuilder builderOf(String first, String second, String third, String fourth, String fifth) {
      return startBuilder(first, second, third, fourth, fifth);
   }

   /** Starts a text: the first label and number, the second label and number, then the label after. */
   public static StringBuilder start(String first, float second, String third, float fourth, String fifth) {
      StringBuilder builder = new StringBuilder();
      builder.append(first);
      builder.append(second);
      builder.append(third);
      builder.append(fourth);
      builder.append(fifth);
      return builder;
   }

   /** Appends value and suffix and gives the finished text. */
   public static String finishWithLong(StringBuilder builder, long value, String suffix) {
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }

   /** Appends label, value and the next label (a data class's toString). */
   public static void x(StringBuilder builder, String label, long value, String nextLabel) {
      builder.append(label);
      builder.append(value);
      builder.append(nextLabel);
   }

   public static String join(String first, String second, String third, String fourth, String fifth) {
      StringBuilder builder = new StringBuilder();
      builder.append(first);
      builder.append(second);
      builder.append(third);
      builder.append(fourth);
      builder.append(fifth);
      return builder.toString();
   }

   // Row readers of the database queries. A required column that holds NULL throws
   // NullPointerException; the "next" readers first require the previous column's value, then
   // read the given column, which may be NULL.

   public static String requireString(CursorReader cursor, int column) {
      String value = cursor.getString(column);
      value.getClass();
      return value;
   }

   public static String getString(CursorReader cursor, int column) {
      return requireString(cursor, column);
   }

   public static Long requireLong(CursorReader cursor, int column) {
      Long value = cursor.getLong(column);
      value.getClass();
      return value;
   }

   public static Long getLong(CursorReader cursor, int column) {
      return requireLong(cursor, column);
   }

   public static Long readNumber(CursorReader cursor, int column) {
      return requireLong(cursor, column);
   }

   public static String nextString(Object previous, CursorReader cursor, int column) {
      previous.getClass();
      return cursor.getString(column);
   }

   public static String requireNextString(Object previous, CursorReader cursor, int column) {
      return nextString(previous, cursor, column);
   }

   public static String getOptionalString(Object previous, CursorReader cursor, int column) {
      return nextString(previous, cursor, column);
   }

   public static String readOptional(Object previous, CursorReader cursor, int column) {
      return nextString(previous, cursor, column);
   }

   // Statement binders of the database queries.

   public static void bindLong(ColumnBinder binder, Long value, int index) {
      binder.bindLong(index, value);
   }

   public static void bindArgs(ColumnBinder binder, Long value, int index) {
      binder.bindLong(index, value);
   }

   /** Appends value between the label before it and the label of the next field (toString). */
   public static void appendLongField(StringBuilder builder, String label, Object value, String nextLabel) {
      builder.append(label);
      builder.append(value);
      builder.append(nextLabel);
   }

   /** The same, for a long value. */
   public static void appendLabeledLong(StringBuilder builder, String label, long value, String nextLabel) {
      builder.append(label);
      builder.append(value);
      builder.append(nextLabel);
   }

   /** Appends a text value, the label of the next field and that field's long value (toString). */
   public static void appendStringLong(StringBuilder builder, String value, String nextLabel, long next) {
      builder.append(value);
      builder.append(nextLabel);
      builder.append(next);
   }

   /** The same, under the name other toString methods use. */
   public static void appendLongBetween(StringBuilder builder, String label, Object value, String nextLabel) {
      appendLongField(builder, label, value, nextLabel);
   }

   /** Appends the last value and the closing text, and returns the whole text (toString). */
   public static String appendAndClose(StringBuilder builder, Object value, String end) {
      builder.append(value);
      builder.append(end);
      return builder.toString();
   }

   /** The clock's current time in epoch milliseconds. */
   public static Long of(kotlinx.datetime.Clock clock) {
      return Long.valueOf(clock.now().toEpochMilliseconds());
   }

   /** Throws NullPointerException when any of the five values is null. */
   public static void checkAllNotNull(String first, String second, String third, String fourth, String fifth) {
      first.getClass();
      second.getClass();
      third.getClass();
      fourth.getClass();
      fifth.getClass();
   }

   /** Throws NullPointerException when any of the five values is null (a constructor's parameter checks). */
   public static void requireAllNonNull(Object first, Object second, Object third, Object fourth, Object fifth) {
      first.getClass();
      second.getClass();
      third.getClass();
      fourth.getClass();
      fifth.getClass();
   }

   /** The prefix, the value and the suffix as one text. */
   public static String appendLong(String prefix, long value, String suffix) {
      return prefix + value + suffix;
   }

   /** The same as appendLabeledLong, under the name PreparedReadBytesRequest.toString calls. */
   public static void appendLong(StringBuilder builder, String label, long value, String nextLabel) {
      appendLabeledLong(builder, label, value, nextLabel);
   }
}
