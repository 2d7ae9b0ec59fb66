/*
 * Implements PayMoney by passing a purchase to the Utils billing singleton and handling the result
 * in an inner listener. The listener does not use the itemid given to pay. It reads the static
 * JniTestHelper.itemID instead, so it depends on that value set elsewhere. Flags 1 and 3 queue
 * work onto the Cocos2dx GL thread, and flag 2 only logs the error text.
 */
package com.zentevik.fighter;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.umeng.analytics.game.UMGameAgent;
import com.unicom.dcLoader.Utils;

import java.text.SimpleDateFormat;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class WSGame implements PayMoney {

	private final String TAG="WSGame";
	Activity thisActivity;
	private int itemid;
	SimpleDateFormat dateFormat=new SimpleDateFormat("yyyyMMddHHmmss");
	public WSGame(Activity act) {
		thisActivity=act;
	}
	@Override
	public void pay(int itemid, String id, int num, String name) {
		// Only the activity and id reach the billing call, so itemid, num and name have no effect
		// here.
		Utils.getInstances().pay(thisActivity, id, new paylistener());
	}

	@Override
	public void init() {
		Log.e(TAG,"\ufffd\ufffd\u02bc\ufffd\ufffd\ufffd\ufffd"+Utils.getInstances().isInit());
	}
	
	private class paylistener implements Utils.UnipayPayResultListener{

		@Override
		public void PayResult(String paycode, int flag,
				int flag2, String error) {
			switch(flag)
			{
			case 1:
				// The native exitApp calls are queued onto the GL thread rather than run on the
				// callback's thread.
				Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
					
					@Override
					public void run() {
						JniTestHelper.exitApp(JniTestHelper.itemID);
						PurchaseItem mItem = PurchaseItem.getItemByType(JniTestHelper.itemID);
			    		Log.e("UMENG_UNICOM", "umeng_pay");
			    		// Reports the item's price and name to the analytics agent as a single
			    		// purchase.
			    		UMGameAgent.pay(mItem.price, mItem.name, 1, 0, 6);
			    		Toast.makeText(thisActivity,mItem.name+"\u8d2d\u4e70\u6210\u529f",1000);
					}
				});
				Log.e(TAG, error);
				break;
			case 2:
				Log.e(TAG, error);
				break;
			case 3:
				Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
					
					@Override
					public void run() {
						// Maps the current item to another exitApp code: 12 sends 13, 10 or 11
						// send 14, and ids not listed send nothing.
						if(JniTestHelper.itemID == 12)
							JniTestHelper.exitApp(13);
						if(JniTestHelper.itemID == 10 || JniTestHelper.itemID == 11 )
							JniTestHelper.exitApp(14);
						if(JniTestHelper.itemID == 7)
							JniTestHelper.exitApp(15);
						if(JniTestHelper.itemID == 1)
							JniTestHelper.exitApp(16);
					}
				});
				Log.e(TAG, error);
				break;
			}
		}
		
	}
}
