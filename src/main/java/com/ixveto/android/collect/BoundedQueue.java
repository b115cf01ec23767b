/*
 * Queue of objects held in a LinkedList, which drops entries from the head whenever its size
 * exceeds the capacity. Every Queue method forwards to the list, and most are synchronized on the
 * queue itself. add and addAll append first and then call trimToCapacity, so after each of them
 * the size is at most the capacity. release drops the listener reference and empties the list.
 */
package com.ixveto.android.collect;

import com.ixveto.android.core.Releasable;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/*
 *  This is a bounded queue with the max capacity 100 on start up; the oldest
 * elements are evicted once it overflows.
 */

public final class BoundedQueue implements Releasable, Queue {
    private int capacity = 16;
    private List items = null;
    private Identifiable listener = null;
    
    /**
     * Builds the empty backing list through the private constructor, then sets the capacity; with
     * no items yet nothing is trimmed.
     */
    public BoundedQueue()
    {
        this((byte)0 );
        this.setCapacity(100);
    };
    
    /**
     * The byte argument is never read; it only gives this constructor its own signature.
     */
    private BoundedQueue(byte withoutListener)
    {
        this.items = new LinkedList();
        this.listener = null;
    }
    
    /**
     * Drops size minus capacity elements from index 0, oldest first. Example: capacity 3 holding
     * a, b, c gets add(d); size 4 gives excess 1, so a is removed, leaving b, c, d.
     */
    private void trimToCapacity()
    {
        int size = this.items.size() ;
        if (size > this.capacity)
        {
            int excess = size - this.capacity;
            for (int i=0; i<excess; i++) {
                if( this.listener != null )
                {
                    this.items.get(0);
                }
                 this.items.remove(0);
            }
        }
    }
    
    /* (non-Javadoc)
     * @see com.ixveto.android.core.Releasable#release()
     */
    @Override
    public final void release() {
        this.listener = null;
        this.items.clear();
    }
    
    public final synchronized void setCapacity(int value)
    {
        // Zero or negative values are ignored and the old capacity stays; a smaller positive value
        // evicts the oldest surplus at once.
        if(value>0){
            this.capacity = value;
            this.trimToCapacity();
        }
    }
    
    /**
     * @see java.util.Queue#add(java.lang.Object)
     */
    @Override
    public final synchronized boolean add(Object item)
    {
        // The new item sits at the tail and capacity is at least 1, so trimming removes older
        // items and never the one just added.
        boolean result = this.items.add(item);
        this.trimToCapacity();
        return result;
    }

    /**
     * @see java.util.Queue#addAll(java.util.Collection)
     */
    @Override
    public final synchronized boolean addAll(Collection collection)
    {
        // If the collection alone exceeds the capacity, its own earliest elements go too: with
        // capacity 2, addAll of x, y, z on an empty queue leaves y, z.
        boolean result = this.items.addAll(collection);
        this.trimToCapacity();
        return result;
    }

    public final int getCapacity()
    {
        return capacity;
    }

    @Override
    public final synchronized void clear() {
        this.items.clear();
    }

    /**
     * @param item
     * @return
     * @see java.util.Queue#contains(java.lang.Object)
     */
    @Override
    public final synchronized boolean contains(Object item) {
        return this.items.contains(item);
    }

    /**
     * @param collection
     * @return
     * @see java.util.Queue#containsAll(java.util.Collection)
     */
    @Override
    public final synchronized boolean containsAll(Collection collection)
    {
        return this.items.containsAll(collection);
    }

    /**
     * @return
     * @see java.util.Queue#element()
     */
    @Override
    public final synchronized Object element() {
        // On an empty queue get(0) throws IndexOutOfBoundsException.
        return this.items.get(0);
    }

    /**
     * @return
     * @see java.util.Queue#isEmpty()
     */
    @Override
    public final synchronized boolean isEmpty() {
       return this.items.isEmpty();
    }

    /**
     * @return
     * @see java.util.Queue#iterator()
     */
    @Override
    public final synchronized Iterator iterator() {
        // Hands out the backing list's own iterator, which walks the live contents after the lock
        // is released; its remove changes the queue.
        return this.items.iterator();
    }

    /**
     * @param item
     * @return
     * @see java.util.Queue#offer(java.lang.Object)
     */
    @Override
    public final synchronized boolean offer(Object item)
    {
        // Never refuses for lack of room and evicts as add does; calling the synchronized add
        // re-enters the monitor already held.
        return this.add(item);
    }

    /**
     * @return
     * @see java.util.Queue#peek()
     */
    @Override
    public final synchronized Object peek() {
        return this.items.isEmpty() ? null : this.items.get(0);
    }

    /**
     * @return
     * @see java.util.Queue#poll()
     */
    @Override
    public final synchronized Object poll() {
        return this.items.isEmpty() ? null : this.items.remove(0);
    }

    /**
     * @return
     * @see java.util.Queue#remove()
     */
    @Override
    public final synchronized Object remove()
    {
        // On an empty queue remove(0) throws IndexOutOfBoundsException.
        return this.items.remove(0);
    }

    /**
     * @param item
     * @return
     * @see java.util.Queue#remove(java.lang.Object)
     */
    @Override
    public final synchronized boolean remove(Object item) {
        return this.items.remove(item);
    }

    /**
     * @param collection
     * @return
     * @see java.util.Queue#removeAll(java.util.Collection)
     */
    @Override
    public final synchronized boolean removeAll(Collection collection)
    {
        // Removal only shrinks the list, so no trim is needed here or in retainAll.
        return this.items.removeAll(collection);
    }

    /**
     * @param collection
     * @return
     * @see java.util.Queue#retainAll(java.util.Collection)
     */
    @Override
    public final synchronized boolean retainAll(Collection collection)
    {
        return this.items.retainAll(collection);
    }

    /**
     * @return
     * @see java.util.Queue#size()
     */
    @Override
    public final synchronized int size()
    {
        return this.items.size();
    }

    /**
     * @return
     * @see java.util.Queue#toArray()
     */
    @Override
    public final synchronized Object[] toArray()
    {
        return this.items.toArray();
    }

    /**
     * @param array
     * @return
     * @see java.util.Queue#toArray(T[])
     */
    @Override
    public final synchronized Object[] toArray(Object[] array)
    {
        return this.items.toArray(array);
    }
}
