/*
 * Holds one bet row from the bets listing: the event name plus the bet's status, description, net
 * profit/loss, placement, field and result. All values are kept as the strings received and read
 * back through getters.
 */
package com.example.infotech.newcrick;

public class BettingPlBetsList {
    String Event,Status,Description,NetPl,Placed,Feild,Result;
    /**
     * The order is event, status, description, netpl, placed, feild, result. Callers must pass
     * placed before feild.
     */
    public BettingPlBetsList(String event,String status,String description,String netpl,String placed,String feild,String result) {
        this.Event = event;
        this.Status = status;
        this.Description = description;
        this.NetPl = netpl;
        this.Placed = placed;
        this.Feild = feild;
        this.Result = result;
    }
    public String getEvent() {
        return Event;
    }

    public String getStatus() {
        return Status;
    }

    public String getDescription() {
        return Description;
    }

    public String getNetPl() {
        return NetPl;
    }

    public String getPlaced() {
        return Placed;
    }

    public String getFeild() {
        return Feild;
    }

    public String getResult() {
        return Result;
    }

}
