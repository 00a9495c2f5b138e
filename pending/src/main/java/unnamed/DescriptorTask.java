/*
 * Zero-argument task with three bodies chosen by $tmp0_rcvr: open a DatabaseSession, build one
 * CLASS descriptor per element of a generated descriptor, or continue a sequential run.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;

public final class DescriptorTask implements ComposableFunction {
    public final Object $attrs;
    public final int $count;
    public final int $tmp0_rcvr;
    public final Object this$0;

    /**
     * Fixes mode 0; the driver is connected anew on each invoke.
     */
    public DescriptorTask(String str, DatabaseDriver databaseDriver, int i) {
        this.$tmp0_rcvr = 0;
        this.this$0 = str;
        this.$attrs = databaseDriver;
        this.$count = i;
    }

    /**
     * The last argument picks the mode; any value other than 0 or 1 selects the sequential-run
     * body.
     */
    public DescriptorTask(int i, Object obj, Object obj2, int i2) {
        this.$tmp0_rcvr = i2;
        this.$count = i;
        this.this$0 = obj;
        this.$attrs = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.$tmp0_rcvr) {
            case 0:
                return new DatabaseSession((String) this.this$0, ((DatabaseDriver) this.$attrs).connect(), this.$count);
            case 1:
                String strCapacity = (String) this.this$0;
                PluginGeneratedSerialDescriptor generatedDescriptor = (GeneratedDescriptor) this.$attrs;
                int i = this.$count;
                // Needs $count no larger than the number of elementNames. With prefix "Outer",
                // names a and b and count 2, the results are named "Outer.a" and "Outer.b", each
                // with no child descriptors.
                SerialDescriptor[] siblings = new SerialDescriptor[i];
                for (int i2 = 0; i2 < i; i2++) {
                    siblings[i2] = AppUtil2.buildStructureDescriptorNoBuilder(new StringBuilder(strCapacity).append('.').append(generatedDescriptor.elementNames[i2]).toString(), StructureKind.CLASS.INSTANCE, new SerialDescriptor[0]);
                }
                return siblings;
            default:
                // Hands the list and the next task on with $count + 1.
                MiscUtils2.runSequentially((List) this.this$0, (ComposableFunction) this.$attrs, this.$count + 1);
                return Unit.INSTANCE;
        }
    }
}
