/*
 * Plain record of five public purchase fields, with no behaviour.
 */
package com.zentevik.fighter;

public class Umeng {
	public int agent;
	public String item;
	public int flag;
	public int number;
	public double price;

}
