/*
 * Copies the source's current value into valueState and then sets flagState to TRUE, returning the
 * unit value. Both switch branches run identical steps, so mode does not change the outcome.
 */
package unnamed;

public final class FlagUpdater implements ActionCallback
  {
  public final int mode;
  public final ValueSource source;
  public final MutableScreenState valueState;
  public final MutableScreenState flagState;

  public FlagUpdater(ValueSource source, MutableScreenState valueState, MutableScreenState flagState, int mode)
    {
    this.mode = mode;
    this.source = source;
    this.valueState = valueState;
    this.flagState = flagState;
    }

  @Override
  public final Object invoke() {
      return get();
  }

  @Override
  public Object get()
    {
    int mode = this.mode;
    UnitValue unitValue = UnitValue.INSTANCE;
    MutableScreenState flagState = this.flagState;
    MutableScreenState valueState = this.valueState;
    ValueSource source = this.source;
    switch (mode)
      {
      case 0:
        {
        // source.value is read at call time, not at construction, so every call copies whatever
        // the source holds at that moment, and the value is always written before the flag.
        valueState.setValue(source.value);
        flagState.setValue(Boolean.TRUE);
        return unitValue;
        }
      default:
        {
        valueState.setValue(source.value);
        flagState.setValue(Boolean.TRUE);
        return unitValue;
        }
      }
    }
  }
