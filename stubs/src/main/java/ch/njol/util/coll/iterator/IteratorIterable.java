package ch.njol.util.coll.iterator;

import java.util.Iterator;

/** Stand-in for Skript's one-pass iterable over an iterator. */
public class IteratorIterable<T> implements Iterable<T> {
    private final Iterator<T> iterator;

    public IteratorIterable(Iterator<T> iterator) {
        this.iterator = iterator;
    }

    @Override
    public Iterator<T> iterator() {
        return iterator;
    }
}
