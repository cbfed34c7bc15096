package com.google.firebase.firestore;

/**
 * Stand-in for Cloud Firestore's client (com.google.firebase:firebase-firestore is not served by
 * the registry used here). The quizzes only declare a field of this type and never call it.
 */
public class FirebaseFirestore {
}
