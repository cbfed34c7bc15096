/*
 * Lists only the registrations whose unread child equals "Read", through an ordered equality query
 * on databaseReference; onStart calls it after onCreate has set that reference.
 */
package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.registration;

import com.google.firebase.database.Query;

/**
 * The registrations already updated: an update writes the "unread" spinner's value, and "Read"
 * (its first entry) marks a registration as done. Rows act as in Admin_Registration.
 */
public class Admin_Registration_Done extends Admin_Registration {

    @Override
    Query registrations() {
        return databaseReference.orderByChild("unread").equalTo("Read");
    }
}
