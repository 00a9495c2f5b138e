/*
 * Holds a reference created lazily by LazyFactory.create from the given callback.
 */
package unnamed;

public final class ViewModelScope extends ScopeBase implements ScopeProvider
  {
  public final LazyRef scope;

  public ViewModelScope(ActionCallback context)
    {
    this.scope = LazyFactory.create(context);
    }
  }
