/*
 * Enum of the two layout directions, Ltr and Rtl, that DirectionalRange carries.
 */
package unnamed;

public enum LayoutDirection {
    Ltr,
    Rtl
}
