package com.ixveto.android.gmlogcat.ui;

import android.os.Message;

import com.ixveto.android.core.UpdateHandler;

/**
 * Handles UI refresh requests with a reference to the parent
 * {@link LogcatActivity}
 */
final class LogcatRefreshHandler extends UpdateHandler {
	private LogcatActivity host;

	/**
	 * Constructor
	 * @param host The parent {@link LogcatActivity}
	 */
	LogcatRefreshHandler(LogcatActivity host) {
		this.host = host;
	}

	/**
	 * Handles the refresh request
	 * @param msg {@link Message} representing a refresh request
	 */
	@Override
	public final void handleMessage(Message msg) {
		// Only MSG_REFRESH is handled; other messages are ignored.
		switch (msg.what) {
		  case MSG_REFRESH:
			  // check if it was at the bottom, before refresh
			  boolean isAtBottom = host.logList.getLastVisiblePosition() == host.logList.getAdapter().getCount() - 1;
			  // The bottom check runs before refresh because the count changes. Example: 10 rows
			  // with row 9 visible, refreshed to 15 rows, selects row 14.
			  host.logcat.refilter();
			  LogcatActivity.notifyLogListChanged(host);
			  if (isAtBottom) {
				  host.logList.setSelection(host.logList.getAdapter().getCount() - 1);
			  }
			  break;
		}
	}
}
