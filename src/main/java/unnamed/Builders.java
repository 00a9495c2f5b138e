package unnamed;

/** kotlinx.coroutines' builders (BuildersKt) under the name compiled callers use: the same launch as {@link Coroutines}. */
public final class Builders extends Coroutines {
}
