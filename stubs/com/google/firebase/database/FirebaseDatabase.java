// Stand-in for Firebase's FirebaseDatabase: Firebase is not served here; it keeps the persistence setting and no more.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    private boolean persistenceEnabled;

    /**
     * Needs no Firebase app here; Firebase's getInstance throws when no default app is
     * initialized.
     */
    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public void setPersistenceEnabled(boolean enabled) {
        persistenceEnabled = enabled;
    }
}
