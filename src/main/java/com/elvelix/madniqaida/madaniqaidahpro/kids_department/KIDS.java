/*
 * Holds nine text fields of one registration record, set once by the full constructor and read
 * through getters. There are no setters, so an instance does not change after it is built.
 * KIDS_Dep_Room_Admin reads every getter to fill a list row and uses the name and contact getters
 * for its reply.
 */
package com.elvelix.madniqaida.madaniqaidahpro.kids_department;

/**
 * A child's registration under "KIDSREGISTER". The contact is stored as "contactno", the key the
 * admin update writes.
 */
public class KIDS {

    /**
     * The record's key, stored exactly as the caller passes it; nothing here checks its format or
     * uniqueness.
     */
    private String id;
    private String kidsName;
    private String kidsFather;
    /**
     * Age is kept as text, not a number, so no range or parsing check happens in this class.
     */
    private String age;
    private String gender;
    private String lang;
    private String cityName;
    private String countryName;
    /**
     * KIDS_Dep_Room_Admin returns this value as the contact number it hands to the base list.
     */
    private String contactno;

    /**
     * Required by Firebase to create instances when deserialising snapshots.
     */
    public KIDS() {
    }

    /**
     * The arguments come in the order of the registration form.
     */
    public KIDS(String id, String kidsName, String kidsFather, String age, String gender, String lang, String cityName, String countryName, String contactno) {
        // Every argument is stored as given, so a null or blank value stays null or blank in the
        // record.
        this.id = id;
        this.kidsName = kidsName;
        this.kidsFather = kidsFather;
        this.age = age;
        this.gender = gender;
        this.lang = lang;
        this.cityName = cityName;
        this.countryName = countryName;
        this.contactno = contactno;
    }

    public String getId() {
        return id;
    }

    public String getKidsName() {
        return kidsName;
    }

    public String getKidsFather() {
        return kidsFather;
    }

    public String getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }

    public String getLang() {
        return lang;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getContactno() {
        return contactno;
    }
}
