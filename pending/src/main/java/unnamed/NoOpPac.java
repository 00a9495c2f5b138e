/*
 * Implements ProxyConfigurator without declaring any fields or methods of its own.
 */
package unnamed;

public final class NoOpPac implements ProxyConfigurator {
}
