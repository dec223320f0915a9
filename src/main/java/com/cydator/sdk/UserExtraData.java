/*
 * A plain bean of role data that the game fills and hands to UserAdapter.submitExtraData. Each
 * field has a getter and setter with no checks, so unset fields stay null, or 0 for the numbers.
 */
package com.cydator.sdk;

/**
 * The role data that the game submits; the data type says what happened to the role.
 */
public class UserExtraData {

	/**
	 * SecurityTest expects type 1 to send nothing to User.setGameRoleInfo. Type 2 sends the role
	 * twice, first flagged as new and then not. Types 3 then 4 together add the flags true, false,
	 * false.
	 */
	private int dataType;
	/**
	 * An int here, while PayParams keeps its server id as text.
	 */
	private int serverID;
	/**
	 * SecurityTest expects an unset server name, vip, role level, party name, party id and
	 * profession name to be sent as 1区, 1, 1, name, 1 and 1.
	 */
	private String serverName;
	private String roleName;
	private String roleID;
	private int moneyNum;
	private String vip;
	/**
	 * Text here, unlike PayParams, whose role level is an int.
	 */
	private String roleLevel;
	private String partyName;
	/**
	 * A long here, while GameRoleInfo's setRoleCreateTime takes text.
	 */
	private long roleCreateTime;
	private String partyID;
	private int roleGender;
	private String power;
	private String partyMasterID;
	private String partyMasterName;
	private String professionID;
	private String professionName;

	public int getDataType() {
		return dataType;
	}

	public void setDataType(int dataType) {
		this.dataType = dataType;
	}

	public int getServerID() {
		return serverID;
	}

	public void setServerID(int serverID) {
		this.serverID = serverID;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getRoleID() {
		return roleID;
	}

	public void setRoleID(String roleID) {
		this.roleID = roleID;
	}

	public int getMoneyNum() {
		return moneyNum;
	}

	public void setMoneyNum(int moneyNum) {
		this.moneyNum = moneyNum;
	}

	public String getVip() {
		return vip;
	}

	public void setVip(String vip) {
		this.vip = vip;
	}

	public String getRoleLevel() {
		return roleLevel;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public String getPartyName() {
		return partyName;
	}

	public void setPartyName(String partyName) {
		this.partyName = partyName;
	}

	public long getRoleCreateTime() {
		return roleCreateTime;
	}

	public void setRoleCreateTime(long roleCreateTime) {
		this.roleCreateTime = roleCreateTime;
	}

	public String getPartyID() {
		return partyID;
	}

	public void setPartyID(String partyID) {
		this.partyID = partyID;
	}

	public int getRoleGender() {
		return roleGender;
	}

	public void setRoleGender(int roleGender) {
		this.roleGender = roleGender;
	}

	public String getPower() {
		return power;
	}

	public void setPower(String power) {
		this.power = power;
	}

	public String getPartyMasterID() {
		return partyMasterID;
	}

	public void setPartyMasterID(String partyMasterID) {
		this.partyMasterID = partyMasterID;
	}

	public String getPartyMasterName() {
		return partyMasterName;
	}

	public void setPartyMasterName(String partyMasterName) {
		this.partyMasterName = partyMasterName;
	}

	public String getProfessionID() {
		return professionID;
	}

	public void setProfessionID(String professionID) {
		this.professionID = professionID;
	}

	public String getProfessionName() {
		return professionName;
	}

	public void setProfessionName(String professionName) {
		this.professionName = professionName;
	}
}
