/*
 * String holder for one in-play event row, used by InplayAdapter: inPlay is shown as the row
 * title, eventTypeId chooses the sport icon, and Teamname is passed on as the "status" key.
 */
package com.example.infotech.newcrick;

public class InPlayList {

    String Teamname;
    String eventTypeId;
    String inPlay;
    String EventID;


    public InPlayList(String Teamname, String eventTypeId, String inPlay, String EventID) {
        this.Teamname = Teamname;
        this.eventTypeId = eventTypeId;
        this.inPlay = inPlay;
        this.EventID = EventID;

    }

    public String getTeamname() {
        return Teamname;
    }

    public String getEventTypeId() {
        return eventTypeId;
    }

    public String getInPlay() {
        return inPlay;
    }

    public String getEventID() {
        return EventID;
    }

}
