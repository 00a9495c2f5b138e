package unnamed;

/**
 * String concatenation helpers.
 */
public final class HashUtils {

   private HashUtils() {
   }

   /**
    * Stores a boolean setting (as its text).
    */
   public static void putBoolean(EncryptedSettings settings, String key, boolean value) {
      settings.putBoolean(key, value);
   }

   public static void setBoolean(EncryptedSettings settings, String key, boolean value) {
      settings.putBoolean(key, value);
   }

   public static void putFlag(EncryptedSettings settings, String key, boolean value) {
      settings.putBoolean(key, value);
   }

   /**
    * Throws NullPointerException when any of the three values is null.
    */
   public static void requireAllNonNull(Object first, Object second, Object third) {
      first.getClass();
      second.getClass();
      third.getClass();
   }

   public static String concat(String first, String second) {
      return first + second;
   }

   public static String concat(String first, Object second, String third) {
      return first + second + third;
   }

   // Hash steps of the generated hashCode methods: (hash + value's hash) * factor.

   public static int combine(String value, int hash, int factor) {
      return (hash + value.hashCode()) * factor;
   }

   public static int combineHash(String value, int hash, int factor) {
      return (hash + value.hashCode()) * factor;
   }

   public static int combineString(String value, int hash, int factor) {
      return (hash + value.hashCode()) * factor;
   }

   public static int combineStringHash(String value, int hash, int factor) {
      return (hash + value.hashCode()) * factor;
   }

   public static int hashCombine(String value, int hash, int factor) {
      return (hash + value.hashCode()) * factor;
   }

   public static int hashString(String value, int hash, int factor) {
      return (hash + value.hashCode()) * factor;
   }

   public static int accumulate(String value, int hash, int factor) {
      return (hash + value.hashCode()) * factor;
   }

   public static int i(String value, int hash, int factor) {
      return (hash + value.hashCode()) * factor;
   }

   public static int mix(String value, int hash, int factor) {
      return (hash + value.hashCode()) * factor;
   }

   public static int mixHash(String value, int hash, int factor) {
      return (hash + value.hashCode()) * factor;
   }

   public static int mixString(String value, int hash, int factor) {
      return (hash + value.hashCode()) * factor;
   }

   public static int addLongHash(long value, int hash, int factor) {
      return (hash + Long.hashCode(value)) * factor;
   }

   public static int combine(long value, int hash, int factor) {
      return (hash + Long.hashCode(value)) * factor;
   }

   public static int combineLong(long value, int hash, int factor) {
      return (hash + Long.hashCode(value)) * factor;
   }

   public static int combineLongHash(long value, int hash, int factor) {
      return (hash + Long.hashCode(value)) * factor;
   }

   public static int g(long value, int hash, int factor) {
      return (hash + Long.hashCode(value)) * factor;
   }

   public static int hashCombineLong(long value, int hash, int factor) {
      return (hash + Long.hashCode(value)) * factor;
   }

   public static int hashLong(long value, int hash, int factor) {
      return (hash + Long.hashCode(value)) * factor;
   }

   public static int mix(long value, int hash, int factor) {
      return (hash + Long.hashCode(value)) * factor;
   }

   public static int mixLong(long value, int hash, int factor) {
      return (hash + Long.hashCode(value)) * factor;
   }

   public static int mixLongHash(long value, int hash, int factor) {
      return (hash + Long.hashCode(value)) * factor;
   }

   public static int mix(int value, int hash, int factor) {
      return (hash + Integer.hashCode(value)) * factor;
   }

   public static int addBooleanHash(int hash, int factor, boolean value) {
      return (hash + Boolean.hashCode(value)) * factor;
   }

   public static int combine(int hash, int factor, boolean value) {
      return (hash + Boolean.hashCode(value)) * factor;
   }

   public static int combineBoolean(int hash, int factor, boolean value) {
      return (hash + Boolean.hashCode(value)) * factor;
   }

   public static int combineHash(int hash, int factor, boolean value) {
      return (hash + Boolean.hashCode(value)) * factor;
   }

   public static int f(int hash, int factor, boolean value) {
      return (hash + Boolean.hashCode(value)) * factor;
   }

   public static int hashBoolean(int hash, int factor, boolean value) {
      return (hash + Boolean.hashCode(value)) * factor;
   }

   public static int hashCombineBoolean(int hash, int factor, boolean value) {
      return (hash + Boolean.hashCode(value)) * factor;
   }

   public static int mix(int hash, int factor, boolean value) {
      return (hash + Boolean.hashCode(value)) * factor;
   }

   public static int mixBoolean(int hash, int factor, boolean value) {
      return (hash + Boolean.hashCode(value)) * factor;
   }

   public static int addHash(int hash, int factor, java.util.List value) {
      return (hash + value.hashCode()) * factor;
   }

   public static int combine(int hash, int factor, java.util.List value) {
      return (hash + value.hashCode()) * factor;
   }

   public static int combineHash(int hash, int factor, java.util.List value) {
      return (hash + value.hashCode()) * factor;
   }

   public static int combineList(int hash, int factor, java.util.List value) {
      return (hash + value.hashCode()) * factor;
   }

   public static int hashCombineList(int hash, int factor, java.util.List value) {
      return (hash + value.hashCode()) * factor;
   }

   public static int hashList(int hash, int factor, java.util.List value) {
      return (hash + value.hashCode()) * factor;
   }

   public static int mixList(int hash, int factor, java.util.List value) {
      return (hash + value.hashCode()) * factor;
   }

   public static int mixListHash(int hash, int factor, java.util.List value) {
      return (hash + value.hashCode()) * factor;
   }

   public static int mixObject(int hash, int factor, java.util.List value) {
      return (hash + value.hashCode()) * factor;
   }

   public static int combine(int hash, int factor, java.util.Map value) {
      return (hash + value.hashCode()) * factor;
   }

   public static int combineMap(int hash, int factor, java.util.Map value) {
      return (hash + value.hashCode()) * factor;
   }

   public static int combineObject(int hash, int factor, java.util.Map value) {
      return (hash + value.hashCode()) * factor;
   }

   public static int combineObject(int hash, int factor, java.util.List value) {
      return (hash + value.hashCode()) * factor;
   }

   public static int mixMap(int hash, int factor, java.util.Map value) {
      return (hash + value.hashCode()) * factor;
   }

   public static int mixMapHash(int hash, int factor, java.util.Map value) {
      return (hash + value.hashCode()) * factor;
   }

   public static int combineBooleanHash(int hash, int factor, boolean value) {
      return (hash + Boolean.hashCode(value)) * factor;
   }

   public static int d(int hash, int factor, java.util.List value) {
      return (hash + value.hashCode()) * factor;
   }

   public static int mixHash(int hash, int factor, java.util.List value) {
      return (hash + value.hashCode()) * factor;
   }

   // Pieces of the generated toString methods.

   public static StringBuilder buildMessage(long value, String head, String label) {
      StringBuilder sb = new StringBuilder(head);
      sb.append(value);
      sb.append(label);
      return sb;
   }

   public static StringBuilder builderWithLong(long value, String head, String label) {
      StringBuilder sb = new StringBuilder(head);
      sb.append(value);
      sb.append(label);
      return sb;
   }

   public static StringBuilder newLongBuilder(long value, String head, String label) {
      StringBuilder sb = new StringBuilder(head);
      sb.append(value);
      sb.append(label);
      return sb;
   }

   public static StringBuilder startBuilder(long value, String head, String label) {
      StringBuilder sb = new StringBuilder(head);
      sb.append(value);
      sb.append(label);
      return sb;
   }

   public static String appendField(StringBuilder sb, int value, char end) {
      sb.append(value);
      sb.append(end);
      return sb.toString();
   }

   public static String joinWith(long value, String head, String label) {
      return head + value + label;
   }

   public static void appendField(StringBuilder sb, String label, long value, String next) {
      sb.append(value);
      sb.append(label);
      sb.append(next);
   }

   public static void appendLong(StringBuilder sb, String label, long value, String next) {
      sb.append(value);
      sb.append(label);
      sb.append(next);
   }

   public static void appendLongAndString(StringBuilder sb, String label, long value, String next) {
      sb.append(value);
      sb.append(label);
      sb.append(next);
   }

   public static void appendLongField(StringBuilder sb, String label, long value, String next) {
      sb.append(value);
      sb.append(label);
      sb.append(next);
   }

   public static void appendLongThenField(StringBuilder sb, String label, long value, String next) {
      sb.append(value);
      sb.append(label);
      sb.append(next);
   }

   public static void appendPair(StringBuilder sb, String label, long value, String next) {
      sb.append(value);
      sb.append(label);
      sb.append(next);
   }

   public static void appendIntPair(int first, int second, String label, String nextLabel, StringBuilder sb) {
      sb.append(first);
      sb.append(label);
      sb.append(second);
      sb.append(nextLabel);
   }

   public static void appendPair(int first, int second, String label, String nextLabel, StringBuilder sb) {
      sb.append(first);
      sb.append(label);
      sb.append(second);
      sb.append(nextLabel);
   }

   public static String appendAndClose(StringBuilder sb, int value, String tail) {
      sb.append(value);
      sb.append(tail);
      return sb.toString();
   }

   public static String finishString(StringBuilder sb, int value, String tail) {
      return appendAndClose(sb, value, tail);
   }

   public static String appendInt(StringBuilder sb, int value, String tail) {
      sb.append(value);
      sb.append(tail);
      return sb.toString();
   }

   public static String appendIntAndClose(StringBuilder sb, int value, String tail) {
      sb.append(value);
      sb.append(tail);
      return sb.toString();
   }

   public static String appendPercent(StringBuilder sb, int value, String tail) {
      sb.append(value);
      sb.append(tail);
      return sb.toString();
   }

   public static String appendTail(StringBuilder sb, int value, String tail) {
      sb.append(value);
      sb.append(tail);
      return sb.toString();
   }

   public static String finishWith(StringBuilder sb, int value, String tail) {
      sb.append(value);
      sb.append(tail);
      return sb.toString();
   }

   public static String finishWithInt(StringBuilder sb, int value, String tail) {
      sb.append(value);
      sb.append(tail);
      return sb.toString();
   }

   public static String appendClosing(StringBuilder sb, java.util.List value, String tail) {
      sb.append(value);
      sb.append(tail);
      return sb.toString();
   }

   public static String appendObjectAndClose(StringBuilder sb, java.util.List value, String tail) {
      sb.append(value);
      sb.append(tail);
      return sb.toString();
   }

   public static String finish(StringBuilder sb, int value, String tail) {
      sb.append(value);
      sb.append(tail);
      return sb.toString();
   }

   public static String finish(StringBuilder sb, java.util.List value, String tail) {
      sb.append(value);
      sb.append(tail);
      return sb.toString();
   }

   public static String finishList(StringBuilder sb, java.util.List value, String tail) {
      sb.append(value);
      sb.append(tail);
      return sb.toString();
   }

   public static String finishWith(StringBuilder sb, java.util.List value, String tail) {
      sb.append(value);
      sb.append(tail);
      return sb.toString();
   }

   public static String concatStrings(String first, String second) {
      return first + second;
   }

   public static String joinMessage(String first, String second) {
      return first + second;
   }

   public static String prependNewline(String first, String second) {
      return first + second;
   }

   public static void checkNotNull(String first, String second, String third) {
      first.getClass();
      second.getClass();
      third.getClass();
   }

   public static void requireAll(String first, String second, String third) {
      first.getClass();
      second.getClass();
      third.getClass();
   }

   // A move, then a horizontal and a vertical relative line of a vector path.

   public static void appendArc(f10 path, float x, float y, float dx, float dy) {
      path.k(x, y);
      path.h(dx);
      path.p(dy);
   }

   /**
    * Whether the algorithm class may run in the current FIPS setting; 1 is "not a FIPS
    * algorithm", 2 "needs BoringCrypto".
    */

   public static boolean isFipsCompatible(int compatibility) {
      return com.google.crypto.tink.config.internal.TinkFipsUtil.AlgorithmFipsCompatibility.values()[compatibility - 1].isCompatible();
   }

   /**
    * Runs a file action on path and gives its result as a plain value: the action's value, or the
    * failure value it returned or threw.
    */
   public static Object runCatching(String path, ActionCallback action) {
      Object result;
      try {
         result = action.invoke();
      } catch (Throwable e) {
         return new OutcomeFailure(e);
      }
      return result instanceof ResultBox ? ((ResultBox) result).value : result;
   }

   public static Object getOrCompute(String path, ActionCallback action) {
      return runCatching(path, action);
   }

   public static int mixBooleanHash(int hash, int factor, boolean value) {
      return (hash + Boolean.hashCode(value)) * factor;
   }
}
