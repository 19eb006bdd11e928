// Stand-in for China Mobile's billing SDK, not rebuilt: answers unpaid (2) unless a test sets code.
package cn.cmgame.billing.api;

import android.app.Activity;

public class GameInterface {
	public static int code = 2;
	public static Object extra = "";

	public interface IPayCallback {
		void onResult(int resp, String paycode, Object extra);
	}

	public static void initializeApp(Activity activity) {
	}

	public static void doBilling(Activity activity, boolean useSms, boolean repeated, String paycode, String orderId, IPayCallback callback) {
		callback.onResult(code, paycode, extra);
	}
}
