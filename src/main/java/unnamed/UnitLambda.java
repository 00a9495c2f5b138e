/*
 * A marker interface that adds no members to Kotlin's Function2.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface UnitLambda extends Function2 {
}
