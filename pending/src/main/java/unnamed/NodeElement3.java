/*
 * Describes a node by its Host key and NodeProvider. getState builds a new NodeImpl around a
 * handle the provider creates for the key. setState gives an existing NodeImpl a freshly created
 * handle.
 */
package unnamed;

final class NodeElement3 extends StateHolder3 {
  public final Host key;
  public final NodeProvider provider;

  public NodeElement3(Host key, NodeProvider provider) {
    this.key = key;
    this.provider = provider;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof NodeElement3)) {
      return false;
    }
    NodeElement3 other = (NodeElement3) obj;
    // Equality and hashCode both use key and provider, so equal elements hash alike.
    if(!Equality.nullSafeEquals(this.key, other.key)){
      return false;
    }
    if(!Equality.nullSafeEquals(this.provider, other.provider)){
      return false;
    }
    return true;
  }

  @Override
  public final NodeOwner getState() {
    NodeHandle handle = this.provider.create(key);
    NodeImpl node = new NodeImpl();
    node.delegate = handle;
    node.attach(handle);
    return node;
  }

  @Override
  public final void setState(NodeOwner owner) {
    NodeImpl node = (NodeImpl) owner;
    NodeHandle handle = this.provider.create(this.key);
    // The old delegate must be detached before it is replaced. If the field were reassigned first,
    // detach would receive the new handle and the old one would stay attached.
    node.detach(node.delegate);
    node.delegate = handle;
    node.attach(handle);
  }

  @Override
  public final int hashCode() {
    return this.provider.hashCode() + (this.key.hashCode() * 31);
  }
}
