// Stand-in for EgamePay's billing SDK, not rebuilt: answers unpaid unless a test sets answer (1 paid, 2 cancel).
package cn.egame.terminal.paysdk;

import android.app.Activity;

import java.util.Map;

public class EgamePay {
	public static int answer;

	public static void init(Activity activity) {
	}

	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		if (answer == 1) {
			listener.paySuccess(params);
		} else if (answer == 2) {
			listener.payCancel(params);
		} else {
			listener.payFailed(params, -1);
		}
	}
}
