/*
 * Holds one click record with a click id, a name and a date; Firebase fills it through the empty
 * constructor and getters, while code can set every field at once with the three-argument
 * constructor.
 */
package com.elvelix.madniqaida.madaniqaidahpro.discount;

public class DiscountButtonWhatsApp {

    private String clickId;
    private String name;
    private String date;

    public DiscountButtonWhatsApp() {

    }

    public DiscountButtonWhatsApp(String clickId, String name, String date) {
        this.clickId = clickId;
        this.name = name;
        this.date = date;
    }

    public String getClickId() {
        return clickId;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }
}
