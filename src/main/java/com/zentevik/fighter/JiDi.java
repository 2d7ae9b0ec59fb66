/*
 * Payment backend built on GameInterface. init registers the activity, and pay starts a billing
 * request whose result goes to a single callback created in the constructor. On result 1 the
 * chosen item is unlocked on the GL thread and the payment is reported to the analytics agent.
 * Every result ends with a short Toast.
 */
package com.zentevik.fighter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import com.umeng.analytics.game.UMGameAgent;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class JiDi implements PayMoney{
	Activity thisActivity;
	private final String TAG = "";
	private Context context;
	final GameInterface.IPayCallback payCallback;
	
	public JiDi(Activity act) {
		thisActivity = act;
		payCallback = new GameInterface.IPayCallback() {
			
			@Override
			public void onResult(int resultCode, String billingIndex, Object obj) { 
				String result = "";
				switch (resultCode) {
				// Result 1 unlocks JniTestHelper.itemID and reports its price with 6 as the last
				// argument; result 2 only shows the toast.
				case 1:
					Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable(){
						public void run(){
							JniTestHelper.exitApp(JniTestHelper.itemID);
							PurchaseItem mItem =  PurchaseItem.getItemByType(JniTestHelper.itemID);
							Log.e(TAG, "");
							UMGameAgent.pay(mItem.price,mItem.name,1,0.0,6);//现金购买回调
						}
					});
					
					result = "" + billingIndex + "";
					
					break;
				case 2:
					result = "" + billingIndex + "";
					
					break;
				default:
					// For any other result, only item 1 triggers exitApp, called with 7 on the GL
					// thread.
					if(JniTestHelper.itemID == 1){
						Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable(){
							public void run(){
								JniTestHelper.exitApp(7);
							}
						});
					}
					result = "" + billingIndex + "";
					break;
                }
				Toast.makeText(thisActivity, result, Toast.LENGTH_SHORT).show();
			}
		};
	}

	public void pay(int itemid, String id, int num, String name) {
		// Sends billing code id with the shared callback; the two true flags go straight to
		// doBilling.
		GameInterface.doBilling(thisActivity, true, true, id, null, payCallback);
	}

	public void init() {
		Log.i(TAG,"");
		context = thisActivity;
		GameInterface.initializeApp(thisActivity);
		
	}

}
