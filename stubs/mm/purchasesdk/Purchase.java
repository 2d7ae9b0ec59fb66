// Stand-in for China Mobile's MM purchase SDK (billing, not served by any registry):
// it starts, but no order can be paid here, so every order answers unpaid.
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class Purchase {
	public static final int INIT_OK = 100;
	public static final int NOT_PAID = 401;
	private static Purchase instance;

	public static Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	public static String getReason(int code) {
		return code == INIT_OK ? "initialised" : code == NOT_PAID ? "not paid" : "code " + code;
	}

	public void setAppInfo(String appId, String appKey, int type) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void order(Context context, String payCode, OnPurchaseListener listener) {
		HashMap<String, String> result = new HashMap<String, String>();
		result.put("Paycode", payCode);
		listener.onBillingFinish(NOT_PAID, result);
	}
}
