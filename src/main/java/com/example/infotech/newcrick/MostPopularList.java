/*
 * Holds one market row as twenty unparsed strings: match time, runner count, event type, id and
 * name, and for each of three runners a name, back price, back size, lay and lay size. The
 * constructor stores them and the getters return them unchanged. MostPopularAdapter reads all of
 * them except MatchTime, and it matches NumRunners and EventType only against exact text such as
 * "3" and "4".
 */
package com.example.infotech.newcrick;

public class MostPopularList {

    String TeamCLaySize, TeamCLay, TeamCBackSize, TeamCBackP, TeamBLaySize, TeamBLay, TeamBBackSize, TeamBBackP, TeamALaySize, TeamALay,
            TeamABackSize, TeamABackP, TeamCNAme, TeamBNAme, TeamANAme, EventName, EventID, EventType, NumRunners,MatchTime;


    /**
     * Arguments come in a different order from the field list: match time, runner count, type, id,
     * name, then per runner its name, back price, back size, lay, lay size. All are Strings, so a
     * misordered call still compiles.
     */
    public MostPopularList(String matchtime, String NumRunners, String EventType, String EventID, String EventName, String TeamANAme, String TeamABackP,
                           String TeamABackSize, String TeamALay, String TeamALaySize, String TeamBNAme, String TeamBBackP, String TeamBBackSize,
                           String TeamBLay, String TeamBLaySize, String TeamCNAme, String TeamCBackP, String TeamCBackSize, String TeamCLay,
                           String TeamCLaySize) {

        // This assignment needs no this because the parameter name differs from the field in case;
        // every other parameter shares its field's name and would shadow it without this.
        MatchTime = matchtime;
        this.NumRunners = NumRunners;
        this.EventType = EventType;
        this.EventID = EventID;
        this.EventName = EventName;
        this.TeamANAme = TeamANAme;
        this.TeamBNAme = TeamBNAme;
        this.TeamCNAme = TeamCNAme;

        this.TeamABackP = TeamABackP;
        this.TeamABackSize = TeamABackSize;
        this.TeamALay = TeamALay;
        this.TeamALaySize = TeamALaySize;
        this.TeamBBackP = TeamBBackP;
        this.TeamBBackSize = TeamBBackSize;
        this.TeamBLay = TeamBLay;
        this.TeamBLaySize = TeamBLaySize;
        this.TeamCBackP = TeamCBackP;
        this.TeamCBackSize = TeamCBackSize;
        this.TeamCLay = TeamCLay;
        this.TeamCLaySize = TeamCLaySize;


    }

    public String getMatchTime() {
        return MatchTime;
    }

    public String getNumRunners() {
        return NumRunners;
    }

    public String getEventType() {
        return EventType;
    }

    public String getEventID() {
        return EventID;
    }

    public String getEventName() {
        return EventName;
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

    public String getTeamABackP() {
        return TeamABackP;
    }

    public String getTeamABackSize() {
        return TeamABackSize;
    }

    public String getTeamALay() {
        return TeamALay;
    }

    public String getTeamALaySize() {
        return TeamALaySize;
    }

    public String getTeamBBackP() {
        return TeamBBackP;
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

    public String getTeamCBackP() {
        return TeamCBackP;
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
}
