/*
 * Table of purchasable items keyed by type number 1 to 12. Each item carries a billing code per
 * payment backend, its price as text and as an int, and a name. getItemByType scans the values in
 * order and returns the first whose type matches, or null when none does, for example for type 0
 * or 13.
 */
package com.zentevik.fighter;

public enum PurchaseItem {
    /**
     * Arguments follow constructor order: type, idMM, idCU, idEgame, idjd, cost, price, name. cost
     * and price hold the same amount, so change both together.
     */
    item1(1, "", "001", "TOOL1", "004", "2", 2, ""),
    item2(2, "", "002", "TOOL2", "004", "15", 15, ""),
    item3(3, "", "003", "TOOL3", "004", "20", 20, ""),
    item4(4, "", "004", "TOOL4", "004", "2", 2, ""),
    item5(5, "", "005", "TOOL5", "004", "20", 20, ""),
    item6(6, "", "006", "TOOL6", "004", "8", 8, ""),
    item7(7, "", "007", "TOOL7", "004", "4", 4, ""),
    item8(8, "", "008", "TOOL8", "004", "6", 6, ""),
    item9(9, "", "009", "TOOL9", "004", "8", 8, ""),
    item10(10, "", "010", "TOOL10", "004", "2", 2, ""),
    item11(11, "", "011", "TOOL11", "004", "2", 2, ""),
    item12(12, "", "012", "TOOL12", "004", "2", 2, "");
	/**道具类型**/
	public int type;
	/**MM计费点**/
	public String idMM;
	/**联通计费点**/
	public String idCU;
	/**电信计费点**/
	public String idEgame;
	/**基地计费点**/
	public String idjd;
	/**价格**/
	public String cost;
	/**价格**/
	public int price;
	/**道具名**/
	public String name;
	PurchaseItem(int type, String idMM, String idCU,String idEgame,String idjd, String cost,int price,String name){
		this.type = type;
		this.idMM = idMM;
		this.idCU = idCU;
		this.idEgame = idEgame;
		this.idjd = idjd;
		this.cost = cost;
		this.price = price;
		this.name = name;
		
	}
	/**
	 * 根据类型映射出道具
	 * @param type
	 * @return PurchaseItem
	 */
	public static PurchaseItem getItemByType(int type){
		for(PurchaseItem item : values()){
			if(item.type == type){
				return item;
			}
		}
		return null;
	}
}
