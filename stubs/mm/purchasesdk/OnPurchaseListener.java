// Stand-in for China Mobile's MM purchase SDK (billing, not served by any registry): its answers.
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
	void onInitFinish(int code);

	void onBillingFinish(int code, HashMap arg1);
}
