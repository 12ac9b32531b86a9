/*
 * Plain string holder for one football match row, read by FootballMatchAdapter. By the adapter's
 * use, time controls the in-play label, and TeamAlay and TeamAlaySize are passed on as the
 * "status" and "Eventtype" keys.
 */
package com.example.infotech.newcrick;

public class FootBallList {

    String  Teamname;
    String  time;
    /**
     * Holds a millisecond timestamp as text, which the adapter parses with Long.parseLong to show
     * the match time.
     */
    String inPlay;
    String  TeamAlay;
    String TeamAlaySize;
    String EventType;

    public FootBallList( String Teamname, String time, String inPlay,String TeamAlay,String TeamAlaySize,String EventType) {
        this.Teamname = Teamname;
        this.time = time;
        this.inPlay = inPlay;
        this.TeamAlay = TeamAlay;
        this.TeamAlaySize = TeamAlaySize;
        this.EventType = EventType;

    }

    public String getTeamname() {
        return Teamname;
    }

    public String getTime() {
        return time;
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


    public String getEventType() {
        return EventType;
    }



}
