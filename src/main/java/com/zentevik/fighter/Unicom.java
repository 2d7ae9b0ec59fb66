/*
 * Connects the game's purchase requests to the Unicom Utils payment singleton. pay passes the
 * paycode id along with a new paylistener. PayResult then branches on flag and queues success and
 * cancel handling onto the Cocos2dx GL thread, as the Egame path does, but reports Umeng source 6.
 */
package com.zentevik.fighter;

import android.app.Activity;
import android.util.Log;

import com.umeng.analytics.game.UMGameAgent;
import com.unicom.dcLoader.Utils;

import java.text.SimpleDateFormat;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class Unicom implements PayMoney {
	private int itemid;
	private final String TAG = "Unicom";
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
	Activity thisActivity;

	public Unicom(Activity activity) {
		this.thisActivity = activity;
	}

	public void pay(int itemid, String id, int num,
			String name) {
		Utils.getInstances().pay(this.thisActivity, id,
				new paylistener());
	}

	/**
	 * Only logs whether Utils reports itself initialized; it starts nothing.
	 */
	public void init() {
		Log.e(TAG, "初始化：" + Utils.getInstances().isInit());
	}

	private class paylistener implements Utils.UnipayPayResultListener {

		public void PayResult(String paycode, int flag,
				int flag2, String error) {
			// Flag 1 is handled as success, 2 only logs, and 3 runs the cancel mapping; any other
			// flag does nothing.
			switch (flag) {
			case 1:
				Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
					@Override
					public void run() {
						JniTestHelper.exitApp(JniTestHelper.itemID);
						PurchaseItem mItem = PurchaseItem
								.getItemByType(JniTestHelper.itemID);
						Log.e("UMENG_UNICOM", "umeng_pay");
						// 6: payment source reported to Umeng for this channel
						UMGameAgent.pay(mItem.price, mItem.name, 1, 0.0, 6);
					}
				});
				Log.e(TAG, error);
				break;
			case 2:
				Log.e(TAG, error);
				break;
			case 3:
				Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
					public void run() {
						if (JniTestHelper.itemID == 12)
							JniTestHelper.exitApp(13);
						if ((JniTestHelper.itemID == 10)
								|| (JniTestHelper.itemID == 11))
							JniTestHelper.exitApp(14);
						if (JniTestHelper.itemID == 7)
							JniTestHelper.exitApp(15);
						if (JniTestHelper.itemID == 1)
							JniTestHelper.exitApp(16);
					}
				});
				// No break is needed because case 3 is the last branch.
				Log.e(TAG, error);
			}
		}
	}
}
