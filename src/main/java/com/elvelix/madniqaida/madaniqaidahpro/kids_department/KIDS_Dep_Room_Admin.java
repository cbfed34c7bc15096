/*
 * Plugs KIDS records into the generic admin list. The constructor passes the database path, the
 * record class and the row layout to Admin_Registration_List. The overrides then tell it how one
 * record fills a row, which field is the display name and which is the contact, and what reply
 * text to send. Loading and the dialog are driven by the base class, which calls these per-record
 * methods.
 */
package com.elvelix.madniqaida.madaniqaidahpro.kids_department;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.registration.Admin_Registration_List;

/**
 * Admin list of the children registered under "KIDSREGISTER". Tapping a row opens the update
 * dialog, which also replies on WhatsApp and deletes the registration.
 */
public class KIDS_Dep_Room_Admin extends Admin_Registration_List<KIDS> {

    public KIDS_Dep_Room_Admin() {
        // Rows load only from records stored under exactly this path string. Each row is built
        // from the given row layout, which must hold the text view ids used in setDetails.
        super("KIDSREGISTER", KIDS.class, R.layout.kids_register_listview);
    }

    @Override
    protected void setDetails(BlogViewHolder holder, KIDS kids) {
        // Each view gets a fixed label plus the raw field. Java string concatenation turns a
        // missing field into the word null, so a record with no age shows "Age : null".
        holder.setText(R.id.tvKidsName, "Kids Name : " + kids.getKidsName());
        holder.setText(R.id.tvKidsFather, "Father Name : " + kids.getKidsFather());
        holder.setText(R.id.tvAge, "Age : " + kids.getAge());
        holder.setText(R.id.tvGender, "Gender : " + kids.getGender());
        holder.setText(R.id.tvLanguage, "Language : " + kids.getLang());
        holder.setText(R.id.tvCityName, "City : " + kids.getCityName());
        holder.setText(R.id.tvCountryName, "Country : " + kids.getCountryName());
        holder.setText(R.id.tvContactNo, "Contact : " + kids.getContactno());
    }

    @Override
    protected String name(KIDS kids) {
        return kids.getKidsName();
    }

    @Override
    protected String contactNo(KIDS kids) {
        return kids.getContactno();
    }

    @Override
    protected String whatsAppMessage(String name) {
        // Asterisks mark bold text in WhatsApp. The name argument goes alone on the fourth line
        // followed by a space, so a name value N yields the lines "*Kids Name :*" and "N ".
        return "*(Your KIDS Department request has been received)* \n" +
                " \n" +
                "*Kids Name :*\n" + name + " \n" +
                "   *Please Confirm and send your kids performance video clip \u062c\u0632\u0627\u06a9 \u0627\u0644\u0644\u06c1*";
    }
}
