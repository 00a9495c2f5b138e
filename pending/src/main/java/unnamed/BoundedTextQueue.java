/*
 * Keeps a newest-first chain of Node entries starting at head and linked through older, along with
 * a character total in length. append leaves the chain alone when q26.q matches the new text
 * against the head's value. It overwrites the head's value when the strings at a.d are equal.
 * Otherwise it pushes a new head and trims one entry from the far end once length passes 100000.
 */
package unnamed;

public final class BoundedTextQueue {
   public Long lastTime;
   public Node head;
   public Node tail;
   public boolean dirty;
   public int length;

   public final void append(e9c text) {
      this.dirty = false;
      Node current = this.head;
      if (!q26.q(text, current != null ? (e9c) current.value : null)) {
         String newText = text.a.d;
         Node first = this.head;
         e9c firstValue;
         String firstText;
         if (first != null && (firstValue = (e9c) first.value) != null) {
            firstText = firstValue.a.d;
         } else {
            firstText = null;
         }

         boolean sameText = q26.q(newText, firstText);
         Node previous = this.head;
         if (sameText) {
            if (previous != null) {
               previous.value = text;
            }
         } else {
            this.head = new Node(24, previous, text);
            this.tail = null;
            // length sums the characters of each retained text; for example, three appends of 40000
            // characters give 120000 before the oldest is dropped.
            this.length += text.a.d.length();
            // Once over the limit, drop the oldest entry
            if (this.length > 100000) {
               Node node = this.head;
               // Trimming needs at least two nodes, so a lone head stays even when its own text
               // exceeds the limit.
               if ((node != null ? (Node) node.older : null) != null) {
                  // Walks until node.older is the last node; only that one is unlinked, so length
                  // can stay above 100000 after a single append.
                  while (true) {
                     Node older;
                     Node oldest;
                     if (node != null && (older = (Node) node.older) != null) {
                        oldest = (Node) older.older;
                     } else {
                        oldest = null;
                     }

                     if (oldest == null) {
                        break;
                     }

                     node = (Node) node.older;
                  }

                  if (node != null) {
                     this.length -= ((e9c) ((Node) node.older).value).a.d.length();
                     node.older = null;
                  }
               }
            }
         }
      }
   }
}
