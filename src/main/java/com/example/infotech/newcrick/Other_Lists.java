/*
 * Holds seven string values for one entry, set once through the constructor and then read only
 * through getters.
 */
package com.example.infotech.newcrick;

public class Other_Lists {
    /**
     * No field is checked or changed after construction; each getter returns the constructor
     * argument as given, including null.
     */
    String MatchTitle, CCMarketId, CCFieldA, CCFieldB, CCFieldASize, CCFieldBSize, CCType;

    /**
     * Arguments are assigned in parameter order: match title, market id, the two fields, their two
     * sizes, and the type.
     */
    public Other_Lists(String matchTitle, String CCmarketId, String CCfieldA, String CCfieldB, String CCfieldASize, String CCfieldBSize, String CCtype) {
        this.MatchTitle = matchTitle;
        this.CCMarketId=CCmarketId;
        this.CCFieldA=CCfieldA;
        this.CCFieldB=CCfieldB;
        this.CCFieldASize=CCfieldASize;
        this.CCFieldBSize=CCfieldBSize;
        this.CCType=CCtype;

    }

    public String getMatchTitle() {
        return MatchTitle;
    }

    public String getCCMarketId() {
        return CCMarketId;
    }

     public String getCCFieldA() {
        return CCFieldA;
    }

    public String getCCFieldB() {
        return CCFieldB;
    }

    public String getCCFieldASize() {
        return CCFieldASize;
    }

    public String getCCFieldBSize() {
        return CCFieldBSize;
    }

    public String getCCType() {
        return CCType;
    }
}
