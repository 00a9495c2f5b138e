/*
 * Holds one atc instance, created with argument 8 when the holder is built. The field is final and
 * never replaced.
 */
package unnamed;

public final class CacheHolder2 {
    public final atc cache = new atc(8);
}
