/*
 * Holds one profit/loss summary row (status, market id, description, net profit/loss, commission,
 * settle and start) as strings read from the server, with a getter for each.
 */
package com.example.infotech.newcrick;

public class BettingPlList {
    String Status,MarketID,Description,NetPl,Commission,Settle,Start;
    /**
     * Arguments must follow the order status, marketID, description, netpl, commission, settle,
     * start. Every parameter is a String, so a swap still compiles.
     */
    public BettingPlList(String status,String  marketID, String  description, String netpl, String commission, String settle, String start) {
        this.Status = status;
        this.MarketID = marketID;
        this.Description = description;
        this.NetPl = netpl;
        this.Commission = commission;
        this.Settle = settle;
        this.Start = start;
    }
    public String getStatus() {
        return Status;
    }

    public String getMarketID() {
        return MarketID;
    }

    public String getDescription() {
        return Description;
    }

    public String getNetPl() {
        return NetPl;
    }

    public String getCommission() {
        return Commission;
    }

    public String getSettle() {
        return Settle;
    }

    public String getStart() {
        return Start;
    }
}
