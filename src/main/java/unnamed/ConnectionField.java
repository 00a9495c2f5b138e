/*
 * The three connection fields, in ordinal order Name, Host, Protocol.
 */
package unnamed;

public enum ConnectionField {
    Name,
    Host,
    Protocol

}
