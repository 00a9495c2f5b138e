package unnamed;

/**
 * The marker of Kotlin function values (kotlin.Function) under a third name; it is FunctionBase.
 */
public interface BaseFunction extends FunctionBase {
}
