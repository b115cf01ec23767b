/*
 * Builds a plain-text send intent, wraps it in a chooser and starts it from the context of the
 * CacheManager it was given; release drops that manager.
 */
package com.ixveto.android.app.cache;

import android.content.Intent;

/**
 * Root of the handlers: sends moreInfo as plain text, with parameter as its subject, through a
 * chooser titled command, started from the manager's context.
 */
class BaseCacheHandler implements CacheHandler {

	BaseCacheHandler(CacheManager cacheManager) {
		target = cacheManager;
	}

	private CacheManager target;

	@Override
	public void invoke(String command, String parameter, String moreInfo) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, parameter);
		intent.putExtra(Intent.EXTRA_TEXT, moreInfo);
		// Calls must come before release: release sets target to null, and dereferencing it
		// afterwards throws here.
		target.context.startActivity(Intent.createChooser(intent, command));
	}

	@Override
	public void release() {
		target = null;
	}

}
