/*
 * Holds constant byte arrays that, by their names, supply a preferences file name and the
 * preference keys for buffer size, filter count, selected filter, filter entries and the text, tag
 * and pid fields. Their contents are kept as raw bytes, and callers must turn them into strings
 * themselves.
 */
package com.ixveto.android.gmlogcat.ui;

/**
 * Contains encoded strings.
 */
public final class EncodedStrings {
	/**
	 * Constructor
	 */
	private EncodedStrings() {
	  // nothing here
	}

	public static final byte[] prefsName = {
	    90, 50, 49, 115, 97, 87, 73, 117, 89, 50, 57, 116, 76, 110, 86, 112, 76, 109,
	    70, 106, 100, 71, 108, 50, 97, 88, 82, 53, 76, 109, 120, 118, 90, 50, 78, 104,
	    100, 65, 61, 61, 10
	  };

	public static final byte[] bufferSizeKey  = {
	    89, 50, 70, 119, 89, 87, 78, 112, 100, 72, 107, 61, 10
	};

	public static final byte[] filterCountKey  = {
	    89, 51, 86, 122, 100, 71, 57, 116, 90, 109, 108, 115, 100, 71, 86, 121, 76, 109,
	    78, 118, 100, 87, 53, 48, 10
    };

	public static final byte[] selectedFilterKey  = {
	    89, 51, 86, 122, 100, 71, 57, 116, 90, 109, 108, 115, 100, 71, 86, 121, 76, 109,
	    108, 117, 90, 71, 86, 52, 10
    };

	/**
	 * Named as a prefix, so it is presumably joined with an index to make a key for each stored
	 * filter.
	 */
	public static final byte[] filterKeyPrefix  = {
	    89, 51, 86, 122, 100, 71, 57, 116, 90, 109, 108, 115, 100, 71, 86, 121, 10
    };

	public static final byte[] textKey  = {
	    98, 109, 70, 116, 90, 81, 61, 61, 10
    };

	public static final byte[] tagKey  = {
	    100, 71, 70, 110, 10
    };

	public static final byte[] pidKey  = {
	    99, 71, 108, 107, 10
    };
}
