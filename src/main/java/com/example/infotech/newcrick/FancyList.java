/*
 * Holds one single-runner market row as the strings it was parsed from: runner name, two
 * price/size pairs, status label, market id, event id and runner count. Several constructor
 * parameters are stored in fields with other names, so check the constructor before picking a
 * getter.
 */
package com.example.infotech.newcrick;

public class FancyList {
    String Runners1LayPrice;
    String TeamAlaySize;
    String TeamABackPrice;
    String TeamAbackSize;
    String Runners1;
    String StatusLabel;
    String MarketId;
    String EventID;
    String RunnerLength;


    /**
     * Assigned by position: Runners1BackPrice becomes TeamABackPrice (getTeamABack),
     * Runners1BackSize becomes TeamAbackSize, and Runners1LaySize becomes TeamAlaySize.
     */
    public FancyList(String Runners1, String Runners1BackPrice, String Runners1BackSize, String Runners1LayPrice, String Runners1LaySize, String StatusLabel, String MarketId, String EventID, String RunnerLength) {
        this.Runners1LayPrice = Runners1LayPrice;
        this.TeamAlaySize = Runners1LaySize;
        this.TeamABackPrice = Runners1BackPrice;
        this.TeamAbackSize = Runners1BackSize;
        this.Runners1 = Runners1;
        this.StatusLabel = StatusLabel;
        this.MarketId = MarketId;
        this.EventID = EventID;
        this.RunnerLength = RunnerLength;
    }


    public String getTeamAlay() {
        return Runners1LayPrice;
    }

    public String getTeamAlaySize() {
        return TeamAlaySize;
    }

    public String getTeamABack() {
        return TeamABackPrice;
    }

    public String getTeamAbackSize() {
        return TeamAbackSize;
    }

    public String getTeamANAme() {
        return Runners1;
    }

    public String getStatusLabel() {
        return StatusLabel;
    }

    public String getMarketId() {
        return MarketId;
    }
    public String getEventID() {
        return EventID;
    }

    public String getRunnerLength() {
        return RunnerLength;
    }
}
