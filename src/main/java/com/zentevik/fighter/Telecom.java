/*
 * Connects the game's purchase requests to the EgamePay SDK. pay packs the item alias and
 * description into a parameter map and hands it to EgamePay.pay with a listener. Each outcome
 * logs, then queues work on the Cocos2dx GL thread. Success passes JniTestHelper.itemID back
 * through exitApp and records the sale with Umeng; a cancel maps some item ids to other exitApp
 * codes.
 */
package com.zentevik.fighter;

import android.app.Activity;
import android.util.Log;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.umeng.analytics.game.UMGameAgent;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class Telecom implements PayMoney {
	private final String TAG = "Telecom";
	Activity thisActivity;

	public Telecom(Activity activity) {
		this.thisActivity = activity;
	}

	private void Pay(HashMap<String, String> payParams) {
		EgamePay.pay(this.thisActivity, payParams, new EgamePayListener() {
			public void paySuccess(Map<String, String> params) {
				Log.e(TAG, params.get("toolsDesc"));
				// Queuing makes the JniTestHelper calls run on the GL thread; itemID is read when
				// the runnable runs, not when payment began.
				Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
					public void run() {
						JniTestHelper.exitApp(JniTestHelper.itemID);
						PurchaseItem mItem = PurchaseItem.getItemByType(JniTestHelper.itemID);
						Log.e("UMENG_UNICOM", "umeng_pay");
						// 7: payment source reported to Umeng for this channel
						UMGameAgent.pay(mItem.price, mItem.name, 1, 0.0, 7);
					}
				});
			}

			public void payFailed(Map<String, String> params,
					int errorCode) {
				Log.e(TAG, errorCode + "");
				// A failure only logs the error code; the queued runnable is empty, so the game
				// gets no result.
				Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
					public void run() {
					}
				});
			}

			public void payCancel(Map<String, String> params) {
				Log.e(TAG, params.get("toolsDesc"));
				Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
					public void run() {
						// Each test is separate: 12 sends 13, 10 or 11 send 14, 7 sends 15, 1
						// sends 16; any other id sends nothing.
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
			}
		});
	}

	public void pay(int itemid, String id, int num,
			String name) {
		HashMap<String, String> payParams = new HashMap<String, String>();
		payParams.put("toolsAlias", id);
		payParams.put("toolsDesc", name);
		Pay(payParams);
	}

	public void init() {
		Log.e(TAG, "init");
		EgamePay.init(this.thisActivity);
	}
}
