/*
 * Runs block once as a two-argument call on receiver. In state 0 it calls block.q(receiver, this)
 * and moves to 1. In state 1 it moves to 2 and returns the result it was resumed with. Any later
 * call reports "This coroutine had already completed" via vf.p and returns null.
 */
package unnamed;

public final class StateMachineContinuation3 extends ol1 {
   public int state;
   public final u65 block;
   public final nl1 receiver;

   @Override
   public final Object w(Object result) {
      switch(this.state) {
         case 0:
            this.state = 1;
            rk6.J(result);
            u65 block = this.block;
            block.getClass();
            // ikc.q is given the arity 2 and the block before the block is invoked with two
            // arguments.
            ikc.q(2, block);
            return block.q(this.receiver, this);
         case 1:
            this.state = 2;
            rk6.J(result);
            return result;
         default:
            vf.p("This coroutine had already completed");
            return null;
      }
   }

   public StateMachineContinuation3(nl1 parentCompletion, sp1 context, u65 block, nl1 receiver) {
      super(parentCompletion, context);
      this.block = block;
      this.receiver = receiver;
   }
}
