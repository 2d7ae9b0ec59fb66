// Stand-in for China Mobile's game base billing SDK (not served by any registry):
// no payment can be made here, so every billing answers failed (code 2).
package cn.cmgame.billing.api;

import android.app.Activity;

public class GameInterface {
	public static final int FAILED = 2;

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public static void initializeApp(Activity activity) {
	}

	public static void doBilling(Activity activity, boolean useSms, boolean repeated, String billingIndex,
			String cpParam, IPayCallback callback) {
		callback.onResult(FAILED, billingIndex, null);
	}
}
