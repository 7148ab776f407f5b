// Stand-in for Firebase In-App Messaging's display. There is no Firebase project here, so no
// campaign message ever arrives; a message handed to it is only remembered.
package com.google.firebase.inappmessaging;

public final class FirebaseInAppMessagingDisplay {
    private Object currentMessage;

    public void displayMessage(nd.j_2 message, r2.a_2 callbacks) {
        currentMessage = message;
    }
}
