/*
 * A serializable bean for a dealer's withdrawal card. Its toString feeds the card picker, so only
 * bankName and accounts appear there; id and userName do not.
 */
package com.galreren.soft.copying.bean_3;

import java.io.Serializable;

/**
 * A withdrawal bank card of a dealer.
 */
public class BankCardInfo implements Serializable {
    private int id;
    /**
     * The card number is held as a string, so leading zeros and long numbers are kept; toString
     * prints it after the bank name.
     */
    private String accounts;
    private String bankAddress;
    private String bankName;
    private String userName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAccounts() {
        return accounts;
    }

    public void setAccounts(String accounts) {
        this.accounts = accounts;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Bank name and card number, as the withdrawal card picker lists a card.
     */
    @Override
    public String toString() {
        // String concatenation prints null for a missing part: bankName "Bank A" with accounts
        // null gives "Bank A null".
        return bankName + " " + accounts;
    }
}
