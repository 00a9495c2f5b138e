/*
 * One-method interface through which an implementer reports a Class object via targetClass().
 */
package unnamed;

public interface TargetClassProvider {
    Class targetClass();
}
