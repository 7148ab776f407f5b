// Stand-in for Firebase In-App Messaging's InAppMessage.
package nd;

public class j_2 {
}
