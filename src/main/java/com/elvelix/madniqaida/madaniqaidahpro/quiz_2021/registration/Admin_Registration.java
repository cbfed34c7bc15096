/*
 * Plugs Admission records into the generic admin list. The constructor fixes the database path,
 * the record class and the row layout. The overrides fill one row from a record, give the student
 * name and contact as the display name and reply number, and build the WhatsApp reply text.
 */
package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.registration;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.admin_login.Admission;

/**
 * Admin list of the course registrations under "Madani Qaidah Register". Tapping a row opens the
 * update dialog, which also replies on WhatsApp and deletes the registration.
 */
public class Admin_Registration extends Admin_Registration_List<Admission> {

    public Admin_Registration() {
        // The path contains spaces, and rows load only from records stored under exactly this
        // string. The row layout must hold every text view id set in setDetails.
        super("Madani Qaidah Register", Admission.class, R.layout.registration_listview);
    }

    @Override
    protected void setDetails(BlogViewHolder holder, Admission admission) {
        // Each of the nineteen views gets a fixed label plus the raw field. A missing field prints
        // the word null through string concatenation, so a record with no office shows "Office :
        // null".
        holder.setText(R.id.tvStudentName, "Student Name : " + admission.getStudentName());
        holder.setText(R.id.tvFatherName, "Father Name : " + admission.getFatherName());
        holder.setText(R.id.tvDOB, "Date of Birth : " + admission.getDob());
        holder.setText(R.id.tvAge, "Age : " + admission.getAge());
        holder.setText(R.id.tvGender, "Gender : " + admission.getGender());
        holder.setText(R.id.tvEducation, "Education : " + admission.getEducation());
        holder.setText(R.id.tvReligious, "Religious Education : " + admission.getReligious());
        holder.setText(R.id.tvCityName, "City : " + admission.getCityName());
        holder.setText(R.id.tvCountryName, "Country : " + admission.getCountryName());
        holder.setText(R.id.tvLanguage, "Language : " + admission.getLanguage());
        holder.setText(R.id.tvCourseName, "Course : " + admission.getCourseName());
        holder.setText(R.id.tvClassTime, "Class Time : " + admission.getClassTime());
        holder.setText(R.id.tvContactNo, "Contact : " + admission.getContactno());
        holder.setText(R.id.tvDate, "Date : " + admission.getDate());
        holder.setText(R.id.tvSuggestMessage, "Message : " + admission.getSuggestMessage());
        holder.setText(R.id.tvOffice, "Office : " + admission.getOffice());
        holder.setText(R.id.tvPendingTime, "Pending Time : " + admission.getPendingTime());
        holder.setText(R.id.tvUpdateMessage, "Update Message : " + admission.getUpdateMessage());
        // Shows the raw marker string, so a record the admin has updated reads "Unread : Read".
        holder.setText(R.id.tvUnread, "Unread : " + admission.getUnread());
    }

    @Override
    protected String name(Admission admission) {
        // The student's own name is returned, not the father's.
        return admission.getStudentName();
    }

    @Override
    protected String contactNo(Admission admission) {
        return admission.getContactno();
    }

    @Override
    protected String whatsAppMessage(String name) {
        // Asterisks mark bold text in WhatsApp. A name value N lands alone on the fourth line with
        // a trailing space, under the bold "*Student Name :*" line.
        return "*(Your registration has been received)* \n" +
                " \n" +
                "*Student Name :*\n" + name + " \n" +
                "   *Please Confirm \u062c\u0632\u0627\u06a9 \u0627\u0644\u0644\u06c1*";
    }
}
