/*
 * Holds one event row as five strings (name, title, in-play flag, time and event type), set once
 * in the constructor and returned unchanged by getters.
 */
package com.example.infotech.newcrick;

public class TennishList {

    String Teamname;
    String TeamTitle;
    String inPlay;
    String time;
    String EventType;


    /**
     * No value is parsed or checked, so null or empty strings are stored as given.
     */
    public TennishList(String teamname, String teamTitle, String inPlay, String time, String eventType) {
        Teamname = teamname;
        TeamTitle = teamTitle;
        this.inPlay = inPlay;
        this.time = time;
        EventType = eventType;
    }

    public String getTeamname() {
        return Teamname;
    }

    public String getTeamTitle() {
        return TeamTitle;
    }

    public String getInPlay() {
        return inPlay;
    }

    public String getTime() {
        return time;
    }

    public String getEventType() {
        return EventType;
    }
}
