/*
 * Holds one FirebaseMessaging instance, given at construction, in a public final field.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingHolder {
   public final FirebaseMessaging messaging;

   public MessagingHolder(FirebaseMessaging messaging) {
      this.messaging = messaging;
   }
}
