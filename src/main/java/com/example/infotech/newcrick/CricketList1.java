/*
 * Same fields, constructor argument order and getters as CricketList, but a distinct type, so it
 * cannot be placed in an adapter typed on CricketList. Every value is kept exactly as the caller
 * passes it, with no parsing or checks.
 */
package com.example.infotech.newcrick;

public class CricketList1 {
    String Teamname;
    String Time;


    String EventID;
    String inPlay;
    String TeamAlay;

    public String getTeamAlaySize() {
        return TeamAlaySize;
    }

    String TeamAlaySize;
    String EvenType;


    // the sixth argument is the event type, the seventh the alay size
    public CricketList1(String teamname, String time, String id, String status, String teamAlay, String evenType, String teamAlaySize) {
        this.Teamname = teamname;
        this.Time = time;
        this.EventID = id;
        this.inPlay = status;
        this.TeamAlay = teamAlay;
        this.TeamAlaySize= teamAlaySize;
        this.EvenType= evenType;
    }

    public String getEvenType() {
        return EvenType;
    }

    public String getTeamname() {
        return Teamname;
    }

    public String getTime() {
        return Time;
    }

    public String getEventID() {
        return EventID;
    }
    public String getInPlay() {
        return inPlay;
    }

    public String getTeamAlay() {
        return TeamAlay;
    }
}
