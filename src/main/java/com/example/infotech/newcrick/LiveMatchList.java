/*
 * Holds one match or market row as plain strings: time, in-play flag, market and event ids, and up
 * to three teams with names, back and lay prices, sizes and balances. It also holds a status label
 * and a bet-allow flag. The constructor copies all 27 arguments without parsing, checking or
 * rejecting null. The getters hand them back unchanged. Nothing in the class changes a field after
 * construction.
 */
package com.example.infotech.newcrick;

public class LiveMatchList {

    /**
     * The fields are package-private, so code in the same package can read or overwrite them
     * without going through the getters.
     */
    String MatchTime,Teamname,inPlay,TeamAlay,TeamAlaySize,numOfRunners,MarketID,TeamABack,TeamAbackSize,TeamANAme,TeamBNAme,TeamCNAme,TeamBLay,
            TeamBLaySize,TeamBBack,TeamBBackSize,TeamCLay,TeamCLaySize,TeamCBack,TeamCBackSize,MatchedBet,EventID,teamabalance,teambbalance,teamcbalance,
            StatusLabel,BetAllow;
    /**
     * The argument order differs from the field order. The matched value comes right after
     * MarketID, and the C lay values come before the C back values. Callers must follow this
     * parameter list, because swapping two String arguments still compiles.
     */
    public LiveMatchList(String MatchTime,String Teamname,String inPlay,String TeamAlay,String TeamAlaySize,String numOfRunners,String MarketID,String Matched,
                         String TeamABack,String TeamAbackSize,String TeamANAme,String TeamBNAme,String TeamCNAme,String TeamBLay,
                         String TeamBLaySize,String TeamBBack,String TeamBBackSize,String TeamCLay,String TeamCLaySize,String TeamCBack,String TeamCBackSize,
                         String EventID,String teamabalance,String teambbalance,String teamcbalance,String StatusLabel,String BetAllow){
        this.MatchTime=MatchTime;
        this.Teamname=Teamname;
        this.inPlay=inPlay;
        this.TeamAlay=TeamAlay;
        this.TeamAlaySize=TeamAlaySize;
        this.numOfRunners=numOfRunners;
        this.MarketID=MarketID;
        this.TeamABack=TeamABack;
        this.TeamAbackSize=TeamAbackSize;
        this.TeamANAme = TeamANAme;
        this.TeamBNAme = TeamBNAme;
        this.TeamCNAme = TeamCNAme;
        this.TeamBLay = TeamBLay;
        this.TeamBLaySize = TeamBLaySize;
        this.TeamBBack = TeamBBack;
        this.TeamBBackSize = TeamBBackSize;
        this.TeamCLay = TeamCLay;
        this.TeamCLaySize = TeamCLaySize;
        this.TeamCBack = TeamCBack;
        this.TeamCBackSize = TeamCBackSize;
        // The constructor parameter named Matched is stored under the field MatchedBet, and
        // getMatchedBet returns it.
        this.MatchedBet = Matched;
        this.EventID = EventID;
        this.teamabalance = teamabalance;
        this.teambbalance = teambbalance;
        this.teamcbalance = teamcbalance;
        this.StatusLabel = StatusLabel;
        this.BetAllow = BetAllow;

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

    public String getMarketID() {
        return MarketID;
    }

    /**
     * Returns the value passed as the Matched constructor argument.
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

    public String getEventID() {
        return EventID;
    }

    public String getTeamabalance() {
        return teamabalance;
    }

    public String getTeambbalance() {
        return teambbalance;
    }

    public String getTeamcbalance() {
        return teamcbalance;
    }

    public String getStatusLabel() {
        return StatusLabel;
    }

    public String getBetAllow() {
        return BetAllow;
    }
}
