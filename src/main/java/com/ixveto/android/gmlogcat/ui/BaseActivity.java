/*
 * Base for the app's activities that logs each lifecycle callback at verbose level and adds two
 * hooks. initContent() runs once in onCreate after the platform setup. release() from Releasable
 * is left to subclasses and runs in onDestroy before the platform teardown.
 */
package com.ixveto.android.gmlogcat.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixveto.android.core.Logger;
import com.ixveto.android.core.Releasable;

/**
 * Base activity for providing common features, such as lifecycle
 * monitoring.
 */
public abstract class BaseActivity extends Activity implements Releasable {

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Logger.verbose(this, "onActivityResult");
	}

	protected void initContent() {
		// nothing to do
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate, so a subclass override can call setContentView and find
		// views; the base version does nothing.
		initContent();
		Logger.verbose(this, "onCreate");
	}

	@Override
	protected void onDestroy() {
		Logger.verbose(this, "onDestroy");
		// Called before super.onDestroy, so subclasses can free their references while the
		// activity is still in a valid state.
		release();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		Logger.verbose(this, "onPause");
	}

	@Override
	protected void onRestart() {
		Logger.verbose(this, "onRestart");
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Logger.verbose(this, "onResume");
	}

	@Override
	protected void onStart() {
		Logger.verbose(this, "onStart");
		super.onStart();
	}

	@Override
	protected void onStop() {
		Logger.verbose(this, "onStop");
		super.onStop();
	}
}
