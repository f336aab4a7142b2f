/*
 * A plain bean for one row of DbManager's UnionActivities table. Its fields follow the table's
 * columns in the same order, after the _id row key, which the bean does not hold. Setters store
 * what they are given with no checks, so ints start at 0 and strings at null until set.
 */
package com.hihonor.gamecenter.fallback.core.bean;

/**
 * A stored union activity of one player: its limits, end time and how often it was shown.
 */
public class UnionActivityInfoEntity {

    /**
     * The stored activity id, a TEXT column, not the table's _id key.
     */
    private String id;
    private int shieldLogic;
    private String lastCheckDay;
    private String gamePackageName;
    private String openId;
    private String countryCode;
    /**
     * Limits and show counts are plain ints; no setter compares times with limits or checks range.
     */
    private int totalLimit;
    private int dailyLimit;
    /**
     * long matches the INTEGER column, which SQLite stores in up to 64 bits.
     */
    private long endTime;
    /**
     * Day values are free text; no format is enforced here.
     */
    private String lastShowDay;
    private int totalTimes;
    private int dailyTimes;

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

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public int getTotalLimit() {
        return totalLimit;
    }

    public void setTotalLimit(int totalLimit) {
        this.totalLimit = totalLimit;
    }

    public int getDailyLimit() {
        return dailyLimit;
    }

    public void setDailyLimit(int dailyLimit) {
        this.dailyLimit = dailyLimit;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getLastShowDay() {
        return lastShowDay;
    }

    public void setLastShowDay(String lastShowDay) {
        this.lastShowDay = lastShowDay;
    }

    public int getTotalTimes() {
        return totalTimes;
    }

    public void setTotalTimes(int totalTimes) {
        this.totalTimes = totalTimes;
    }

    public int getDailyTimes() {
        return dailyTimes;
    }

    public void setDailyTimes(int dailyTimes) {
        this.dailyTimes = dailyTimes;
    }
}
