/*
 * Holds the saved locals and resume point of a suspended j92.a call; w stores the incoming result,
 * sets the sign bit of label and calls owner.a again with this object as the last argument.
 */
package unnamed;

import java.util.Iterator;

public final class ProfileSuspendState extends ol1 {
    public String L$0;
    public String L$1;
    public String L$2;
    public Iterator L$3;
    public Object L$4;
    public String L$5;
    public long J$0;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public tz3 L$6;
    public final j92 owner;

    public ProfileSuspendState(j92 j92Var, ol1 ol1Var) {
        super(ol1Var);
        this.owner = j92Var;
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, null, null, null, this);
    }
}
