package unnamed;

public final class ArrayPairIterator extends ArrayIteratorBase {
  public final Owner owner;

  public ArrayPairIterator(Owner owner) {
    this.owner = owner;
  }

  // Keys and values are stored interleaved, so each step consumes two slots
  @Override
  public final Object next() {
    Object[] items = this.array;
    int i = this.index;
    this.index = i + 2;
    // items[i + 1] must exist, so the array must hold whole key-value pairs.
    return new KeyValueEntry(this.owner, items[i], items[i + 1]);
  }
}
