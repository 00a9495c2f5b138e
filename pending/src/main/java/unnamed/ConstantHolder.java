/*
 * Defines nine shared constants, each built once in the static initializer with the same argument
 * 9 passed to ConstantBase. Because the argument is identical, the constants are told apart by
 * which field holds them, not by that value.
 */
package unnamed;

public final class ConstantHolder extends ConstantBase {
    public static final ConstantHolder kindC;
    public static final ConstantHolder kindD;
    public static final ConstantHolder kindE;
    public static final ConstantHolder kindF;
    public static final ConstantHolder kindG;
    public static final ConstantHolder kindH;
    public static final ConstantHolder kindI;
    public static final ConstantHolder kindJ;
    public static final ConstantHolder kindK;

    static {
        kindC = new ConstantHolder(9);
        kindD = new ConstantHolder(9);
        kindE = new ConstantHolder(9);
        kindF = new ConstantHolder(9);
        kindG = new ConstantHolder(9);
        kindH = new ConstantHolder(9);
        kindI = new ConstantHolder(9);
        kindJ = new ConstantHolder(9);
        kindK = new ConstantHolder(9);
    }

    public ConstantHolder(final int i) {
        super(i);
    }
}
