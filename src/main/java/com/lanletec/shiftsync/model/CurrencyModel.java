/*
 * Holds three strings set once by the constructor and read back through getters; the fields have
 * no access modifier, so code in the same package can still change them.
 */
package com.lanletec.shiftsync.model;

/**
 * A currency: its ISO code, its symbol and its English name.
 */
public class CurrencyModel {
    String currencyCode;
    String symbol;
    String currencyName;

    public CurrencyModel(String currencyCode, String symbol, String currencyName) {
        this.currencyCode = currencyCode;
        this.symbol = symbol;
        this.currencyName = currencyName;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getCurrencyName() {
        return currencyName;
    }
}
