/*
 * Holds one course's details as plain strings: an id, English and Urdu versions of the name,
 * duration and class time, two student fields and two links. Values are set only through the full
 * constructor and read back through getters, since the class has no setters.
 */
package com.elvelix.madniqaida.madaniqaidahpro.online_courses;

public class Courses {
    private String courseId;
    private String courseNameEng;
    private String courseNameUrdu;
    private String courseDurationEng;
    private String courseDurationUrdu;
    private String classTimeEng;
    private String classTimeUrdu;
    /**
     * Like every other field this is a String, so any number it holds is neither parsed nor
     * checked here.
     */
    private String newStudent;
    private String joinedStudent;
    private String catalogLink;
    private String imageLink;

    /**
     * Leaves every field null, and with no setters they stay null for the object's lifetime.
     */
    public Courses() {

    }

    /**
     * Eleven String parameters are stored in the order given, so swapping two arguments at a call
     * site still compiles but puts values in the wrong fields.
     */
    public Courses(String courseId, String courseNameEng, String courseNameUrdu, String courseDurationEng, String courseDurationUrdu, String classTimeEng, String classTimeUrdu, String newStudent, String joinedStudent, String catalogLink, String imageLink) {
        this.courseId = courseId;
        this.courseNameEng = courseNameEng;
        this.courseNameUrdu = courseNameUrdu;
        this.courseDurationEng = courseDurationEng;
        this.courseDurationUrdu = courseDurationUrdu;
        this.classTimeEng = classTimeEng;
        this.classTimeUrdu = classTimeUrdu;
        this.newStudent = newStudent;
        this.joinedStudent = joinedStudent;
        this.catalogLink = catalogLink;
        this.imageLink = imageLink;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseNameEng() {
        return courseNameEng;
    }

    public String getCourseNameUrdu() {
        return courseNameUrdu;
    }

    public String getCourseDurationEng() {
        return courseDurationEng;
    }

    public String getCourseDurationUrdu() {
        return courseDurationUrdu;
    }

    public String getClassTimeEng() {
        return classTimeEng;
    }

    public String getClassTimeUrdu() {
        return classTimeUrdu;
    }

    public String getNewStudent() {
        return newStudent;
    }

    public String getJoinedStudent() {
        return joinedStudent;
    }

    public String getCatalogLink() {
        return catalogLink;
    }

    public String getImageLink() {
        return imageLink;
    }
}
