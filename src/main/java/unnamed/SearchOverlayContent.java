/*
 * Adds nothing to c75 and declares no members of its own.
 */
package unnamed;

public interface SearchOverlayContent extends c75 {}
