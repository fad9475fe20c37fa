/*
 * Holds a FirebaseFirestore instance and adds no behavior.
 */
package quote.repo

import com.google.firebase.firestore.FirebaseFirestore

class FirestoreSource(val fireStore: FirebaseFirestore)
