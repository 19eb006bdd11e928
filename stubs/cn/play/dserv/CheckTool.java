// Stand-in for the channel's exit SDK: an exit confirmation dialog.
package cn.play.dserv;

import android.app.Activity;
import android.app.AlertDialog;

public class CheckTool {
	public static void exit(Activity activity, final ExitCallBack callBack) {
		new AlertDialog.Builder(activity).setMessage("退出游戏？")
			.setPositiveButton("退出", (dialog, which) -> callBack.exit())
			.setNegativeButton("取消", (dialog, which) -> callBack.cancel())
			.show();
	}
}
