/*
 * Two string fields with no setters, so they stay null unless filled by reflection.
 */
package com.hihonor.gamecenter.cloudgame.data;

/**
 * The business body of an activity-visibility reply.
 */
public final class ExtraParameters {

    private String cloudGameSource;
    private String activityVisibleStatus;

    public String getCloudGameSource() {
        return cloudGameSource;
    }

    public String getActivityVisibleStatus() {
        return activityVisibleStatus;
    }

    @Override
    public String toString() {
        // Nulls print as "null", e.g. ExtraParameters(cloudGameSource=null,
        // activityVisibleStatus=null).
        return "ExtraParameters(cloudGameSource=" + cloudGameSource + ", activityVisibleStatus=" + activityVisibleStatus + ")";
    }
}
