/*
 * Defines two constants, Wifi and Charging, with no fields or behaviour.
 */
package unnamed;

public enum ConnectionRequirement {
    Wifi,
    Charging;

    private ConnectionRequirement() {
    }
}
