/*
 * Carries one purchase from the game to IPay.pay: the server and role that pay, plus the product,
 * the game's order id and the price. Each field has a getter and setter with no checks, so a field
 * left unset stays null, or 0 for the numbers.
 */
package com.cydator.sdk;

/**
 * What the game pays for, and the role that pays.
 */
public class PayParams {

	/**
	 * SecurityTest expects an empty or unset server id, server name, role name and vip to go out
	 * as 1, 1区, Name and 1.
	 */
	private String serverId;
	private String serverName;
	private String roleName;
	private String roleId;
	private int roleLevel;
	private String vip;
	private int coinNum;
	/**
	 * SecurityTest expects 60元宝 to become count 60 with goods name 元宝, and 月卡 to become count 1
	 * with the whole name. It expects 元宝x or null to start no payment.
	 */
	private String productName;
	private String orderID;
	/**
	 * SecurityTest expects a price of 6.5 to reach the order as the amount 7.
	 */
	private double price;
	private String productId;

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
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

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public int getRoleLevel() {
		return roleLevel;
	}

	public void setRoleLevel(int roleLevel) {
		this.roleLevel = roleLevel;
	}

	public String getVip() {
		return vip;
	}

	public void setVip(String vip) {
		this.vip = vip;
	}

	public int getCoinNum() {
		return coinNum;
	}

	public void setCoinNum(int coinNum) {
		this.coinNum = coinNum;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getOrderID() {
		return orderID;
	}

	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}
}
