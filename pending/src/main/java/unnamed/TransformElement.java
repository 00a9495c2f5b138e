/*
 * Holds a Transformer and hands it to TransformNode instances: getState makes a new node carrying
 * it, and setState writes it onto an existing node.
 */
package unnamed;

final class TransformElement
  extends StateHolder3
{
  public final Transformer store;

  public TransformElement(Transformer store)
  {
    this.store = store;
  }

  @Override
  public final boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TransformElement)) {
      return false;
    }
    // Equality uses the transformer's identity, which stays consistent with hashCode because
    // identical objects hash alike.
    return this.store == ((TransformElement)o).store;
  }

  @Override
  public final NodeOwner getState()
  {
    TransformNode node = new TransformNode();
    node.transformer = this.store;
    return node;
  }

  @Override
  public final int hashCode()
  {
    return this.store.hashCode();
  }

  @Override
  public final void setState(NodeOwner node)
  {
    ((TransformNode)node).transformer = this.store;
  }
}
