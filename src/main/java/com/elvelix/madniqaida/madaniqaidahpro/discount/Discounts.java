/*
 * Plain data holder for one discount offer, with twelve String properties covering course
 * identity, the discount and promo code, offer status, English and Urdu course names, durations
 * and class times, and student figures. One constructor sets every field and the no-argument one
 * leaves them all null. Each getter returns one field unchanged and has no setter, so an instance
 * only changes by building a new one.
 */
package com.elvelix.madniqaida.madaniqaidahpro.discount;

public class Discounts {

    private String courseId;
    private String discount;
    private String promoCode;
    private String offerClosed;
    private String courseNameEng;
    private String courseNameUrdu;
    private String courseDurationEng;
    private String courseDurationUrdu;
    private String classTimeEng;
    private String classTimeUrdu;
    private String newStudent;
    private String joinedStudent;

    public Discounts() {
        //empty constructor for firebase
    }
    /**
     * Arguments map in order onto the twelve fields, all Strings, so numbers such as the discount
     * are stored as text.
     */
    public Discounts(String courseId,String discount,String promoCode,String offerClosed,
                     String courseNameEng, String courseNameUrdu,String courseDurationEng,
                     String courseDurationUrdu, String classTimeEng, String classTimeUrdu,
                     String newStudent, String joinedStudent) {

        this.courseId = courseId;
        this.discount = discount;
        this.promoCode = promoCode;
        this.offerClosed = offerClosed;
        this.courseNameEng = courseNameEng;
        this.courseNameUrdu = courseNameUrdu;
        this.courseDurationEng = courseDurationEng;
        this.courseDurationUrdu = courseDurationUrdu;
        this.classTimeEng = classTimeEng;
        this.classTimeUrdu = classTimeUrdu;
        this.newStudent = newStudent;
        this.joinedStudent = joinedStudent;
    }

    /**
     * Getter names follow the property names, e.g. getPromoCode for promoCode, which is the form
     * Firebase's class mapping reads.
     */
    public String getCourseId() {
        return courseId;
    }

    public String getDiscount() {
        return discount;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getOfferClosed() {
        return offerClosed;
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

    /**
     * Returns null when the no-argument constructor was used and nothing filled the field.
     */
    public String getJoinedStudent() {
        return joinedStudent;
    }

}
