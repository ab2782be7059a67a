/*
 * Joining rule identified by one symbol, which both symbol and fallbackSymbol return, with a fixed
 * weight of 1. cost scores a pair of shaping elements from their join flags, positions and
 * lengths. link gathers the nodes that follow a chain up to a guard into a new node of one of two
 * kinds, finishes it, and splices it in directly after the chain.
 */
package app.text.shaping;

import app.network.ShapingNode;
import elements.ShapingElement;
import nodes.ShapingChain;
import nodes.ShapingNodeFirst;
import nodes.ShapingNodeSecond;
import rules.JoiningRule;

public final class ScriptJoiningRule implements JoiningRule {
   public final char symbol;

   public ScriptJoiningRule(char symbol) {
      this.symbol = symbol;
   }

   @Override
   public final char symbol() {
      return this.symbol;
   }

   @Override
   public final int cost(ShapingElement first, ShapingElement second) {
      // Cost is 0 only when a join flag is set, second.position is not a multiple of 3, and the
      // two positions sum to a multiple of 3; positions 1 and 2 give 0, but 3 and 3 fall through.
      if (first.joinsAfter || second.joinsBefore) {
         if (second.position % 3 != 0 && (first.position + second.position) % 3 == 0) {
            return 0;
         }
      }

      // Otherwise two lengths of at least 2 cost 2 and anything shorter costs 1; lengths 2 and 1
      // give 1.
      return first.length >= 2 && second.length >= 2 ? 2 : 1;
   }

   @Override
   public final int weight() {
      return 1;
   }

   // Moves the nodes between chain and guard into a new node and inserts it right after chain.
   @Override
   public final void link(ShapingChain chain, ShapingChain guard, int type) {
      String.valueOf(this.symbol);
      ShapingNode min;
      // Type 1 builds a ShapingNodeFirst; any other value builds a ShapingNodeSecond.
      if (type == 1) {
         min = new ShapingNodeFirst();
      } else {
         min = new ShapingNodeSecond();
      }

      ShapingNode next;
      for (ShapingNode cursor = (ShapingNode) chain.next; cursor != null && cursor != guard; cursor = next) {
         // next is read before add, so the walk follows the links as they stood before add runs.
         // It stops at guard, which is not added, or at the end of the list.
         next = (ShapingNode) cursor.next;
         min.add(cursor);
      }

      min.finish();
      // chain.next is read again after the loop, and the new node is placed between chain and that
      // node.
      ShapingNode first = (ShapingNode) chain.next;
      min.next = first;
      if (first != null) {
         first.previous = min;
      }

      min.previous = chain;
      chain.next = min;
      ShapingNode last = (ShapingNode) chain.last;
      min.last = last;
      // When the new node has no successor it is the tail, so the chain's last node gets its
      // tailLink pointed at it.
      if (min.next == null) {
         last.tailLink = min;
      }
   }

   @Override
   public final char fallbackSymbol() {
      return this.symbol;
   }
}
