// Stand-in for China Telecom's exit dialog SDK (not served by any registry):
// asks whether to leave the game; yes calls exit(), no calls cancel().
package cn.play.dserv;

import android.app.Activity;
import android.app.AlertDialog;

public class CheckTool {
	public static void exit(Activity activity, final ExitCallBack callBack) {
		new AlertDialog.Builder(activity)
				.setMessage("Leave the game?")
				.setPositiveButton("Exit", (dialog, which) -> callBack.exit())
				.setNegativeButton("Cancel", (dialog, which) -> callBack.cancel())
				.show();
	}
}
