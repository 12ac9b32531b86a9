/*
 * Holds one session's status, id, name, back and lay values and rates, event id and URL as
 * unparsed strings; the constructor stores them and each getter returns its field unchanged.
 */
package com.example.infotech.newcrick;

public class ManualSessionList {

    String Status, BackRate, BackValue, Id, SessionName, EventId, LayRate, LayValue, UrlGet;


    /**
     * Arguments run value before rate for both back and lay, unlike the field list; since every
     * parameter is a String, swapped arguments compile and silently land in the wrong fields.
     */
    public ManualSessionList(String status, String id, String sessionName, String backValue, String backRate, String layValue, String layRate, String eventId, String UrlGet) {

        Status = status;
        Id = id;
        SessionName = sessionName;
        BackValue = backValue;
        BackRate = backRate;
        LayValue = layValue;
        LayRate = layRate;
        EventId = eventId;
        // The this prefix is needed because the parameter has the same name as the field it fills.
        this.UrlGet = UrlGet;

    }

    public String getStatus() {
        return Status;
    }

    public String getId() {
        return Id;
    }

    public String getSessionName() {
        return SessionName;
    }

    public String getBackValue() {

        return BackValue;
    }

    public String getBackRate() {
        return BackRate;
    }

    public String getLayValue() {
        return LayValue;
    }

    public String getLayRate() {

        return LayRate;
    }

    public String getEventId() {
        return EventId;
    }

    public String getUrlGet() {
        return UrlGet;
    }

}
