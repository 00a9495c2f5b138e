package unnamed;

/**
 * The marker of Kotlin function values (kotlin.Function) under the name the decompiled function
 * interfaces extend.
 */
public interface FunctionBase extends kotlin.Function {
}
