/*
 * Composable lambda that renders one item by index with two callbacks. Mode 0 calls
 * AppHelpers.itemRow, and any other mode calls itemColumn; both return UnitValue.INSTANCE.
 */
package unnamed;

public final class SwitchedConsumer2 implements SuspendBiFunction {
    public final int mode;
    public final int index;
    public final ActionCallback first;
    public final ActionCallback second;

    public SwitchedConsumer2(int index, ActionCallback first, ActionCallback second, int group, int mode) {
       this.mode = mode;
       this.index = index;
       this.first = first;
       this.second = second;
    }

    @Override
    public final Object invoke(Object consumer, Object state) {
       Composer composer = (Composer) consumer;
       ((Integer) state).getClass();
       switch (mode) {
          case 0:
             AppHelpers.itemRow(index, first, second, composer, ComposeRuntimeUtils.updateChangedFlags(1));
             return UnitValue.INSTANCE;
          default:
             AppHelpers.itemColumn(index, first, second, composer, ComposeRuntimeUtils.updateChangedFlags(1));
             return UnitValue.INSTANCE;
       }
    }
 }
