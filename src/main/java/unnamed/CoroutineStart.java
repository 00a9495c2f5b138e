/*
 * Lists four start modes; declaration order fixes each ordinal, with DEFAULT as 0.
 */
package unnamed;

public enum CoroutineStart {
   DEFAULT,
   LAZY,
   ATOMIC,
   UNDISPATCHED;
}
