/*
 * Holds one live match row as plain strings: event and selection names, an in-play flag, a runner
 * count, lay and back values with their sizes for up to three selections A, B and C, a matched
 * amount and an event id. Values are set only by the constructor and read back through getters,
 * with no parsing or checks.
 */
package com.example.infotech.newcrick;

public class TennisLiveList {
    /**
     * The fields are package-private and not final, so classes in this package can still overwrite
     * them directly even though there are no setters.
     */
    String MatchTime;
    String Teamname;
    String inPlay;
    String TeamAlay;
    String TeamAlaySize;
    String numOfRunners;
    String TeamABack;
    String TeamAbackSize;
    String TeamANAme;
    String TeamBNAme;
    String TeamCNAme;
    String TeamBLay;
    String TeamBLaySize;
    String TeamBBack;
    String TeamBBackSize;
    String TeamCLay;
    String TeamCLaySize;
    String TeamCBack;
    String TeamCBackSize;
    String MatchedBet;
    String  EventID;



    /**
     * The parameter order differs from the field order: matchedBet comes seventh, right after
     * numOfRunners, and eventid comes last. Because every parameter is a String, a caller that
     * swaps two arguments still compiles and stores the values under the wrong getters.
     */
    public TennisLiveList(String matchTime, String teamname, String inPlay, String teamAlay, String teamAlaySize, String numOfRunners, String matchedBet, String teamABack, String teamAbackSize, String teamANAme, String teamBNAme, String teamCNAme, String teamBLay, String teamBLaySize, String teamBBack, String teamBBackSize, String teamCLay, String teamCLaySize,String teamCBack,String teamCBackSize,String eventid) {
        this.MatchTime = matchTime;
        this.Teamname = teamname;
        this.inPlay = inPlay;
        this.TeamAlay = teamAlay;
        this.TeamAlaySize = teamAlaySize;
        this.numOfRunners = numOfRunners;
        this.TeamABack = teamABack;
        this.TeamAbackSize = teamAbackSize;
        this.TeamANAme = teamANAme;
        this.TeamBNAme = teamBNAme;
        this.TeamCNAme = teamCNAme;
        this.TeamBLay = teamBLay;
        this.TeamBLaySize = teamBLaySize;
        this.TeamBBack = teamBBack;
        this.TeamBBackSize = teamBBackSize;
        this.TeamCLay = teamCLay;
        this.TeamCLaySize = teamCLaySize;
        this.TeamCBack = teamCBack;
        this.TeamCBackSize = teamCBackSize;
        this.MatchedBet = matchedBet;
        this.EventID=eventid;
    }

    public String getMatchTime() {
        return MatchTime;
    }

    public String getTeamname() {
        return Teamname;
    }

    public String getInPlay() {
        return inPlay;
    }

    public String getTeamAlay() {
        return TeamAlay;
    }

    public String getTeamAlaySize() {
        return TeamAlaySize;
    }

    public String getNumOfRunners() {
        return numOfRunners;
    }

    /**
     * Returns the seventh constructor argument, not the value stored after the C selection's
     * fields.
     */
    public String getMatchedBet() {
        return MatchedBet;
    }

    public String getTeamABack() {
        return TeamABack;
    }

    public String getTeamAbackSize() {
        return TeamAbackSize;
    }

    public String getTeamANAme() {
        return TeamANAme;
    }

    public String getTeamBNAme() {
        return TeamBNAme;
    }

    public String getTeamCNAme() {
        return TeamCNAme;
    }

    public String getTeamBBack() {
        return TeamBBack;
    }

    public String getTeamBBackSize() {
        return TeamBBackSize;
    }

    public String getTeamBLay() {
        return TeamBLay;
    }

    public String getTeamBLaySize() {
        return TeamBLaySize;
    }

    public String getTeamCBack() {
        return TeamCBack;
    }

    public String getTeamCBackSize() {
        return TeamCBackSize;
    }

    public String getTeamCLay() {
        return TeamCLay;
    }

    public String getTeamCLaySize() {
        return TeamCLaySize;
    }

    /**
     * Returns the last constructor argument exactly as given.
     */
    public String getEventID() {
        return EventID;
    }
}
