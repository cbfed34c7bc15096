/*
 * Data holder for one free course with six String properties: id, last joining date, name,
 * duration, time and audience. Free_Course_Offer reads the values through the getters and hands
 * them to its row holder; the empty constructor leaves every field null.
 */
package com.elvelix.madniqaida.madaniqaidahpro.free_courses;

public class FreeCourse {


    private String courseId;
    private String lastDateJoin;
    private String courseName;
    private String courseDuration;
    private  String courseTime;
    private String courseFor;


    public FreeCourse() {
        //empty constructor for firebase
    }
    /**
     * Stores the six values in argument order without any checks, so nulls pass through as is.
     */
    public FreeCourse(String courseId,String lastDateJoin,String courseName,String courseDuration,String courseTime,String courseFor) {

        this.courseId = courseId;
        this.lastDateJoin = lastDateJoin;
        this.courseName = courseName;
        this.courseDuration = courseDuration;
        this.courseTime = courseTime;
        this.courseFor = courseFor;

    }

    public String getCourseId() {
        return courseId;
    }

    public String getLastDateJoin() {
        return lastDateJoin;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseDuration() {
        return courseDuration;
    }

    public String getCourseTime() {
        return courseTime;
    }

    public String getCourseFor() {
        return courseFor;
    }


}
