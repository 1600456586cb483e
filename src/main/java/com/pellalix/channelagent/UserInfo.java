/*
 * Immutable snapshot of the player's role: zone id, a long role id, a name and a level, set once
 * in the constructor and exposed through getters.
 */
package com.pellalix.channelagent;

public class UserInfo {
    private int zoneId;
    private long roleId;
    private String roleName;
    private int roleLevel;

    public UserInfo(int zoneId, long roleId, String roleName, int roleLevel) {
        this.zoneId = zoneId;
        this.roleId = roleId;
        this.roleName = roleName;
        this.roleLevel = roleLevel;
    }

    public int GetZoneId() {
        return zoneId;
    }

    public long GetRoleId() {
        return roleId;
    }

    public String GetRoleName() {
        return roleName;
    }

    public int GetRoleLevel() {
        return roleLevel;
    }
}
