// Stands in for the cloud-messaging client's connection to the Play-services messaging service.
package unnamed;

public final class MessagingConnection {
}
