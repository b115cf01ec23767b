/*
 * Checks BoundedQueue's eviction and empty-queue behaviour: adding past the capacity keeps only
 * the newest items, lowering the capacity trims from the front, and peek and poll give null when
 * the queue is empty.
 */
package com.ixveto.android.collect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;

public class BoundedQueueTest
{
    @Test
    public void evictsTheOldestEntriesPastCapacity()
    {
        BoundedQueue queue = new BoundedQueue();
        queue.setCapacity(3);
        for(int i = 1; i <= 5; ++i)
        {
            queue.add(i);
        }
        assertArrayEquals(new Object[] { 3, 4, 5 }, queue.toArray());

        // Four items go into a full queue of three: 6 evicts 3, 7 evicts 4, 8 evicts 5 and 9
        // evicts 6, leaving 7, 8, 9.
        queue.addAll(Arrays.asList(6, 7, 8, 9));
        assertArrayEquals(new Object[] { 7, 8, 9 }, queue.toArray());

        queue.setCapacity(2);
        assertArrayEquals(new Object[] { 8, 9 }, queue.toArray());
        queue.offer(10);
        assertArrayEquals(new Object[] { 9, 10 }, queue.toArray());
        // A capacity of 0 is refused, and the previous value of 2 stays.
        queue.setCapacity(0);
        assertEquals(2, queue.getCapacity());
    }

    @Test
    public void emptyQueueGivesNullFromPeekAndPoll()
    {
        BoundedQueue queue = new BoundedQueue();
        assertNull(queue.peek());
        assertNull(queue.poll());
        queue.offer(1);
        assertEquals(1, queue.poll());
        assertNull(queue.poll());
    }
}
