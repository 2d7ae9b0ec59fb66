// Stand-in for China Unicom's pay SDK (billing, not served by any registry):
// no payment can be made here, so every payment answers failed (flag 2).
package com.unicom.dcLoader;

import android.content.Context;

public class Utils {
	public static final int FAILED = 2;
	private static Utils instance;

	public interface UnipayPayResultListener {
		void PayResult(String paycode, int flag, int flag2, String error);
	}

	public static Utils getInstances() {
		if (instance == null) {
			instance = new Utils();
		}
		return instance;
	}

	public boolean isInit() {
		return true;
	}

	public void pay(Context context, String paycode, UnipayPayResultListener listener) {
		listener.PayResult(paycode, FAILED, 0, "not paid");
	}
}
