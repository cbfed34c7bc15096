/*
 * Carries twenty text fields of one course registration, set once by the full constructor and read
 * through getters. Admin_Registration reads every getter to fill a list row. It uses the student
 * name and contact number for the reply it builds.
 */
package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.admin_login;

/**
 * A course registration under "Madani Qaidah Register". office, date, updateMessage, unread and
 * contactno are the keys the admin update writes; unread "Read" marks a registration as updated
 * (Admin_Registration_Done lists those).
 */
public class Admission {

    private String id;
    private String studentName;
    private String fatherName;
    /**
     * Date of birth and age are stored separately as text; nothing here checks that they agree.
     */
    private String dob;
    private String age;
    private String gender;
    private String education;
    private String religious;
    private String cityName;
    private String countryName;
    private String language;
    private String courseName;
    /**
     * Kept as text rather than a time type, so no parsing or ordering is applied.
     */
    private String classTime;
    /**
     * Admin_Registration returns this as the contact for the reply; no number format is checked in
     * this class.
     */
    private String contactno;
    private String date;
    /**
     * Free text shown by Admin_Registration after the "Message :" label.
     */
    private String suggestMessage;
    private String office;
    /**
     * Kept as text; nothing here derives or updates it from date.
     */
    private String pendingTime;
    private String updateMessage;
    private String unread;

    /**
     * Required by Firebase to create instances when deserialising snapshots.
     */
    public Admission() {
    }

    /**
     * The arguments come in the order of the registration form.
     */
    public Admission(String id, String studentName, String fatherName, String dob, String age, String gender, String education, String religious, String cityName, String countryName, String language, String courseName, String classTime, String contactno, String date, String suggestMessage, String office, String pendingTime, String updateMessage, String unread) {
        // All twenty parameters are Strings, so two swapped arguments still compile and place data
        // in the wrong field. Values are stored exactly as passed.
        this.id = id;
        this.studentName = studentName;
        this.fatherName = fatherName;
        this.dob = dob;
        this.age = age;
        this.gender = gender;
        this.education = education;
        this.religious = religious;
        this.cityName = cityName;
        this.countryName = countryName;
        this.language = language;
        this.courseName = courseName;
        this.classTime = classTime;
        this.contactno = contactno;
        this.date = date;
        this.suggestMessage = suggestMessage;
        this.office = office;
        this.pendingTime = pendingTime;
        this.updateMessage = updateMessage;
        this.unread = unread;
    }

    public String getId() {
        return id;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getDob() {
        return dob;
    }

    public String getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }

    public String getEducation() {
        return education;
    }

    public String getReligious() {
        return religious;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getLanguage() {
        return language;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getClassTime() {
        return classTime;
    }

    public String getContactno() {
        return contactno;
    }

    public String getDate() {
        return date;
    }

    public String getSuggestMessage() {
        return suggestMessage;
    }

    public String getOffice() {
        return office;
    }

    public String getPendingTime() {
        return pendingTime;
    }

    public String getUpdateMessage() {
        return updateMessage;
    }

    public String getUnread() {
        return unread;
    }
}
