// Stand-in for China Telecom's pay SDK (billing, not served by any registry):
// no payment can be made here, so every payment answers unpaid, through payFailed.
package cn.egame.terminal.paysdk;

import android.app.Activity;

import java.util.Map;

public class EgamePay {
	public static final int NOT_PAID = -1;

	public static void init(Activity activity) {
	}

	public static void pay(Activity activity, Map<String, String> payParams, EgamePayListener listener) {
		listener.payFailed(payParams, NOT_PAID);
	}
}
