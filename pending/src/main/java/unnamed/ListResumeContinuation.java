/*
 * Suspension frame for SharedKeyLookup.filterKeys: invokeSuspend stores the resumed value, sets
 * the label's sign bit to mark a resume, then re-enters filterKeys with this frame.
 */
package unnamed;

import java.util.List;

public final class ListResumeContinuation extends ContinuationImpl {

  public final SharedKeyLookup owner;
  public int label;
  public Object result;
  public List items;
  public SessionKind client;

  public ListResumeContinuation(SharedKeyLookup owner, ContinuationImpl continuationImpl) {
    super(continuationImpl);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.filterKeys(null, this);
  }
}
