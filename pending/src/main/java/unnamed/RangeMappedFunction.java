/*
 * Chains one TransferCurves curve with xsa.i over the mapping's e and f values, and the mode picks
 * the order.
 */
package unnamed;

public final class RangeMappedFunction implements DoubleTransform
{
    public final int mode;
    public final TransferCurves mapping;

    public RangeMappedFunction(TransferCurves parm, int i) {
        this.mode = i;
        this.mapping = parm;
    }
    
    @Override
    public final double transform(double v) {
        final int mode = this.mode;
        final TransferCurves mapping = this.mapping;
        // Mode 0 applies curve k and then xsa.i. Every other mode applies xsa.i first and then
        // curve n.
        switch (mode) {
            case 0: {
                v = mapping.k.transform(v);
                return xsa.i(v, mapping.e, mapping.f);
            }
            default: {
                v = xsa.i(v, mapping.e, mapping.f);
                return mapping.n.transform(v);
            }
        }
    }
}
