/*
 * Holds the strings for one poll session row exactly as they are passed in: status, id, name, back
 * and lay price and rate, and event id. Values are set once in the constructor and read through
 * getters by PollSessionAdapter.
 */
package com.example.infotech.newcrick;

public class PollSessionList {
    String Status;
    String Id;
    String SessionName;
    String BackValue;
    String BackRate;
    String LayValue;
    String LayRate;
    String EventId;

    /**
     * The argument order must match the field meanings, because all eight are Strings and a
     * swapped pair would still compile.
     */
    public PollSessionList(String status, String id, String sessionName, String backValue, String backRate, String layValue, String layRate, String eventId) {

        Status = status;
        Id = id;
        SessionName = sessionName;
        BackValue = backValue;
        BackRate = backRate;
        LayValue = layValue;
        LayRate = layRate;
        EventId = eventId;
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

}
