/*
 * Static helpers: a three-way comparison of two booleans that puts false before true, and a
 * half-open bounds check for an index.
 */
package com.ixveto.android.core;

public final class Comparisons
{
    private Comparisons()
    {
    }
    
    /**
     * Returns +1 when only lhs is true, -1 when only rhs is true, and 0 when they match. For
     * example, (true, false) gives 1.
     */
    public static int compareBooleans(boolean lhs, boolean rhs)
    {
        int num = 0;
        
        if (lhs == true) {
            // lhs only true
            if (rhs == false) {
                num = +1;
            }
        }
        else {
            // lhs only false
            if (rhs == true) {
                num = -1;
            }
        }
        
        return num;
    }
    
    /**
     * True only for 0 <= index < maxSize. With a maxSize of 0 or less, every index fails.
     */
    public static boolean inRange(int index, int maxSize)
    {
        return (index >= 0) && (index < maxSize);
    }
}
