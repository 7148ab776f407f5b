// Stand-in for a Firebase In-App Messaging proto message consumed by a no-op consumer.
package message;

public class Message {
}
