/*
 * Stores the value a suspended call resumes with, sets the sign bit of label, and then re-enters
 * owner.runSuspending with this same frame.
 */
package unnamed;

public final class ContinuationState11 extends CoroutineFrame
  {
  public Object result;
  public int label;
  public final SuspendOwner owner;

  public ContinuationState11(SuspendOwner owner, CoroutineFrame continuation)
    {
    super(continuation);
    this.owner = owner;
    }

  @Override
  public final Object invokeSuspend(Object input)
    {
    this.result = input;
    this.label |= Integer.MIN_VALUE;
    return this.owner.runSuspending(this);
    }
  }
