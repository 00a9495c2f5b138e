/*
 * Abstract base that joins the DatabaseHandle and ElementSource interfaces without adding any
 * members.
 */
package unnamed;

public abstract class CompositeSource implements DatabaseHandle, ElementSource {}
