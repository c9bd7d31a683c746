// Stand-in for the channel SDK com.bstsdk.usrcck, which can't be had: the role data that the adapter hands on.
package com.bstsdk.usrcck.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class GameRoleData {

    private final Map<String, String> fields = new LinkedHashMap<>();

    public void setServerId(String serverId) { fields.put("serverId", serverId); }

    public void setServerName(String serverName) { fields.put("serverName", serverName); }

    public void setRoleId(String roleId) { fields.put("roleId", roleId); }

    public void setRoleName(String roleName) { fields.put("roleName", roleName); }

    public void setRoleLevel(String roleLevel) { fields.put("roleLevel", roleLevel); }

    public void setRoleBalance(String roleBalance) { fields.put("roleBalance", roleBalance); }

    public void setPartyRoleId(String partyRoleId) { fields.put("partyRoleId", partyRoleId); }

    public void setRolePower(String rolePower) { fields.put("rolePower", rolePower); }

    public void setVipLevel(String vipLevel) { fields.put("vipLevel", vipLevel); }

    public void setRoleGender(String roleGender) { fields.put("roleGender", roleGender); }

    public void setPartyName(String partyName) { fields.put("partyName", partyName); }

    public void setProfessionId(String professionId) { fields.put("professionId", professionId); }

    public void setProfession(String profession) { fields.put("profession", profession); }

    public void setFriendList(String friendList) { fields.put("friendList", friendList); }

    public void setEventName(String eventName) { fields.put("eventName", eventName); }

    @Override
    public String toString() {
        return "GameRoleData" + fields;
    }
}
