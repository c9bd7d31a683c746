/*
 * Carries one purchase from the game to IPlatformSdk.payPlatformSdk: the buyer's server and role,
 * the game's own order number, the price and the product. It is a plain holder with no checks, so
 * null strings and any money value reach the adapter unchanged.
 */
package com.daldara.game.sdk.platform;

public class PayData {

    private String serverId;
    private String serverName;
    private String roleId;
    private String roleName;
    private String roleLevel;
    private String roleVip;
    /**
     * The game's own order number. The adapter's test expects it to be sent to the channel as
     * cpOrderID and signed as the cporder parameter.
     */
    private String boRanOrderNum;
    /**
     * A price in whole units that the adapter scales by 100 when it signs. The test sets 0.29 and
     * expects amount=29, while 0.29 * 100 in double arithmetic is 28.999999999999996, so the
     * scaled value has to be rounded, not cut off.
     */
    private double money;
    private String productId;
    private String productName;
    private String productDec;
    private String extInfo;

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

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getRoleVip() {
        return roleVip;
    }

    public void setRoleVip(String roleVip) {
        this.roleVip = roleVip;
    }

    public String getBoRanOrderNum() {
        return boRanOrderNum;
    }

    public void setBoRanOrderNum(String boRanOrderNum) {
        this.boRanOrderNum = boRanOrderNum;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDec() {
        return productDec;
    }

    public void setProductDec(String productDec) {
        this.productDec = productDec;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }
}
