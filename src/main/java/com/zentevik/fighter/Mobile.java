/*
 * Payment backend on mm.purchasesdk. init builds an IAPListener around a new JniTestHelper, then
 * configures and starts the shared Purchase singleton. pay orders a billing code through that
 * singleton, so init must run first.
 */
package com.zentevik.fighter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import mm.purchasesdk.Purchase;

public class Mobile implements PayMoney{
	
	private Context context;
	private IAPListener mListener;
	private final String TAG = "Mobile";
	private static final String APPID = "";
	private static final String APPKEY = "";

	Activity thisActivity;
	public static Purchase purchase;
	
	/**
	 * 初始化构造函数
	 * @param act
	 */
	public Mobile (Activity act){
		thisActivity = act;
	}
	public void init() {
		Log.i(TAG,"init");
		context = thisActivity;
		JniTestHelper iapHandler = new JniTestHelper(thisActivity);
		mListener = new IAPListener(thisActivity, iapHandler);
		purchase = Purchase.getInstance();
		// Each step has its own try, so a failing setAppInfo is only printed and init still runs.
		try{
			purchase.setAppInfo(APPID, APPKEY, 1);
		}catch(Exception e){
			e.printStackTrace();
		}
		try{
			purchase.init(context, mListener);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	public void pay(int itemid, String id, int num, String name) {
		purchase.order(context, id, mListener);
	}
}
