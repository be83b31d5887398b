// Stand-in for androidx.compose.runtime.collection.MutableVector (readable name app.collection.ObjectVector): a growable array.
package app.collection;

import java.util.Arrays;
import java.util.Objects;

/**
 * Doubles capacity, to at least 16 slots, when full; removeAt shifts later elements left and nulls
 * the freed slot.
 */
public final class ObjectVector {
    public Object[] content;
    public int size;

    public ObjectVector(Object[] content) {
        this.content = content;
    }

    public void add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = element;
    }

    public Object removeAt(int index) {
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }

    public boolean contains(Object element) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(content[i], element)) {
                return true;
            }
        }
        return false;
    }

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
