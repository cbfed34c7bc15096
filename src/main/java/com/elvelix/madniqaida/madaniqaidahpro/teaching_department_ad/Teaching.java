/*
 * A plain data holder that Firebase maps to and from one child of "TeacherSREGISTER". The no-arg
 * constructor and getters let the database reader build it and read its properties, and the full
 * constructor sets all twenty-one fields. Every field is a String, so values such as age are
 * stored and shown as text. Property names come from the getters, so renaming a getter changes
 * which database key is read.
 */
package com.elvelix.madniqaida.madaniqaidahpro.teaching_department_ad;

/**
 * A teacher's application under "TeacherSREGISTER". The contact, date and unread values are
 * stored under the keys the admin update writes.
 */
public class Teaching {

    /**
     * Set only through the constructor; the admin list identifies records by their database key,
     * not by this value.
     */
    private String teacherId;
    private String teacherName;
    private String fatherName;
    private String age;
    private String gender;
    private String schoolEducation;
    private String schoolInstituteName;
    private String islamicEducation;
    private String islamicInstituteName;
    private String peerName;
    private String cityName;
    private String countryName;
    private String language;
    private String teachingSubjectName;
    private String teachingTime;
    private String teachingExperience;
    private String presentJob;
    /**
     * The lowercase "no" in getContactno fixes the property key as "contactno"; a getter named
     * getContactNo would map to a different key.
     */
    private String contactno;
    private String familyNumber;
    /**
     * Holds formatted text produced by the form or by the admin dialog, not a numeric timestamp.
     */
    private String date;
    /**
     * Compared with "Read" by Admin_Registration_Done's query; any other value keeps the record in
     * the full list only.
     */
    private String unread;

    /**
     * Required by Firebase to create instances when deserialising snapshots.
     */
    public Teaching() {
    }

    /**
     * The arguments come in the order of the application form; date is the time the form was opened.
     */
    public Teaching(String teacherId, String teacherName, String fatherName, String age, String gender, String schoolEducation, String schoolInstituteName, String islamicEducation, String islamicInstituteName, String peerName, String cityName, String countryName, String language, String teachingSubjectName, String teachingTime, String teachingExperience, String presentJob, String contactno, String familyNumber, String date, String unread) {
        this.teacherId = teacherId;
        this.teacherName = teacherName;
        this.fatherName = fatherName;
        this.age = age;
        this.gender = gender;
        this.schoolEducation = schoolEducation;
        this.schoolInstituteName = schoolInstituteName;
        this.islamicEducation = islamicEducation;
        this.islamicInstituteName = islamicInstituteName;
        this.peerName = peerName;
        this.cityName = cityName;
        this.countryName = countryName;
        this.language = language;
        this.teachingSubjectName = teachingSubjectName;
        this.teachingTime = teachingTime;
        this.teachingExperience = teachingExperience;
        this.presentJob = presentJob;
        this.contactno = contactno;
        this.familyNumber = familyNumber;
        this.date = date;
        this.unread = unread;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }

    public String getSchoolEducation() {
        return schoolEducation;
    }

    public String getSchoolInstituteName() {
        return schoolInstituteName;
    }

    public String getIslamicEducation() {
        return islamicEducation;
    }

    public String getIslamicInstituteName() {
        return islamicInstituteName;
    }

    public String getPeerName() {
        return peerName;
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

    public String getTeachingSubjectName() {
        return teachingSubjectName;
    }

    public String getTeachingTime() {
        return teachingTime;
    }

    public String getTeachingExperience() {
        return teachingExperience;
    }

    public String getPresentJob() {
        return presentJob;
    }

    public String getContactno() {
        return contactno;
    }

    public String getFamilyNumber() {
        return familyNumber;
    }

    public String getDate() {
        return date;
    }

    /**
     * Read for the row's unread line, and matched by key for the done list's filter.
     */
    public String getUnread() {
        return unread;
    }
}
