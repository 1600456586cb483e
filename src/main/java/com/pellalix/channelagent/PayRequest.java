/*
 * Immutable payment order holding an order id, a product name and an integer amount, fixed at
 * construction and read back through getters with no validation.
 */
package com.pellalix.channelagent;

public class PayRequest {
    private String orderId;
    private String productName;
    private int moneyAmount;

    public PayRequest(String orderId, String productName, int moneyAmount) {
        this.orderId = orderId;
        this.productName = productName;
        this.moneyAmount = moneyAmount;
    }

    public String GetOrderId() {
        return orderId;
    }

    public String GetProductName() {
        return productName;
    }

    public int GetMoneyAmount() {
        return moneyAmount;
    }
}
