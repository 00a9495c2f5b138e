/*
 * Immutable holder for two Disposable values and one StateFlow. All three are set once in the
 * constructor and read through public final fields.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class ResultBundle {
  public final Disposable first;
  public final Disposable second;
  public final StateFlow third;

  public ResultBundle(Disposable component1, Disposable component2, StateFlow component3) {
    this.first = component1;
    this.second = component2;
    this.third = component3;
  }
}
