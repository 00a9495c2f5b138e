/*
 * Two orderings of the parts C1, C2 and C3, each named by its sequence.
 */
package unnamed;

public enum CipherOrder {

    C1C2C3,
    C1C3C2;


    CipherOrder() {
    }
}
