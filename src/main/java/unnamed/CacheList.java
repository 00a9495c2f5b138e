package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * The app's observable list: every read and write goes to a Compose snapshot state list, so
 * composition sees its changes. Its list iterators are ListIteratorImpl.
 */
public final class CacheList<T> implements StateList<T>, ObservableList<T> {
    public final SnapshotStateList<T> state;

    public CacheList() {
        this.state = new SnapshotStateList<>();
    }

    /** A view of state: changes made through either are the same changes. */
    public CacheList(SnapshotStateList<T> state) {
        this.state = state;
    }

    public final List<T> toList() {
        return this.state.toList();
    }

    @Override
    public int size() {
        return this.state.size();
    }

    @Override
    public boolean isEmpty() {
        return this.state.isEmpty();
    }

    @Override
    public boolean contains(Object element) {
        return this.state.contains(element);
    }

    @Override
    public Iterator<T> iterator() {
        return listIterator();
    }

    @Override
    public Object[] toArray() {
        return this.state.toArray();
    }

    @Override
    public <E> E[] toArray(E[] array) {
        return this.state.toArray(array);
    }

    @Override
    public boolean add(T element) {
        return this.state.add(element);
    }

    @Override
    public boolean remove(Object element) {
        return this.state.remove(element);
    }

    @Override
    public boolean containsAll(Collection<?> elements) {
        return this.state.containsAll(elements);
    }

    @Override
    public boolean addAll(Collection<? extends T> elements) {
        return this.state.addAll(elements);
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> elements) {
        return this.state.addAll(index, elements);
    }

    @Override
    public boolean removeAll(Collection<?> elements) {
        return this.state.removeAll(elements);
    }

    @Override
    public boolean retainAll(Collection<?> elements) {
        return this.state.retainAll(elements);
    }

    @Override
    public void clear() {
        this.state.clear();
    }

    @Override
    public T get(int index) {
        return this.state.get(index);
    }

    @Override
    public T set(int index, T element) {
        return this.state.set(index, element);
    }

    @Override
    public void add(int index, T element) {
        this.state.add(index, element);
    }

    @Override
    public T remove(int index) {
        return this.state.remove(index);
    }

    @Override
    public int indexOf(Object element) {
        return this.state.indexOf(element);
    }

    @Override
    public int lastIndexOf(Object element) {
        return this.state.lastIndexOf(element);
    }

    @Override
    public ListIterator<T> listIterator() {
        return new ListIteratorImpl(this.state.listIterator());
    }

    @Override
    public ListIterator<T> listIterator(int index) {
        return new ListIteratorImpl(this.state.listIterator(index));
    }

    @Override
    public List<T> subList(int from, int to) {
        return this.state.subList(from, to);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || this.state.equals(other);
    }

    @Override
    public int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public String toString() {
        return this.state.toString();
    }
}
