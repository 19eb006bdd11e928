// Stand-in for Egame's analytics agent: logs each call.
package cn.egame.terminal.sdk.log;

import android.content.Context;
import android.util.Log;

public class EgameAgent {
	public static void onResume(Context context) {
		Log.i("EgameAgent", "onResume " + context);
	}

	public static void onPause(Context context) {
		Log.i("EgameAgent", "onPause " + context);
	}
}
