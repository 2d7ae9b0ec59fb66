/*
 * Receives results from the mm.purchasesdk Purchase flow that Mobile starts, and forwards them to
 * the game. Init results go to the JniTestHelper handler as an INIT_FINISH message carrying the
 * SDK's reason text. Billing results are queued onto the GL thread with queueEvent, so exitApp
 * runs there. Query and unsubscribe results are only printed.
 */
package com.zentevik.fighter;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.umeng.analytics.game.UMGameAgent;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class IAPListener implements OnPurchaseListener{
	private AppActivity context;
	private final String TAG = "IAPListener";
	private JniTestHelper iapHandler;
	
	public IAPListener(Context context,JniTestHelper iapHandler){
		// The cast throws ClassCastException unless the context is an AppActivity.
		this.context = (AppActivity) context;
		this.iapHandler = iapHandler;
	}
		
	public void onAfterApply() {
	}

	public void onAfterDownload() {
	}

	public void onBeforeApply() {
	}

	public void onBeforeDownload() {
	}

	public void onInitFinish(int code) {
		Log.d(TAG,"Init finish, status code = "+ code);
		Message message = iapHandler.obtainMessage(JniTestHelper.INIT_FINISH);
		String result = "";
		result += Purchase.getReason(code);
		

		// The message goes to the handler passed in the constructor and carries the reason text
		// for the init code.
		message.obj = result;
		message.sendToTarget();
		
		
	}

	public void onBillingFinish(int code, HashMap arg1) {
		Log.d(TAG,"billing finish, status code = "+ code);
		String result = "";
		iapHandler.obtainMessage(JniTestHelper.BILL_FINISH);
		
		switch (code) {
		// Codes 102, 104 and 1001 unlock the chosen item and report a cash payment of its price to
		// the analytics agent, with 5 as the last argument.
		case 102:
		case 104:
		case 1001:
			Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable(){
				public void run(){
					JniTestHelper.exitApp(JniTestHelper.itemID);
					PurchaseItem mItem =  PurchaseItem.getItemByType(JniTestHelper.itemID);
					Log.e("UMENG_UNICOM", "umeng_pay");
					UMGameAgent.pay(mItem.price,mItem.name,1,0.0,5);//现金购买回调
				}
			});
			break;
		default:
			Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable(){
				public void run(){
					// For any other code, item 12 calls exitApp with 13, items 10 and 11 with 14,
					// item 7 with 15 and item 1 with 16. Any other item queues a task that does
					// nothing.
					if(JniTestHelper.itemID == 12){
						JniTestHelper.exitApp(13);
					}
					if((JniTestHelper.itemID == 10)||(JniTestHelper.itemID == 11)){
						JniTestHelper.exitApp(14);
					}
					if(JniTestHelper.itemID == 7){
						JniTestHelper.exitApp(15);
					}
					if(JniTestHelper.itemID == 1){
						JniTestHelper.exitApp(16);
					}
				}
			});
			result += Purchase.getReason(code);
			break;
	}
		System.out.println(result);
		
	}

	public void onQueryFinish(int code, HashMap arg1) {
		Log.d(TAG,"license finish, status code = "+ code);
		iapHandler.obtainMessage(JniTestHelper.QUERY_FINISH);
		String result = "";
		switch (code) {
		// On code 101 the result joins the non-blank LeftDay, OrderId and Paycode entries in that
		// order; a missing or blank entry is left out.
		case 101:
			String key = "LeftDay";
			String value = (String)arg1.get(key);
			if(value != null && value.trim().length()!= 0){
				result += value;
			}
			key = "OrderId";
			value = (String)arg1.get(key);
			if(value != null && value.trim().length()!= 0){
				result += ",OrderID \u951b\ufffd " + value;
			}
			key = "Paycode";
			value = (String)arg1.get(key);
			if(value != null && value.trim().length()!= 0){
				result += ",Paycode:" + value;
			}
			break;
		default:
			result += Purchase.getReason(code);
			break;
		}
		System.out.println(result);
		
	}

	public void onUnsubscribeFinish(int code) {
		String result = "";
		result += Purchase.getReason(code);
		System.out.println(result);
	}

}
