/*
 * Read-only contract for a comment, giving its id, text, ChatUser and creation Date.
 */
package unnamed;

import java.util.Date;

public interface Comment2 {
  String getId();
  String getText();
  ChatUser getUser();
  Date getCreatedAt();
}
