// Stand-in for the game platform's sign-in and ad SDK, not rebuilt: signs a guest in, logs ad requests.
package com.kugou.game.sdk.api.single;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.kugou.game.sdk.api.common.OnPlatformEventListener;
import com.kugou.game.sdk.api.common.User;

import java.util.UUID;

public class KGPlatform {
	private static SingleConfig sConfig;
	private static OnPlatformEventListener sListener;

	public static void setDebugMode(boolean debug) {
	}

	public static void init(Context context, SingleConfig config, OnPlatformEventListener listener) {
		sConfig = config;
		sListener = listener;
	}

	public static SingleConfig getSDKConfig() {
		return sConfig;
	}

	public static void enterGameByGuest() {
		new Handler(Looper.getMainLooper()).post(() -> {
			Bundle extra = new Bundle();
			extra.putSerializable("extra_user", new User("guest-" + UUID.randomUUID()));
			sListener.onEventOccur(1, extra);
		});
	}

	public static void requestAdInfo(Activity activity) {
		Log.i("KGPlatform", "requestAdInfo");
	}
}
