/*
 * Mutable holder for a signed-in account id and session token; both fields stay null until their
 * setters run.
 */
package com.pellalix.channelagent;

public class LoginData {
    private String accountId;
    private String token;

    public String GetAccountId() {
        return accountId;
    }

    public void SetAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String GetToken() {
        return token;
    }

    public void SetToken(String token) {
        this.token = token;
    }
}
