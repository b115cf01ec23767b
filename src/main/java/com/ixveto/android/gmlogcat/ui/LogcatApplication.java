/*
 * Application subclass that only logs onCreate, onConfigurationChanged, onLowMemory and
 * onTerminate at verbose level, then passes each one on to the platform.
 */
package com.ixveto.android.gmlogcat.ui;

import android.app.Application;
import android.content.res.Configuration;

import com.ixveto.android.core.Logger;

public class LogcatApplication extends Application {
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		Logger.verbose(this, "onConfigurationChanged");
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate() {
		Logger.verbose(this, "onCreate");
		super.onCreate();
	}

	@Override
	public void onLowMemory() {
		Logger.verbose(this, "onLowMemory");
		super.onLowMemory();
	}

	@Override
	public void onTerminate() {
		Logger.verbose(this, "onTerminate");
		super.onTerminate();
	}
}
