/*
 * Holds one match row as plain strings, filled from server JSON and read by the list adapters.
 * Times and ids stay as text, so readers parse them where needed; for example, CricketMatchAdapter
 * reads Time as epoch milliseconds in its last branch.
 */
package com.example.infotech.newcrick;

public class CricketList {
    String Teamname;
    String Time;


    String EventID;
    String inPlay;
    String TeamAlay;
    String TeamAlaySize;

    /**
     * CricketMatchAdapter compares this with "888" to choose the ManualMatchData screen.
     */
    public String getEvenType() {
        return EvenType;
    }

    String EvenType;


    // the sixth argument is the event type, the seventh the alay size
    public CricketList( String teamname,String time,String id, String status,String teamAlay,String evenType,String teamAlaySize) {
        this.Teamname = teamname;
        this.Time = time;
        this.EventID = id;
        this.inPlay = status;
        this.TeamAlay = teamAlay;
        this.TeamAlaySize= teamAlaySize;
        this.EvenType= evenType;
    }

    public String getTeamAlaySize() {
        return TeamAlaySize;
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
