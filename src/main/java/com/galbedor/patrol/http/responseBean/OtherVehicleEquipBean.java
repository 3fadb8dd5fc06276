/*
 * Holds one equipment entry with two int type fields, a type name, an icon string and a count,
 * each passed through its own getter and setter unchanged. Unset ints read as 0 and unset strings
 * as null.
 */
package com.galbedor.patrol.http.responseBean;

public class OtherVehicleEquipBean {

	private int equipType;
	private int equipTypeId;
	private String equipTypeName;
	private String icon;
	private int num;

	public int getEquipType() {
		return equipType;
	}

	public int getEquipTypeId() {
		return equipTypeId;
	}

	public String getEquipTypeName() {
		return equipTypeName;
	}

	public String getIcon() {
		return icon;
	}

	public int getNum() {
		return num;
	}

	public void setEquipType( int equipType ) {
		this.equipType = equipType;
	}

	public void setEquipTypeId( int equipTypeId ) {
		this.equipTypeId = equipTypeId;
	}

	public void setEquipTypeName( String equipTypeName ) {
		this.equipTypeName = equipTypeName;
	}

	public void setIcon( String icon ) {
		this.icon = icon;
	}

	public void setNum( int num ) {
		this.num = num;
	}
}
