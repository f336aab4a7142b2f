/*
 * A plain bean for one row of DbManager's UnionAnnouncementInfo table, with fields in the table's
 * column order after the _id key, which it does not hold. Setters store values without checks.
 */
package com.hihonor.gamecenter.fallback.core.bean;

/**
 * A stored announcement: its id, game and region, when it ends, and its shield state of the last checked day.
 */
public class UnionAnnouncementInfoEntity {

    /**
     * The announcement's own id, a TEXT column, not the row's _id.
     */
    private String id;
    /**
     * shieldLogic and lastCheckDay start at 0 and null until set.
     */
    private int shieldLogic;
    private String lastCheckDay;
    private String gamePackageName;
    private String countryCode;
    /**
     * long to match the INTEGER column; 0 until set.
     */
    private long endTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getShieldLogic() {
        return shieldLogic;
    }

    public void setShieldLogic(int shieldLogic) {
        this.shieldLogic = shieldLogic;
    }

    public String getLastCheckDay() {
        return lastCheckDay;
    }

    public void setLastCheckDay(String lastCheckDay) {
        this.lastCheckDay = lastCheckDay;
    }

    public String getGamePackageName() {
        return gamePackageName;
    }

    public void setGamePackageName(String gamePackageName) {
        this.gamePackageName = gamePackageName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
