/*
 * A zero-argument action that writes text to target through q65.h and returns pnc.a. Kind 2
 * appends a space and kind 3 a newline; every other kind writes the text unchanged.
 */
package unnamed;

public final class WriteTextAction implements f65 {
    public final int kind;
    public final q65 target;
    public final String text;

    public WriteTextAction(int kind, q65 target, String text) {
        this.kind = kind;
        this.target = target;
        this.text = text;
    }

    @Override
    public final Object b() {
        int kind = this.kind;
        pnc unit = pnc.a;
        String text = this.text;
        q65 target = this.target;
        switch (kind) {
            case 0:
                target.h(text);
                return unit;
            case 2:
                target.h(text + " ");
                return unit;
            case 3:
                target.h(text + "\n");
                return unit;
            // Kinds 1 and 4 to 12 are listed but share the default branch, so they behave like
            // kind 0.
            case 1:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            default:
                target.h(text);
                return unit;
        }
    }
}
