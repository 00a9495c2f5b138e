/*
 * Pairs each key exchange constant with a name; ECDHE's name is "ECDHE_ECDSA".
 */
package unnamed;

public enum KeyExchange {
    ECDHE("ECDHE_ECDSA"),
    RSA("RSA");

    public final String exchangeName;
    KeyExchange(String exchangeName) {
        this.exchangeName = exchangeName;
    }
}
