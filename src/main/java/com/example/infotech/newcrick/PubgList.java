/*
 * A plain holder for one PUBG room row, built by PubgGame.PubgFun and read by PubgAdapter. The
 * constructor takes id, name, total players, time and room data, which is not the order the fields
 * are declared in.
 */
package com.example.infotech.newcrick;

public class PubgList {
    String MarketID,MarketName,MarketTime,MarketIDTP,Roomdata;
    public PubgList(String MarketId,String Marketname,String MarketIDTP,String Markettime,String roomdata)
    {
        this.MarketID = MarketId;
        this.MarketName = Marketname;
        this.MarketTime = Markettime;
        this.MarketIDTP = MarketIDTP;
        this.Roomdata = roomdata;
     }

    public String getMarketID() {
        return MarketID;
    }



    public String getMarketName() {
        return MarketName;
    }

    public String getMarketTime() {
        return MarketTime;
    }

    public String getMarketIDTP() {
        return MarketIDTP;
    }

    public String getRoomdata() {
        return Roomdata;
    }
}
