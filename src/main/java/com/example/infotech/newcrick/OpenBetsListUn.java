/*
 * Holds one unmatched-bet record parsed by OpenBets, including the bet id that
 * OpenBetsAdapterUnMatched posts when the user deletes the bet.
 */
package com.example.infotech.newcrick;

public class OpenBetsListUn {
    /**
     * DeleteID receives the record's "ubetid" value; Field is stored but the unmatched adapter
     * never reads it.
     */
    String uStatusMathced, uBetDesc, uMarketName, uPlaced, Field, DeleteID;

    /**
     * Values are kept as passed, with no checks; a null status would make the adapter's equals
     * call throw.
     */
    public OpenBetsListUn(String uStatusMathced, String uBetDesc, String uMarketName, String uPlaced, String field, String deleteID) {
        this.uStatusMathced = uStatusMathced;
        this.uBetDesc = uBetDesc;
        this.uMarketName = uMarketName;
        this.uPlaced = uPlaced;
        Field = field;
        DeleteID = deleteID;
    }

    public String getuStatusMathced() {
        return uStatusMathced;
    }

    public String getuBetDesc() {
        return uBetDesc;
    }

    public String getuMarketName() {
        return uMarketName;
    }

    public String getuPlaced() {
        return uPlaced;
    }

    public String getField() {
        return Field;
    }

    public String getDeleteID() {
        return DeleteID;
    }
}
