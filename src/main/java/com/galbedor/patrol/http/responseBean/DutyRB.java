/*
 * Nests a check-in point and a check-in log under one duty record. All values are exposed through
 * getters only. Times are kept as strings and nothing here parses them. Coordinates are primitive
 * doubles, so a missing value reads as 0.0 rather than null. Any nested object may be null when
 * absent, and callers must check before reading its fields.
 */
package com.galbedor.patrol.http.responseBean;

/**
 * Today's duty arrangement of the officer: times, the check-in point and the check-in, if any.
 */
public class DutyRB {
    private Long id;
    private String actualDutyStartTime;
    private String actualDutyEndTime;
    private DutyCheckInPoint dutyCheckInPoint;
    /**
     * Null when no check-in has been made, so callers must test it before reading a time or
     * position.
     */
    private DutyCheckInLog dutyCheckInLog;

    public Long getId() {
        return id;
    }

    public String getActualDutyStartTime() {
        return actualDutyStartTime;
    }

    public String getActualDutyEndTime() {
        return actualDutyEndTime;
    }

    public DutyCheckInPoint getDutyCheckInPoint() {
        return dutyCheckInPoint;
    }

    public DutyCheckInLog getDutyCheckInLog() {
        return dutyCheckInLog;
    }

    public static class DutyCheckInPoint {
        private Long id;
        private String checkInPointName;
        /**
         * Primitive doubles default to 0.0, so an absent point location can't be told apart from a
         * real zero coordinate.
         */
        private double locationLatitude;
        private double locationLongitude;
        /**
         * An int with no unit given here, and 0 when absent.
         */
        private int checkInPointRange;

        public Long getId() {
            return id;
        }

        public String getCheckInPointName() {
            return checkInPointName;
        }

        public double getLocationLatitude() {
            return locationLatitude;
        }

        public double getLocationLongitude() {
            return locationLongitude;
        }

        public int getCheckInPointRange() {
            return checkInPointRange;
        }
    }

    public static class DutyCheckInLog {
        private Long id;
        /**
         * Kept as text, exactly as received.
         */
        private String checkInTime;
        private double locationLatitude;
        private double locationLongitude;

        public Long getId() {
            return id;
        }

        public String getCheckInTime() {
            return checkInTime;
        }

        public double getLocationLatitude() {
            return locationLatitude;
        }

        public double getLocationLongitude() {
            return locationLongitude;
        }
    }
}
