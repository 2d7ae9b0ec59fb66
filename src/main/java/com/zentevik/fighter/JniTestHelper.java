/*
 * Static bridge between native game code and AppActivity. exitApp is implemented natively and
 * reports results back to the game. Each private static method packs its arguments into a Message,
 * using a Umeng object where needed, for the handler given to init, so the work runs on that
 * handler's thread. itemID is shared state: getID sets it before posting SHOW_DIALOG, and the
 * payment callbacks read it later to know which item was paid for.
 */
package com.zentevik.fighter;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class JniTestHelper extends Handler{
    /**
     * Message codes that IAPListener uses when it posts to a JniTestHelper instance.
     */
    public static final int INIT_FINISH = 10000;
    public static final int BILL_FINISH = 10001;
    public static final int QUERY_FINISH = 10002;
    public static final int UNSUB_FINISH = 10003;
    /**
     * Item number of the purchase in progress. It is 0 after init until getID sets it.
     */
    public static int itemID;
	private AppActivity context;
    private static Handler mHandler;
    /**
     * Must be called before any static sender below, which would otherwise throw
     * NullPointerException on mHandler.obtainMessage.
     */
    public static void init(Handler handler){
        mHandler = handler;
        itemID = 0;
    }
	public JniTestHelper(Activity activity){
		this.context= (AppActivity) activity;
	}
    public static native void setPackageName(String packagename);
    /**
     * IAPListener and JiDi call this on the GL thread with either the bought item number or a
     * follow-up code.
     */
    public static native void exitApp(int item);
	private static void showTipDialog(String msg,String id)
	{	
		Log.e("QQQQQ",id);
	}
	/**
	 * Each sender fills only the Umeng fields that its AppActivity branch reads.
	 */
	private static void umengbuy(String item,int number,double price){
		Log.e("UMENG", "umeng_buy");
		Message msg = mHandler.obtainMessage();
		msg.what = AppActivity.BUY;
		Umeng um = new Umeng();
		um.item = item;
		um.number = number;
		um.price = price;
		msg.obj = um;
		msg.sendToTarget();
	}
	private static void umenguse(String item,int number,double price){
		Log.e("UMENG", "umeng_use");
		Message msg = mHandler.obtainMessage();
		msg.what = AppActivity.USE;
		Umeng um = new Umeng();
		um.item = item;
		um.number = number;
		um.price = price;
		msg.obj = um;
		msg.sendToTarget();
	}
	private static void umengbonus(String item,int number,double price){
		Log.e("UMENG", "umeng_bonus");
		Message msg = mHandler.obtainMessage();
		msg.what = AppActivity.BONUS;
		Umeng um = new Umeng();
		um.item = item;
		um.number = number;
		um.price = price;
		msg.obj = um;
		msg.sendToTarget();
	}
	private static void umengagent(int agent,int flag){
		Log.e("UMENG", "umeng_agent");
		Message msg = mHandler.obtainMessage();
		msg.what = AppActivity.AGENT;
		Umeng um = new Umeng();
		um.agent = agent;
		um.flag = flag;
		msg.obj = um;
		msg.sendToTarget();
	}
	/**
	 * Sets itemID before posting, so the SHOW_DIALOG branch reads the new value. Returns the id
	 * unchanged.
	 */
	private static int getID(int id){
		itemID = id;
		Message msg = mHandler.obtainMessage();
		msg.what = AppActivity.SHOW_DIALOG;
		msg.sendToTarget();
		return id;
	}
	private static void goOut(){
		Message msg = mHandler.obtainMessage();
		msg.what = AppActivity.GO_OUT;
		msg.sendToTarget();
	}
	private static void goAbout(){
		Message msg = mHandler.obtainMessage();
		msg.what = AppActivity.GO_ABOUT;
		msg.sendToTarget();
	}
}
