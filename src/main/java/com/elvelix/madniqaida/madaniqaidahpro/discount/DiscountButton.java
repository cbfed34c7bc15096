/*
 * Holds one discount-button click record, a click id and a date, read from Firebase through the
 * no-argument constructor and getters.
 */
package com.elvelix.madniqaida.madaniqaidahpro.discount;

public class DiscountButton {

    private String clickId;
    private String date;

    public DiscountButton() {

    }

    public DiscountButton(String clickId, String date) {
        this.clickId = clickId;
        this.date = date;
    }

    public String getClickId() {
        return clickId;
    }

    public String getDate() {
        return date;
    }
}
