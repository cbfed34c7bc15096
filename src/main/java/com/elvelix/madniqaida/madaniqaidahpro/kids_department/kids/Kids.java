/*
 * Holds six text fields of one ad record, filled once by the full constructor and read through
 * getters. With no setters, a value never changes after construction.
 */
package com.elvelix.madniqaida.madaniqaidahpro.kids_department.kids;

/**
 * A vacancy ad under "KIDSVOCANCY" (and, for teachers, "TeacherVOCANCY"); Firebase maps each
 * child by these field names.
 */
public class Kids {

    private String kidsId;
    /**
     * Stored as free text; no fixed set of ad types is enforced in this class.
     */
    private String adType;
    private String kidsAge;
    private String kidsGender;
    private String kidsLang;
    /**
     * Kept as a plain string with no allowed values checked here.
     */
    private String status;

    /**
     * Required by Firebase to create instances when deserialising snapshots.
     */
    public Kids() {
    }

    /**
     * The arguments come in the order the ad dialogs read their fields.
     */
    public Kids(String kidsId, String adType, String kidsAge, String kidsGender, String kidsLang, String status) {
        // Values are stored as passed, so age, gender and language stay unchecked free text.
        this.kidsId = kidsId;
        this.adType = adType;
        this.kidsAge = kidsAge;
        this.kidsGender = kidsGender;
        this.kidsLang = kidsLang;
        this.status = status;
    }

    public String getKidsId() {
        return kidsId;
    }

    public String getAdType() {
        return adType;
    }

    public String getKidsAge() {
        return kidsAge;
    }

    public String getKidsGender() {
        return kidsGender;
    }

    public String getKidsLang() {
        return kidsLang;
    }

    public String getStatus() {
        return status;
    }
}
