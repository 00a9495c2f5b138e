package unnamed;

/**
 * The notifier setup made once per process: first is the platform configuration, second the
 * context bundle the notifier works in.
 */
public final class LazyCache {
   public final int kind;
   public final Object first;
   public final Object second;

   public LazyCache(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }
}
