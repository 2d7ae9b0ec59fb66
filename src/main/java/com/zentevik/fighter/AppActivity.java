/*
 * Main Cocos2d-x activity that turns messages from the static JniTestHelper methods into payment,
 * analytics, exit and browser actions on the UI thread. JniTestHelper.init gives the helper this
 * activity's handler, so each helper call builds a Message whose what code picks a branch in
 * handleMessage. A purchase stores its item number in JniTestHelper.itemID first. The SHOW_DIALOG
 * branch then looks up the matching PurchaseItem and passes it to the Telecom payer created in
 * onCreate. Lifecycle callbacks forward pause, resume and shutdown to the analytics agent.
 */
package com.zentevik.fighter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.egame.terminal.sdk.log.EgameAgent;
import cn.play.dserv.CheckTool;
import cn.play.dserv.ExitCallBack;

import com.umeng.analytics.game.UMGameAgent;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class AppActivity extends Cocos2dxActivity{

	/**
	 * Message codes read by handleMessage. Each must stay distinct, because the switch picks its
	 * branch by value alone.
	 */
	public static final int SHOW_DIALOG = 0x1;
	public static final int AGENT = 0x10;
	public static final int GO_OUT = 0x11;
	public static final int BONUS = 0x100;
	public static final int BUY = 0x101;
	public static final int USE = 0x110;
	public static final int GO_ABOUT = 0x111;
    PurchaseItem mItem;
    Telecom tel;
    Unicom uni;
    JiDi jd;
    Mobile mob;
    
    private int phoneflag;
	/**
	 * Created while the activity is constructed, so it is bound to the main looper and every
	 * branch below runs on the main thread.
	 */
	private Handler mHandler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SHOW_DIALOG:
				// getItemByType returns null if itemID matches no type from 1 to 12, and myPay
				// would then throw on mItem.idEgame.
				mItem = PurchaseItem.getItemByType(JniTestHelper.itemID);
				myPay(phoneflag);
				Log.e("telephone", "plane_in");
				break;
			case AGENT:
				Umeng level = (Umeng) msg.obj;
				Log.e("UMENG", level.agent+""+level.flag);
				// Flags 1, 2 and 3 report a level as started, failed and finished; any other flag
				// is ignored.
				switch(level.flag){
				case 1:
					UMGameAgent.startLevel(""+level.agent);
					break;
				case 2:
					UMGameAgent.failLevel(""+level.agent);
					break;
				case 3:
					UMGameAgent.finishLevel(""+level.agent);
					break;
				}
				break;
			case USE:
				Umeng used = (Umeng) msg.obj;
				Log.e("UMENG", used.item+used.number+used.price);
				UMGameAgent.use(used.item, used.number, used.price);//使用游戏币购买道具
				break;
			case BUY:
				Umeng bought = (Umeng) msg.obj;
				Log.e("UMENG", bought.item+bought.number+bought.price);
				UMGameAgent.buy(bought.item, bought.number, bought.price);//使用现金购买道具
				break;
			case BONUS:
				Umeng bonus = (Umeng) msg.obj;
				Log.e("UMENG", bonus.item+bonus.number+bonus.price);
				UMGameAgent.bonus(bonus.item, bonus.number, bonus.price,1);//游戏奖励
				break;
			case GO_OUT:
				exitGame();
				break;
			case GO_ABOUT:
				moreGame();
				break;
			}
		}
	};
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any helper call posts a message, since those calls use the static
        // handler set here; it also resets itemID to 0.
        JniTestHelper.init(mHandler);
        UMGameAgent.setDebugMode(true);
        UMGameAgent.init(this);
        //初始化电信支付SDK
        phoneflag = NetUtility.getOperatorType(this);
		tel = new Telecom(this);
		tel.init();
    }
	
	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
    	Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
    	// create a stencil buffer
    	glSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 8);
    	
    	return glSurfaceView;
    }
	/*
	 * 支付
	 */
	protected void myPay(int flag) {
		// Quantity is fixed at 1, and the item's idEgame field is the billing code sent.
		tel.pay(JniTestHelper.itemID, mItem.idEgame, 1, mItem.name);
	}
    
	@Override
	protected void onResume() {
		super.onResume();
		UMGameAgent.onResume(this);
		
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		UMGameAgent.onPause(this);
		// EgameAgent is notified only when the operator type from onCreate equals 3.
		if(phoneflag == 3){
			EgameAgent.onPause(this);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		UMGameAgent.onKillProcess(this);
		if(phoneflag == 3){
			EgameAgent.onResume(this);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		UMGameAgent.onKillProcess(this);
	}
    
	private void exitGame() {
		// CheckTool shows its exit prompt. Only the confirm callback finishes the activity and
		// ends the process; cancel leaves the game running.
		CheckTool.exit(this, new ExitCallBack() {
			@Override
			public void exit() {//确定退出
				AppActivity.this.finish();
				System.exit(0);
			}
			@Override
			public void cancel() {//取消退出
					
			}
		});
    }
      
    private void moreGame() {
    	Log.e("function", "moreGame");
    	// The page opens in whatever app handles ACTION_VIEW for this URI.
    	Uri uri = Uri.parse("http://www.play.cn");   
    	Intent it = new Intent(Intent.ACTION_VIEW, uri);   
    	startActivity(it); 
    }
}
