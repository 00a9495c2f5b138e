/*
 * Tracks the pointers one pointer input modifier has accepted and re-expresses their changes in
 * that modifier's own coordinates, so its handlers can receive them. hitTest runs first: it finds
 * the handler nodes by walking modifierNode and its delegates, converts each accepted change
 * through coordinator into pendingHits, drops ids that are no longer in the hit list, and builds
 * lastHitResult with a hover-adjusted type. dispatchMain then sends that event in an Initial pass
 * on this node, recurses into the children, and sends a Main pass on this node again.
 * dispatchFinal sends a Final pass before resetting hover state and emptying pendingHits and
 * coordinator, while removePointer and resetNodes recurse through the children to drop a pointer
 * or reset every handler.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * State carries over between calls: hitTest fills coordinator and pendingHits and dispatchFinal
 * empties them, so dispatchMain finds nothing to send unless a hitTest has filled pendingHits on
 * the same pass.
 */
public final class PointerInputNode extends NodeBase {
   /**
    * Coordinator created from a handler node; it converts positions and supplies measuredSize.
    * hitTest sets it and dispatchFinal sets it back to null.
    */
   public Point2 coordinator;
   /**
    * Event built by the most recent hitTest that found a coordinator; the next hitTest compares
    * against it to detect unchanged positions, and resetHoverState reads its pointers.
    */
   public MotionEventClassifier lastHitResult;
   /**
    * Value of hovering saved by resetHoverState, that is, the hover state from the previous pass,
    * which the next hitTest compares with the new state to rewrite the event type.
    */
   public boolean previousHover;
   public final NodeOwner modifierNode;
   /**
    * Ids of the pointers this node accepts; hitTest converts only changes whose id is listed here
    * and removes ids that are missing from the hit list.
    */
   public final IdList pointerIds;
   /**
    * Converted changes for the current pass, keyed by pointer id; dispatchFinal empties it.
    */
   public final HitList pendingHits;
   /**
    * Whether the opted-in pointer was found inside the measured bounds during this pass; it starts
    * true and resetHoverState sets it to false after each pass.
    */
   public boolean hovering;
   /**
    * Set by resetHoverState to whether the last event had type 5; together with an earlier hover
    * it turns a type 4 event back into type 3.
    */
   public boolean inBounds;

   public PointerInputNode(NodeOwner modifierNode) {
      this.modifierNode = modifierNode;
      // The backing array is replaced with a two-slot long array, because hitTest reads ids.values
      // as long[].
      IdList ids = new IdList(7);
      ids.values = new long[2];
      this.pointerIds = ids;
      this.pendingHits = new HitList(2);
      // Both flags start true, so the first pass treats the node as hovering and in bounds until
      // resetHoverState clears them.
      this.hovering = true;
      this.inBounds = true;
   }

   @Override
   public final boolean hitTest(HitList hitList, CoordinateSpace space, PointerRegistry registry, boolean isInBounds) {
      // The super result tells whether the hit path changed; only the unchanged-position check at
      // the end reads it.
      boolean changed = super.hitTest(hitList, space, registry, isInBounds);
      NodeOwner node = this.modifierNode;
      // A detached modifier gets no coordinator, so the method returns true without building an
      // event.
      if (node.isAttached) {
         NodeStack stack = null;
         // visit every pointer input node reachable through delegates
         while (node != null) {
            // Each handler found overwrites coordinator, so when there are several handlers the
            // last one visited supplies it.
            if (node instanceof PointerHandlerNode) {
               this.coordinator = ComparisonUtils.createCoordinator((PointerHandlerNode) node, 16);
            } else if ((node.kindMask & 0x10) != 0 && node instanceof NodeDelegator) {
               NodeOwner child = ((NodeDelegator) node).firstChild;
               int count = 0;
               for (; child != null; child = child.nextSibling) {
                  if ((child.kindMask & 0x10) != 0) {
                     if (++count == 1) {
                        node = child;
                     } else {
                        if (stack == null) {
                           stack = new NodeStack(new NodeOwner[16]);
                        }
                        if (node != null) {
                           stack.push(node);
                           node = null;
                        }
                        stack.push(child);
                     }
                  }
               }
               // With exactly one flagged child the loop continues straight into it. Otherwise
               // there were no flagged children, or several that are already pushed, and the next
               // node comes from the stack.
               if (count == 1) {
                  continue;
               }
            }
            node = ComparisonUtils.popNode(stack);
         }

         // No handler means no coordinator, so nothing is converted and the method reports true.
         if (this.coordinator != null) {
            int size = hitList.size();
            IdList ids = this.pointerIds;
            HitList pending = this.pendingHits;
            for (int index = 0; index < size; index++) {
               long id = hitList.getId(index);
               Timestamped change = (Timestamped) hitList.get(index);
               // Changes for pointers missing from pointerIds are skipped, so pendingHits holds
               // only this node's pointers.
               if (ids.contains(id)) {
                  long rawPosition = change.rawPosition;
                  long position = change.position;
                  // neither packed coordinate is infinite or NaN
                  if (((rawPosition & 0x7fffffff7fffffffL) + 36028792732385279L & 0x8000000080000000L) == 0L
                        && ((position & 0x7fffffff7fffffffL) + 36028792732385279L & 0x8000000080000000L) == 0L) {
                     // History samples are filtered the same way and the rest are converted one by
                     // one, keeping their uptime, scale, pan and event time.
                     int historySize = change.getHistory().size();
                     ArrayList history = new ArrayList<>(historySize);
                     List oldHistory = change.getHistory();
                     int oldSize = oldHistory.size();
                     for (int k = 0; k < oldSize; k++) {
                        HistorySample sample = (HistorySample) oldHistory.get(k);
                        long samplePosition = sample.position;
                        if (((samplePosition & 0x7fffffff7fffffffL) + 36028792732385279L & 0x8000000080000000L) == 0L) {
                           long uptime = sample.uptimeMillis;
                           long convertedSample = this.coordinator.convert(space, samplePosition);
                           history.add(new HistorySample(uptime, convertedSample, sample.scaleFactor, sample.panOffset, sample.eventTime));
                        }
                     }

                     // Both the raw and the current position are converted; originalPosition,
                     // pressure and the other fields are copied unchanged.
                     long convertedRaw = this.coordinator.convert(space, rawPosition);
                     long convertedPosition = this.coordinator.convert(space, position);
                     Timestamped converted = new Timestamped(
                        change.pointerId,
                        change.originalPosition,
                        convertedPosition,
                        change.pressed,
                        change.pressure,
                        change.uptime,
                        convertedRaw,
                        change.changed,
                        change.kind,
                        history,
                        change.lastUpdate,
                        change.zoom,
                        change.pan,
                        change.extra
                     );
                     // Both assignments leave origin at the earliest change: the incoming change's
                     // own origin if it has one, otherwise the incoming change itself. Repeated
                     // conversions therefore keep pointing at the first unconverted change.
                     Timestamped origin = change.origin;
                     if (origin == null) {
                        origin = change;
                     }
                     converted.origin = origin;
                     Timestamped previousOrigin = change.origin;
                     if (previousOrigin != null) {
                        change = previousOrigin;
                     }
                     converted.origin = change;
                     pending.put(id, converted);
                  }
               }
            }

            // When none of this node's pointers was hit, all ids and child nodes are dropped and
            // true is returned, and lastHitResult keeps the event from the earlier pass.
            if (pending.size() == 0) {
               ids.size = 0;
               this.children.clear();
               return true;
            }

            // Walking the ids from the end lets a removal shift later entries left without
            // skipping any of them.
            for (int k = ids.size - 1; -1 < k; k--) {
               long id = ((long[]) ids.values)[k];
               // The search below needs the hit list's keys packed with no deleted slots, so a
               // dirty list is first compacted in place with its order kept; for example, keys
               // [1,2,3] with the slot for 2 deleted become [1,3] with count 2.
               if (hitList.dirty) {
                  // compact removed slots before searching
                  int count = hitList.count;
                  long[] keys = hitList.ids;
                  Object[] items = hitList.items;
                  int kept = 0;
                  for (int m = 0; m < count; m++) {
                     Object item = items[m];
                     if (item != MapMarkers.DELETED) {
                        if (m != kept) {
                           keys[kept] = keys[m];
                           items[kept] = item;
                           items[m] = null;
                        }
                        kept++;
                     }
                  }
                  hitList.dirty = false;
                  hitList.count = kept;
               }
               long[] keys = hitList.ids;
               // binarySearch assumes the hit list's ids are sorted. A negative result means the
               // pointer is no longer hit, so its id is removed by shifting the later ids down one
               // place.
               if (ArraySearch.binarySearch(hitList.count, id, keys) < 0) {
                  int idCount = ids.size;
                  if (k < idCount) {
                     idCount--;
                     for (int m = k; m < idCount; m++) {
                        long[] values = (long[]) ids.values;
                        values[m] = values[m + 1];
                     }
                     ids.size--;
                  }
               }
            }

            int pendingSize = pending.size();
            ArrayList changes = new ArrayList<>(pendingSize);
            int pendingCount = pending.size();
            for (int m = 0; m < pendingCount; m++) {
               changes.add(pending.get(m));
            }
            // The classifier is built from the converted changes in pendingHits order, together
            // with the registry.
            MotionEventClassifier event = new MotionEventClassifier(changes, registry);

            int changeCount = changes.size();
            Timestamped optedIn = null;
            for (int m = 0; m < changeCount; m++) {
               Timestamped candidate = (Timestamped) changes.get(m);
               // Only the first change whose pointer the registry reports as opted in drives the
               // hover logic below; if there is none, the event type stays as built.
               if (registry.isOptedIn(candidate.pointerId)) {
                  optedIn = candidate;
                  break;
               }
            }

            if (optedIn != null) {
               boolean pressed = optedIn.pressed;
               boolean inside;
               // When the caller reports the pointer outside the bounds, the node is forced out of
               // hover.
               if (!isInBounds) {
                  this.hovering = false;
                  inside = false;
               } else {
                  inside = this.hovering;
                  // Bounds are tested only when the node is not already hovering and the pointer
                  // is pressed or changed; once hovering, the node stays so until resetHoverState
                  // clears the flag.
                  if (!inside && (pressed || optedIn.changed)) {
                     MeasurableLayout layout = this.coordinator;
                     long layoutSize = layout.measuredSize;
                     long eventPosition = optedIn.position;
                     // The position packs x in its high 32 bits and y in its low 32 bits as float
                     // bits, while measuredSize packs width and height as ints. For example, with
                     // width 100, height 50 and position (120, 10), the x > width test fails, so
                     // inside is false.
                     float x = Float.intBitsToFloat((int) (eventPosition >> 32));
                     float y = Float.intBitsToFloat((int) (eventPosition & 0xffffffffL));
                     inside = !(y > (int) (layoutSize & 0xffffffffL) | (y < 0.0F
                           | (x > (int) (layoutSize >> 32) | x < 0.0F)));
                     this.hovering = inside;
                  }
               }

               boolean wasHovering = this.previousHover;
               int type = event.type;
               // A change in hover since the last pass turns type 3, 4 or 5 into 4 when the
               // pointer is now inside and into 5 when it is not. With hover unchanged, a type 4
               // after hovering with inBounds false, or a type 5 that is now inside and pressed,
               // is turned back into 3.
               if (inside != wasHovering && (type == 3 || type == 4 || type == 5)) {
                  event.type = inside ? 4 : 5;
               } else if (type == 4 && wasHovering && !this.inBounds) {
                  event.type = 3;
               } else if (type == 5 && inside && pressed) {
                  event.type = 3;
               }
            }

            // When the hit path is unchanged and the event has type 3, an event whose pointers sit
            // at the same positions in the same order as the last event's is stored, but false is
            // returned to report no change.
            if (!changed && event.type == 3) {
               MotionEventClassifier last = this.lastHitResult;
               if (last != null) {
                  List lastPointers = last.pointers;
                  List pointers = event.pointers;
                  if (lastPointers.size() == pointers.size()) {
                     int pointerCount = pointers.size();
                     int m = 0;
                     for (; m < pointerCount; m++) {
                        Timestamped before = (Timestamped) lastPointers.get(m);
                        Timestamped after = (Timestamped) pointers.get(m);
                        if (!PackedLongUtils.isEqual(before.position, after.position)) {
                           break;
                        }
                     }
                     if (m >= pointerCount) {
                        this.lastHitResult = event;
                        return false;
                     }
                  }
               }
            }
            // Otherwise the new event replaces the last one and a change is reported.
            this.lastHitResult = event;
            return true;
         }
      }
      return true;
   }

   @Override
   public final void resetHoverState(PointerRegistry registry) {
      // Runs after the super reset; without a last event there is nothing to clear.
      super.resetHoverState(registry);
      MotionEventClassifier event = this.lastHitResult;
      if (event == null) {
         return;
      }
      // The hover flag is saved before it is cleared, so the next hitTest can compare against it.
      this.previousHover = this.hovering;
      List pointers = event.pointers;
      int size = pointers.size();
      for (int i = 0; i < size; i++) {
         Timestamped pointer = (Timestamped) pointers.get(i);
         boolean pressed = pointer.pressed;
         long pointerId = pointer.pointerId;
         boolean optedIn = registry.isOptedIn(pointerId);
         boolean hovering = this.hovering;
         // A released pointer is forgotten when the registry does not report it as opted in or the
         // node is not hovering; pressed pointers are always kept.
         if (!pressed && !optedIn || !pressed && !hovering) {
            this.pointerIds.remove(pointerId);
         }
      }
      // hovering starts each pass false, and inBounds records whether the last event had type 5,
      // for the next hitTest's type rewrite.
      this.hovering = false;
      this.inBounds = event.type == 5;
   }

   /**
    * Resets every handler in the subtree, the children before this node's own handlers, using the
    * same delegate walk as hitTest.
    */
   public final void resetNodes() {
      NodeStack children = this.children;
      Object[] items = children.items;
      int size = children.size;
      for (int i = 0; i < size; i++) {
         ((PointerInputNode) items[i]).resetNodes();
      }

      NodeOwner node = this.modifierNode;
      NodeStack stack = null;
      while (node != null) {
         if (node instanceof PointerHandlerNode) {
            ((PointerHandlerNode) node).reset();
         } else if ((node.kindMask & 0x10) != 0 && node instanceof NodeDelegator) {
            NodeOwner child = ((NodeDelegator) node).firstChild;
            int count = 0;
            for (; child != null; child = child.nextSibling) {
               if ((child.kindMask & 0x10) != 0) {
                  if (++count == 1) {
                     node = child;
                  } else {
                     if (stack == null) {
                        stack = new NodeStack(new NodeOwner[16]);
                     }
                     if (node != null) {
                        stack.push(node);
                        node = null;
                     }
                     stack.push(child);
                  }
               }
            }
            if (count == 1) {
               continue;
            }
         }
         node = ComparisonUtils.popNode(stack);
      }
   }

   /**
    * Sends the Final pass to this node's handlers and then to its children. Whether or not
    * anything was sent, it afterwards resets hover state and empties pendingHits and coordinator,
    * and it returns true only when the handlers were reached.
    */
   public final boolean dispatchFinal(PointerRegistry registry) {
      HitList pending = this.pendingHits;
      boolean dispatched;
      if (pending.size() != 0) {
         NodeOwner node = this.modifierNode;
         if (node.isAttached) {
            Point2 nodeCoordinator = node.coordinator;
            LayoutHandle layout;
            boolean layoutAttached;
            // Dispatch needs both the modifier and its coordinator's layout to be attached; a
            // missing coordinator or layout counts as detached.
            if (nodeCoordinator != null && (layout = nodeCoordinator.layout) != null) {
               layoutAttached = layout.isAttached();
            } else {
               layoutAttached = false;
            }

            if (layoutAttached) {
               MotionEventClassifier event = this.lastHitResult;
               MeasurableLayout measured = this.coordinator;
               // Handlers receive lastHitResult together with the packed measured size of
               // coordinator.
               long size = measured.measuredSize;
               NodeOwner current = node;
               NodeStack stack = null;
               while (current != null) {
                  if (current instanceof PointerHandlerNode) {
                     ((PointerHandlerNode) current).dispatch(event, ViewModel2.Final, size);
                  } else if ((current.kindMask & 0x10) != 0 && current instanceof NodeDelegator) {
                     NodeOwner child = ((NodeDelegator) current).firstChild;
                     int count = 0;
                     for (; child != null; child = child.nextSibling) {
                        if ((child.kindMask & 0x10) != 0) {
                           if (++count == 1) {
                              current = child;
                           } else {
                              if (stack == null) {
                                 stack = new NodeStack(new NodeOwner[16]);
                              }
                              if (current != null) {
                                 stack.push(current);
                                 current = null;
                              }
                              stack.push(child);
                           }
                        }
                     }
                     if (count == 1) {
                        continue;
                     }
                  }
                  current = ComparisonUtils.popNode(stack);
               }
               dispatched = true;

               // Attachment is checked again after the handlers have run, so the children are
               // skipped if the node is no longer attached.
               if (node.isAttached) {
                  NodeStack children = this.children;
                  Object[] items = children.items;
                  int childCount = children.size;
                  for (int i = 0; i < childCount; i++) {
                     ((PointerInputNode) items[i]).dispatchFinal(registry);
                  }
               }
            } else {
               dispatched = false;
            }
         } else {
            dispatched = false;
         }
      } else {
         dispatched = false;
      }

      // This cleanup runs even when nothing was dispatched. resetHoverState reads lastHitResult,
      // so it must run before the next hitTest replaces that event.
      this.resetHoverState(registry);
      // Slots up to count are nulled so the list no longer holds the converted changes, and the
      // list is marked clean because no deleted markers remain.
      int count = pending.count;
      Object[] items = pending.items;
      for (int i = 0; i < count; i++) {
         items[i] = null;
      }
      pending.count = 0;
      pending.dirty = false;
      // Clearing coordinator means a later hitTest that finds no handler stops early instead of
      // reusing an old coordinator.
      this.coordinator = null;
      return dispatched;
   }

   /**
    * Runs the Initial pass on this node's handlers, then dispatchMain on each child, then the Main
    * pass on this node's handlers again. It returns false when there are no pending hits or when
    * the node or its layout is detached.
    */
   public final boolean dispatchMain(PointerRegistry registry, boolean isInBounds) {
      if (this.pendingHits.size() == 0) {
         return false;
      }
      NodeOwner node = this.modifierNode;
      if (node.isAttached) {
         Point2 nodeCoordinator = node.coordinator;
         LayoutHandle layout;
         boolean layoutAttached;
         if (nodeCoordinator != null && (layout = nodeCoordinator.layout) != null) {
            layoutAttached = layout.isAttached();
         } else {
            layoutAttached = false;
         }

         if (layoutAttached) {
            MotionEventClassifier event = this.lastHitResult;
            MeasurableLayout measured = this.coordinator;
            long size = measured.measuredSize;
            NodeOwner current = node;
            NodeStack stack = null;
            while (current != null) {
               if (current instanceof PointerHandlerNode) {
                  ((PointerHandlerNode) current).dispatch(event, ViewModel2.Initial, size);
               } else if ((current.kindMask & 0x10) != 0 && current instanceof NodeDelegator) {
                  NodeOwner child = ((NodeDelegator) current).firstChild;
                  int count = 0;
                  for (; child != null; child = child.nextSibling) {
                     if ((child.kindMask & 0x10) != 0) {
                        if (++count == 1) {
                           current = child;
                        } else {
                           if (stack == null) {
                              stack = new NodeStack(new NodeOwner[16]);
                           }
                           if (current != null) {
                              stack.push(current);
                              current = null;
                           }
                           stack.push(child);
                        }
                     }
                  }
                  if (count == 1) {
                     continue;
                  }
               }
               current = ComparisonUtils.popNode(stack);
            }

            if (node.isAttached) {
               NodeStack children = this.children;
               Object[] items = children.items;
               int childCount = children.size;
               for (int i = 0; i < childCount; i++) {
                  PointerInputNode childNode = (PointerInputNode) items[i];
                  childNode.dispatchMain(registry, isInBounds);
               }
            }

            // node is reused as the walk cursor and is null once this loop ends; nothing later
            // reads it.
            if (node.isAttached) {
               NodeStack mainStack = null;
               while (node != null) {
                  if (node instanceof PointerHandlerNode) {
                     ((PointerHandlerNode) node).dispatch(event, ViewModel2.Main, size);
                  } else if ((node.kindMask & 0x10) != 0 && node instanceof NodeDelegator) {
                     NodeOwner child = ((NodeDelegator) node).firstChild;
                     int count = 0;
                     for (; child != null; child = child.nextSibling) {
                        if ((child.kindMask & 0x10) != 0) {
                           if (++count == 1) {
                              node = child;
                           } else {
                              if (mainStack == null) {
                                 mainStack = new NodeStack(new NodeOwner[16]);
                              }
                              if (node != null) {
                                 mainStack.push(node);
                                 node = null;
                              }
                              mainStack.push(child);
                           }
                        }
                     }
                     if (count == 1) {
                        continue;
                     }
                  }
                  node = ComparisonUtils.popNode(mainStack);
               }
            }
            return true;
         }
      }
      return false;
   }

   /**
    * Drops the pointer from this node's ids and pending changes unless this node is listed in
    * handled, and always recurses, so every descendant is checked.
    */
   public final void removePointer(long pointerId, EntryArray handled) {
      IdList ids = this.pointerIds;
      if (ids.contains(pointerId) && !handled.contains(this)) {
         ids.remove(pointerId);
         this.pendingHits.remove(pointerId);
      }

      NodeStack children = this.children;
      Object[] items = children.items;
      int size = children.size;
      for (int i = 0; i < size; i++) {
         ((PointerInputNode) items[i]).removePointer(pointerId, handled);
      }
   }

   @Override
   public final String toString() {
      return "Node(modifierNode=" + this.modifierNode + ", children=" + this.children + ", pointerIds=" + this.pointerIds + ")";
   }
}
