/*
 * Holds one toss market row for TossAdapter: the event and market ids, a status text that the
 * adapter compares with "success", and each team's name, rate and size, all stored as strings.
 */
package com.example.infotech.newcrick;

public class TossList {
    String EventId ;
    String Status ;
    String MarketId ;
    String TeamAname ;
    String Teambname ;
    String TeamARate ;
    String TeamASize ;
    String TeamBRate ;
    String TeamBSize ;
    /**
     * Parameters take both rates before both sizes, unlike the field order, so a caller passing
     * them in field order would show sizes as rates.
     */
    public TossList(String eventId, String status, String marketId, String teamAname, String teambname, String teamARate, String teamBRate , String teamASize , String teamBSize) {
        EventId = eventId;
        Status = status;
        MarketId = marketId;
        TeamAname = teamAname;
        Teambname = teambname;
        TeamARate = teamARate;
        TeamASize = teamASize ;
        TeamBRate = teamBRate;
        TeamBSize = teamBSize;

    }

    public String getEventId() {
        return EventId;
    }

    public String getStatus() {
        return Status;
    }
    public String getMarketId() {
        return MarketId;
    }
    public String getTeamAname() {
        return TeamAname;
    }
    public String getTeambname() {
        return Teambname;
    }
    public String getTeamARate() {
        return TeamARate;
    }
    public String getTeamASize() {
        return TeamASize;
    }
    public String getTeamBRate() {
        return TeamBRate;
    }
    public String getTeamBSize() {
        return TeamBSize;
    }



}
