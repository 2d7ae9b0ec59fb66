/*
 * Common contract for the payment backends: call init once, then pay with an item number, billing
 * code, quantity and name.
 */
package com.zentevik.fighter;

public interface PayMoney {
	public void init();
	public void pay(int itemid,String id, int num,String name);
}
