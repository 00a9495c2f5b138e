package unnamed;

import java.util.ArrayList;

/**
 * Collects the stack frames of a composition's source information: delegate is the list the
 * frames are added to.
 */
public class SourceFrameCollector {

   public Object delegate;

   public SourceFrameCollector() {
      this.delegate = new ArrayList();
   }

   /**
    * Depth-first search. A node without children counts as a match. Each level on the way back
    * records key 0, so the innermost frame comes first. An unexpected child stops the search with
    * false.
    */
   public boolean containsSource(int key, MatchNode node, Object target) {
      ArrayList children = node.children;
      if(children == null) {
         this.record(key, node, null);
         return true;
      }

      int size = children.size();

      for(int index = 0; index < size; ++index) {
         Object child = children.get(index);
         if(child instanceof MatchLeaf) {
            if(child == target) {
               this.record(0, node, child);
               return true;
            }
         } else {
            if(!(child instanceof MatchNode)) {
               ArgumentChecks.reportUnexpected("Unexpected child source info ", child);
               return false;
            }

            if(this.containsSource(key, (MatchNode)child, target)) {
               this.record(0, node, child);
               return true;
            }
         }
      }

      return false;
   }

   public void record(int key, MatchNode node, Object source) {
      // Only key goes into the frame.
      StackTraceFrameKey frame = new StackTraceFrameKey(key, null, null);
      ((ArrayList)this.delegate).add(frame);
   }

   public void recordIfDefault(int key, Object value, MatchNode node, Object extra) {
      if(ObjectEquality.nullSafeEquals(value, ComposerDefaults.EMPTY)) {
         this.record(key, node, null);
      }

   }
}
