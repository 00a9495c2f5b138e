/*
 * Implements Callback with an empty body, adding no members.
 */
package unnamed;

public final class NoopCallback implements Callback {}
