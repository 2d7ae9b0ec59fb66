// Stand-in for China Telecom's exit dialog SDK (not served by any registry): the player's answer.
package cn.play.dserv;

public interface ExitCallBack {
	void exit();

	void cancel();
}
