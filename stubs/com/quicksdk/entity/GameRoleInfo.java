// A plain stand-in for QuickSDK, which no registry serves.
package com.quicksdk.entity;

public class GameRoleInfo {
	private String serverID, serverName, gameRoleName, gameRoleID, vipLevel, gameBalance, partyName, roleCreateTime, partyId, gameRoleGender, gameRolePower, partyRoleId, partyRoleName, professionId, profession, friendlist, gameUserLevel;

	public void setServerID(String v) { serverID = v; }
	public String getServerID() { return serverID; }
	public void setServerName(String v) { serverName = v; }
	public String getServerName() { return serverName; }
	public void setGameRoleName(String v) { gameRoleName = v; }
	public String getGameRoleName() { return gameRoleName; }
	public void setGameRoleID(String v) { gameRoleID = v; }
	public String getGameRoleID() { return gameRoleID; }
	public void setVipLevel(String v) { vipLevel = v; }
	public String getVipLevel() { return vipLevel; }
	public void setGameBalance(String v) { gameBalance = v; }
	public String getGameBalance() { return gameBalance; }
	public void setPartyName(String v) { partyName = v; }
	public String getPartyName() { return partyName; }
	public void setRoleCreateTime(String v) { roleCreateTime = v; }
	public String getRoleCreateTime() { return roleCreateTime; }
	public void setPartyId(String v) { partyId = v; }
	public String getPartyId() { return partyId; }
	public void setGameRoleGender(String v) { gameRoleGender = v; }
	public String getGameRoleGender() { return gameRoleGender; }
	public void setGameRolePower(String v) { gameRolePower = v; }
	public String getGameRolePower() { return gameRolePower; }
	public void setPartyRoleId(String v) { partyRoleId = v; }
	public String getPartyRoleId() { return partyRoleId; }
	public void setPartyRoleName(String v) { partyRoleName = v; }
	public String getPartyRoleName() { return partyRoleName; }
	public void setProfessionId(String v) { professionId = v; }
	public String getProfessionId() { return professionId; }
	public void setProfession(String v) { profession = v; }
	public String getProfession() { return profession; }
	public void setFriendlist(String v) { friendlist = v; }
	public String getFriendlist() { return friendlist; }
	public void setGameUserLevel(String v) { gameUserLevel = v; }
	public String getGameRoleLevel() { return gameUserLevel; }
}
