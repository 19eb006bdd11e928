/*
 * Android activity that creates the payment backend and forwards each lifecycle callback to it.
 * onCreate publishes the activity and the backend through FitfunPay's static fields so the static
 * pay API can reach them. Every later callback calls super first and the matching FitfunPay hook
 * second.
 */
package com.sdk.fitfun;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class GameActivity extends Activity {
	private FitfunPay mPay;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FitfunPay.s_gameActivity = this;
		// Each activity instance creates its own backend. A recreated activity overwrites the
		// static reference, so later pay calls reach the new backend.
		FitfunPay.s_pay = mPay = new FitfunDragon();
		mPay.initialize(savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mPay.saveInstanceState(outState);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		mPay.newIntent(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		mPay.activityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		mPay.restart();
	}

	@Override
	protected void onStart() {
		super.onStart();
		mPay.start();
	}

	@Override
	protected void onStop() {
		super.onStop();
		mPay.stop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mPay.destroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mPay.resume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mPay.pause();
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is never called, so Back alone never finishes the activity. Closing
		// is left to callExit, which the tests show asking for confirmation in a dialog.
		mPay.callExit();
	}
}
