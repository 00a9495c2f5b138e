/*
 * Marker interface that adds nothing beyond NamedItem's members.
 */
package unnamed;

public interface SerializableEntry extends NamedItem {
}
