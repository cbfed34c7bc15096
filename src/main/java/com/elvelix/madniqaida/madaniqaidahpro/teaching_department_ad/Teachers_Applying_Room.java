/*
 * Fills the shared admin list with teachers' applications. The constructor names the node, the
 * Teaching model and the row layout, and setDetails writes one labelled line for each Teaching
 * field. name, contactNo and whatsAppMessage supply the update dialog's title, number box and
 * default message.
 */
package com.elvelix.madniqaida.madaniqaidahpro.teaching_department_ad;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.registration.Admin_Registration_List;

/**
 * Admin list of the teachers' applications under "TeacherSREGISTER". Tapping a row opens the
 * update dialog, which also replies on WhatsApp and deletes the application.
 */
public class Teachers_Applying_Room extends Admin_Registration_List<Teaching> {

    /**
     * Android calls this no-arg constructor; the node string must match the database key exactly,
     * including its case.
     */
    public Teachers_Applying_Room() {
        super("TeacherSREGISTER", Teaching.class, R.layout.teacher_register_listview);
    }

    @Override
    protected void setDetails(BlogViewHolder holder, Teaching teaching) {
        // Each value is joined to its label by string concatenation, so a field missing from the
        // record shows as the text "null" after the label.
        holder.setText(R.id.tvTeacherName, "Teacher Name : " + teaching.getTeacherName());
        holder.setText(R.id.tvFatherName, "Father Name : " + teaching.getFatherName());
        holder.setText(R.id.tvAge, "Age : " + teaching.getAge());
        holder.setText(R.id.tvGender, "Gender : " + teaching.getGender());
        holder.setText(R.id.tvSchoolEducation, "School Education : " + teaching.getSchoolEducation());
        holder.setText(R.id.tvSchoolInstituteName, "School Institute : " + teaching.getSchoolInstituteName());
        holder.setText(R.id.tvIslamicEducation, "Islamic Education : " + teaching.getIslamicEducation());
        holder.setText(R.id.tvIslamicInstituteName, "Islamic Institute : " + teaching.getIslamicInstituteName());
        holder.setText(R.id.tvPeerName, "Peer Name : " + teaching.getPeerName());
        holder.setText(R.id.tvCityName, "City : " + teaching.getCityName());
        holder.setText(R.id.tvCountryName, "Country : " + teaching.getCountryName());
        holder.setText(R.id.tvLanguage, "Language : " + teaching.getLanguage());
        holder.setText(R.id.tvTeachingSubjectName, "Teaching Subject : " + teaching.getTeachingSubjectName());
        holder.setText(R.id.tvTeachingTime, "Teaching Time : " + teaching.getTeachingTime());
        holder.setText(R.id.tvTeachingExperience, "Teaching Experience : " + teaching.getTeachingExperience());
        holder.setText(R.id.tvPresentJob, "Present Job : " + teaching.getPresentJob());
        holder.setText(R.id.tvContactNo, "Contact : " + teaching.getContactno());
        holder.setText(R.id.tvFamilyNumber, "Family Number : " + teaching.getFamilyNumber());
        holder.setText(R.id.tvDate, "Date : " + teaching.getDate());
        // Shows the value that the admin update writes from the dialog's accepted spinner.
        holder.setText(R.id.tvUnread, "Unread : " + teaching.getUnread());
    }

    /**
     * The teacher's name becomes the dialog title and the name passed into whatsAppMessage.
     */
    @Override
    protected String name(Teaching teaching) {
        return teaching.getTeacherName();
    }

    @Override
    protected String contactNo(Teaching teaching) {
        // Prefills the dialog's number box, which is saved back as contactno and is also the
        // WhatsApp recipient.
        return teaching.getContactno();
    }

    @Override
    protected String whatsAppMessage(String name) {
        // Asterisks around text make it bold in WhatsApp; the name sits on its own line under the
        // heading.
        return "*(Your Teaching Department application has been received)* \n" +
                " \n" +
                "*Teacher Name :*\n" + name + " \n" +
                "   *Please Confirm \u062c\u0632\u0627\u06a9 \u0627\u0644\u0644\u06c1*";
    }
}
