/*
 * Static entry point that sends a game's purchase request to one payment backend and passes the
 * backend's outcome back to the caller. GameActivity must set s_gameActivity and s_pay in onCreate
 * before pay or channelID is called, or both throw NullPointerException. The listener sits in one
 * static slot, so a second pay call replaces the first call's listener.
 */
package com.sdk.fitfun;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public abstract class FitfunPay {
	public static Activity s_gameActivity;
	static FitfunPay s_pay;
	private static PayListener s_listener;

	public interface PayListener {
		void onPayResult(String result);
	}

	public static void pay(String strNameId, String strPrice, String Name, PayListener listener) {
		s_listener = listener;
		s_pay.ShowPay(strNameId, strPrice, Name);
	}

	public static int channelID() {
		return s_pay.getChannelID();
	}

	/**
	 * Subclasses call this with the outcome string. It always reaches the listener from the most
	 * recent pay call, and it throws if pay was never called.
	 */
	protected void OnPayResult(String result) {
		s_listener.onPayResult(result);
	}

	/**
	 * These hooks match GameActivity's callbacks one to one, and each is called right after the
	 * matching super call.
	 */
	protected abstract void initialize(Bundle savedInstanceState);
	protected abstract void saveInstanceState(Bundle bundle);
	protected abstract void newIntent(Intent intent);
	protected abstract void activityResult(int requestCode, int resultCode, Intent data);
	protected abstract void restart();
	protected abstract void start();
	protected abstract void stop();
	protected abstract void destroy();
	protected abstract void resume();
	protected abstract void pause();
	protected abstract void callExit();
	protected abstract int getChannelID();
	protected abstract void ShowPay(String strNameId, String strPrice, String Name);
}
